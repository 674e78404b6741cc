/*
 * Checks the game's start on the loading screen, the back keys on the settings screen, and that
 * coins survive a pause and a new session. Each test starts with Headless.startGame, which clears
 * the saved data and renders until the main menu appears.
 */
package com.studio.jetpack.game.core.main.framework;

import com.b.a.a.a.a.screen.MainMenuScreen;
import com.b.spriteassets.data.GameData;
import com.b.a.a.a.a.screen.SettingsScreen;
import com.badlogic.gdx.Input;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class JetPigGameTest {

    @Test
    public void startsOnTheLoadingScreenAndOpensTheMainMenuOnceEverythingIsLoaded() throws Exception {
        JetPigGame game = Headless.startGame();

        assertTrue(Headless.screen(game) instanceof MainMenuScreen);
    }

    @Test
    public void backAndEscapeLeaveTheSettingsScreenForTheMainMenu() throws Exception {
        JetPigGame game = Headless.startGame();
        // Both the Android back key and the desktop escape key are tried, each on a new settings
        // screen.
        for (int key : new int[]{Input.Keys.BACK, Input.Keys.ESCAPE}) {
            game.setScreen(new SettingsScreen(game));
            game.keyDown(key);
            assertTrue(Headless.screen(game) instanceof MainMenuScreen);
        }
    }

    @Test
    public void theCoinsSavedWhenTheGamePausesAreThereAtTheNextStart() throws Exception {
        JetPigGame game = Headless.startGame();
        // Fresh data starts with 200 coins.
        assertEquals(200, GameData.getInstance().getCoins());
        GameData.getInstance().setCoins(1234);
        // newSession drops the GameData singleton, so getInstance must read the coins back from
        // what pause() saved to the preferences.
        game.pause();

        Headless.newSession();
        assertEquals(1234, GameData.getInstance().getCoins());
    }
}
