/*
 * Drives a started headless game through its play screen with simulated taps and rendered frames.
 * It checks the pause menu's buttons and how a run ends after the pig hits a trap. Both tests
 * begin with run(), which shows the game and taps the middle of the screen. Button places use the
 * y-up coordinates that Headless.tap converts into touch coordinates.
 */
package com.b.a.a.a.a.screen;

import com.b.a.a.a.a.render.GameWorld;
import com.b.spriteassets.data.GameData;
import com.brivotia.game.app.main.spriteassets.actors.GameState;
import com.game.runner.app.core.spriteassets.hazards.Slicer;
import com.studio.jetpack.game.core.main.framework.Headless;
import com.studio.jetpack.game.core.main.framework.JetPigGame;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class GameScreenTest {

    /**
     * Places of the pause button and the three pause-menu buttons, each given as {x, y} with y
     * counted up from the bottom of the 800x480 screen.
     */
    static final float[] PAUSE = {780, 25}, MENU = {295, 245}, RESUME = {400, 245}, RETRY = {505, 245};

    static JetPigGame run() throws Exception {
        JetPigGame game = Headless.startGame();
        game.show();
        // The first tap in the middle starts the run, and the test below expects GameScreen.state
        // to be 1 after it.
        Headless.tap(game, 400, 300);
        return game;
    }

    static void tap(JetPigGame game, float[] place) {
        Headless.tap(game, place[0], place[1]);
    }

    @Test
    public void thePauseMenuResumesRetriesAndGoesToTheMenu() throws Exception {
        JetPigGame game = run();
        assertEquals(1, GameScreen.state);

        tap(game, PAUSE);
        assertEquals(2, GameScreen.state);
        tap(game, RESUME);
        assertEquals(1, GameScreen.state);

        tap(game, PAUSE);
        tap(game, RETRY);
        assertEquals(0, GameScreen.state);

        // Retry leaves state at 0, so this middle tap starts the run again, as run() does, before
        // the game is paused once more.
        Headless.tap(game, 400, 300);
        tap(game, PAUSE);
        tap(game, MENU);
        assertTrue(Headless.screen(game) instanceof MainMenuScreen);
    }

    @Test
    public void aPigThatTouchesATrapDiesAndTheGameIsOverOnceItLiesStillStoringTheDistance() throws Exception {
        JetPigGame game = run();
        GameWorld world = ((GameScreen) Headless.screen(game)).world;
        float x = GameState.player.body.getPosition().x, y = GameState.player.body.getPosition().y;
        // Places a slicer 1.5 units ahead of the pig at its height, in the world the play screen
        // uses, so the pig runs into it within the next few frames.
        new Slicer(world.world, world).place(x + 1.5f, y);

        Headless.frames(game, 5);
        assertEquals(6, GameState.state);

        // Renders one frame at a time, up to 1000 frames, until the screen changes; the cap stops
        // the loop even if the screen never changes.
        for (int i = 0; i < 1000 && Headless.screen(game) instanceof GameScreen; i++) {
            Headless.frames(game, 1);
        }
        assertTrue(Headless.screen(game) instanceof GameOverScreen);
        // The distance is the pig's final x times two, truncated. For example, x = 12.3 gives 24,
        // which must be both the last score and the high score because startGame cleared the saved
        // data.
        int distance = (int) (GameState.player.body.getPosition().x * 2);
        assertTrue(distance > 0);
        assertEquals(distance, GameData.getInstance().getLastScore());
        assertEquals(distance, GameData.getInstance().getHighscore());
    }
}
