/*
 * Drives GameOverScreen in a headless game. It taps fixed points for the four buttons and checks
 * which screen is current afterwards. It also checks that opening the screen adds the run's score
 * to the saved coin total.
 */
package com.b.a.a.a.a.screen;

import com.b.spriteassets.data.GameData;
import com.studio.jetpack.game.core.main.framework.Headless;
import com.studio.jetpack.game.core.main.framework.JetPigGame;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class GameOverScreenTest {

    /**
     * Tap points as x, y pairs, one per button on the game-over screen.
     */
    static final float[] RESTART = {500, 75}, MENU = {300, 75}, STORE = {727, 430}, PERSONAL = {655, 170};

    static BaseScreen tapOnGameOver(JetPigGame game, float[] button) {
        game.setScreen(new GameOverScreen(game));
        Headless.tap(game, button[0], button[1]);
        return Headless.screen(game);
    }

    @Test
    public void restartMenuAndStoreLeaveTheGameOverScreenAndPersonalStaysOnIt() throws Exception {
        JetPigGame game = Headless.startGame();

        assertTrue(tapOnGameOver(game, RESTART) instanceof GameScreen);
        // Restart begins a fresh run, with GameScreen.state back at 0.
        assertEquals(0, GameScreen.state);
        assertTrue(tapOnGameOver(game, MENU) instanceof MainMenuScreen);
        assertTrue(tapOnGameOver(game, STORE) instanceof StoreScreen);
        assertTrue(tapOnGameOver(game, PERSONAL) instanceof GameOverScreen);
    }

    @Test
    public void theGameOverScreenAddsTheRunsCoinsToTheTotal() throws Exception {
        JetPigGame game = Headless.startGame();
        int coins = GameData.getInstance().getCoins();
        // The score is set before the screen is built, since the coins are already added once
        // construction returns.
        GameScreen.score = 7;

        game.setScreen(new GameOverScreen(game));
        assertEquals(coins + 7, GameData.getInstance().getCoins());
    }
}
