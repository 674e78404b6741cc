/*
 * Exercises the store screen with a chosen coin balance. The tests page through the jetpacks with
 * the arrows, buy and equip items in three tabs, meet the not-enough-money dialog and upgrade a
 * utility by levels. Each test starts a game, sets the coins in GameData and switches straight to
 * a new StoreScreen. Every tap is followed by 25 frames so that page slides finish before the next
 * check.
 */
package com.b.a.a.a.a.screen;

import com.b.spriteassets.GameAssets;
import com.b.spriteassets.data.GameData;
import com.studio.jetpack.game.core.main.framework.Headless;
import com.studio.jetpack.game.core.main.framework.JetPigGame;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StoreScreenTest {

    /**
     * Places of the tabs, arrows, navigation buttons and buy button, in y-up screen coordinates.
     */
    static final float[] JETPACKS = {120, 355}, PROPS = {120, 285}, UTILITIES = {120, 215}, LEFT = {267, 205},
            RIGHT = {682, 205}, BACK = {80, 45}, PLAY = {720, 45}, BUY = {540, 117};

    static void tap(JetPigGame game, float[] place) {
        Headless.tap(game, place[0], place[1]);
        // let a page slide finish
        Headless.frames(game, 25);
    }

    static JetPigGame store(int coins) throws Exception {
        JetPigGame game = Headless.startGame();
        GameData.getInstance().setCoins(coins);
        // Opens the store directly instead of going through the main menu button.
        game.setScreen(new StoreScreen(game));
        return game;
    }

    @Test
    public void pagesBuysEquipsAndLeaves() throws Exception {
        JetPigGame game = store(20000);
        GameData data = GameData.getInstance();
        // On the first page the left arrow is dimmed to alpha 0.3. After three right taps, the
        // left arrow is at full alpha and the right arrow is dimmed.
        assertEquals(0.3f, GameAssets.storeArrowLeft.getColor().a, 0.01f);
        for (int i = 0; i < 3; i++) {
            tap(game, RIGHT);
        }
        assertEquals(1f, GameAssets.storeArrowLeft.getColor().a, 0.01f);
        assertEquals(0.3f, GameAssets.storeArrowRight.getColor().a, 0.01f);
        // Two left taps from the fourth page return to the second page, which is jetpack index 1.
        tap(game, LEFT);
        tap(game, LEFT);

        // One button buys, equips and unequips. Buying takes 20000 down to 15000, so the price is
        // 5000. The second tap makes jetpack 1 current, and the third sets the current jetpack
        // back to -1.
        tap(game, BUY);
        assertEquals(15000, data.getCoins());
        assertEquals(1, data.getJetpack(1));
        tap(game, BUY);
        assertEquals(1, data.getCurrentJetpack());
        tap(game, BUY);
        assertEquals(-1, data.getCurrentJetpack());

        // On the props tab the first prop costs 3000 (15000 down to 12000), and the next tap makes
        // prop 0 current.
        tap(game, PROPS);
        tap(game, BUY);
        assertEquals(12000, data.getCoins());
        tap(game, BUY);
        assertEquals(0, data.getCurrentProp());

        tap(game, UTILITIES);
        // The first utility costs 500, which leaves 11500, and raises its level to 1.
        tap(game, BUY);
        assertEquals(11500, data.getCoins());
        assertEquals(1, data.getUtility(0));

        tap(game, BACK);
        assertTrue(Headless.screen(game) instanceof MainMenuScreen);
        // A fresh store screen is needed, because BACK left the old one for the main menu.
        game.setScreen(new StoreScreen(game));
        tap(game, PLAY);
        assertTrue(Headless.screen(game) instanceof GameScreen);
    }

    @Test
    public void thePriceIsPaidOnlyWhenTheCoinsSuffice() throws Exception {
        // 4999 is one coin short of the 5000 that jetpack 1 costs in the test above.
        JetPigGame game = store(4999);
        GameData data = GameData.getInstance();
        tap(game, RIGHT);

        tap(game, BUY);
        assertEquals(4999, data.getCoins());
        // With too few coins, neither the balance nor the jetpack's owned level changes.
        assertEquals(0, data.getJetpack(1));

        // the "not enough money" dialog holds every other button until OK closes it
        tap(game, BACK);
        assertTrue(Headless.screen(game) instanceof StoreScreen);
        tap(game, MenuScreensTest.DIALOG_OK);
        tap(game, BACK);
        assertTrue(Headless.screen(game) instanceof MainMenuScreen);
    }

    @Test
    public void aUtilityUpgradesOneLevelPerBuyUpToThree() throws Exception {
        JetPigGame game = store(20000);
        GameData data = GameData.getInstance();
        tap(game, UTILITIES);
        // Four buys but only three charges: levels 1, 2 and 3 cost 500, 2500 and 5000, and the
        // fourth buy at level 3 takes nothing.
        for (int i = 0; i < 4; i++) {
            tap(game, BUY);
        }
        assertEquals(3, data.getUtility(0));
        assertEquals(20000 - 500 - 2500 - 5000, data.getCoins());
    }
}
