/*
 * Extends BaseGame with the startup screen, a save of GameData on pause and on dispose, and the
 * input-processor callbacks. Only keyDown acts; every other callback returns false, leaving the
 * event unhandled.
 */
package com.studio.jetpack.game.core.main.framework;

import com.b.a.a.a.a.screen.BaseScreen;
import com.b.a.a.a.a.screen.LoadingScreen;
import com.b.a.a.a.a.screen.MainMenuScreen;
import com.b.a.a.a.a.screen.SettingsScreen;
import com.b.spriteassets.GameController;
import com.b.spriteassets.data.GameData;
import com.badlogic.gdx.Input;

/**
 * The game: starts on the loading screen, saves the player's data when paused or closed.
 */
public class JetPigGame extends BaseGame {

    public JetPigGame(GameController controller) {
        super(controller);
    }

    @Override
    public BaseScreen createInitialScreen() {
        return new LoadingScreen(this);
    }

    @Override
    public void pause() {
        super.pause();
        // The save comes after the base pause, so the data is written each time the app leaves the
        // foreground.
        GameData.getInstance().save();
    }

    @Override
    public void dispose() {
        super.dispose();
        // The save also comes after the base dispose, on shutdown.
        GameData.getInstance().save();
    }

    /**
     * Back, and Escape on the desktop, leave the settings screen, the one screen with no button out
     */
    @Override
    public boolean keyDown(int keycode) {
        // On any other screen these keys fall through to false and are left to other handlers.
        if ((keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE) && screen instanceof SettingsScreen) {
            // A fresh MainMenuScreen is built each time, and true marks the key as handled.
            setScreen(new MainMenuScreen(this));
            return true;
        }
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchCancelled(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }
}
