/*
 * Checks the main menu and the settings screen of a freshly started headless game. Each main menu
 * button should open its screen after the pig's exit, the missions dialog should hold the other
 * buttons until OK, the side arrows should slide the menu, and each settings row should toggle one
 * stored setting. Taps go through Headless, with places in y-up screen coordinates.
 */
package com.b.a.a.a.a.screen;

import com.b.spriteassets.GameAssets;
import com.b.spriteassets.data.GameData;
import com.studio.jetpack.game.core.main.framework.Headless;
import com.studio.jetpack.game.core.main.framework.JetPigGame;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MenuScreensTest {

    // the places of the buttons, as the placeholder art puts them
    static final float[] PLAY = {560, 360}, STORE = {560, 280}, SETTINGS = {560, 200}, MISSIONS = {560, 120},
            SLIDE_OUT = {755, 240}, SLIDE_BACK = {475, 240}, DIALOG_OK = {400, 162};

    static void tap(JetPigGame game, float[] place) {
        Headless.tap(game, place[0], place[1]);
    }

    /**
     * taps a main menu button and waits for the pig to fly off
     */
    static BaseScreen open(JetPigGame game, float[] button) {
        tap(game, button);
        // Sixty frames at the fixed 1/60 s step are one simulated second, which the open() helper
        // allows for the fly-off before it reads the screen.
        Headless.frames(game, 60);
        return Headless.screen(game);
    }

    @Test
    public void playStoreAndSettingsOpenTheirScreensOnceThePigHasFlownOff() throws Exception {
        // Each button gets its own started game, because opening a screen leaves the main menu.
        assertTrue(open(Headless.startGame(), PLAY) instanceof GameScreen);
        assertTrue(open(Headless.startGame(), STORE) instanceof StoreScreen);
        assertTrue(open(Headless.startGame(), SETTINGS) instanceof SettingsScreen);
    }

    @Test
    public void missionsShowsComingSoonUntilOkClosesIt() throws Exception {
        JetPigGame game = Headless.startGame();
        tap(game, MISSIONS);

        // While the dialog is open, PLAY does not leave the main menu even after sixty frames.
        assertTrue(open(game, PLAY) instanceof MainMenuScreen);

        tap(game, DIALOG_OK);
        assertTrue(open(game, PLAY) instanceof GameScreen);
    }

    @Test
    public void theArrowsSlideTheMenuOutAndBack() throws Exception {
        JetPigGame game = Headless.startGame();

        tap(game, SLIDE_OUT);
        Headless.frames(game, 10);
        // Ten frames finish the slide: the play button ends at x 0 when the menu slides out and at
        // x 300 when it slides back.
        assertEquals(0, GameAssets.menuPlayButton.getX(), 0.01f);

        tap(game, SLIDE_BACK);
        Headless.frames(game, 10);
        assertEquals(300, GameAssets.menuPlayButton.getX(), 0.01f);
        assertTrue(Headless.screen(game) instanceof MainMenuScreen);
    }

    @Test
    public void eachSettingsRowTogglesItsSetting() throws Exception {
        JetPigGame game = Headless.startGame();
        GameData data = GameData.getInstance();
        open(game, SETTINGS);

        // The rows at y 320, 220 and 120 are music, sound and vibration. All three start on with
        // fresh data, so the first tap on each turns it off, and a second tap on music turns music
        // back on.
        Headless.tap(game, 537, 320);
        assertFalse(data.isMusicOn());
        Headless.tap(game, 537, 220);
        assertFalse(data.isSoundOn());
        Headless.tap(game, 537, 120);
        assertFalse(data.isVibrationOn());
        Headless.tap(game, 537, 320);
        assertTrue(data.isMusicOn());
    }
}
