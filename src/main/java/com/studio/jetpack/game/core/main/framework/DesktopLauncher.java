/*
 * Opens the desktop build with LWJGL3: a window titled JetPig, 800 by 480, running JetPigGame with
 * a desktop controller.
 */
package com.studio.jetpack.game.core.main.framework;

import com.b.spriteassets.DesktopController;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Starts the game in an 800x480 desktop window.
 */
public final class DesktopLauncher {

    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("JetPig");
        config.setWindowedMode(800, 480);
        // The Lwjgl3Application constructor runs the game loop and returns only when the window
        // closes.
        new Lwjgl3Application(new JetPigGame(new DesktopController()), config);
    }
}
