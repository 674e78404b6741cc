/*
 * Checks basic flight on a fresh headless run. The run starts in state 0 with the pig as player.
 * Holding a touch for 40 updates lifts the pig above 4. Releasing for 100 updates lets it fall
 * back below 1.74, while its distance grows by more than 20.
 */
package com.b.a.a.a.a.render;

import com.brivotia.game.app.main.spriteassets.actors.GameState;
import com.studio.jetpack.game.core.main.framework.Headless;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class RunTest {

    @Test
    public void thePigRisesWhileTouchedFallsBackWhenNotAndTheDistanceGrows() throws Exception {
        GameWorld world = Headless.newRun();
        assertEquals(0, GameState.state);
        assertSame(world.levelManager.primaryCharacter, GameState.player);
        // Distance is taken as twice the x position, the same factor used in the final check.
        float startDistance = GameState.player.body.getPosition().x * 2;

        Headless.input.touched = true;
        Headless.update(world, 40);
        assertTrue(GameState.player.body.getPosition().y > 4);

        Headless.input.touched = false;
        Headless.update(world, 100);
        assertTrue(GameState.player.body.getPosition().y < 1.74f);
        assertTrue(GameState.player.body.getPosition().x * 2 > startDistance + 20);
    }
}
