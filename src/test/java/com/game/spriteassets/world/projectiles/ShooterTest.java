/*
 * Tests the coin formations fired by the trap spawner's warnings shooter into a fresh world. It
 * checks where a formation lands, that the pig collects each coin once through the contact
 * handler, and that coins behind the pig or present at a reset are removed. The pig's start x is
 * kept so that coins can be fired relative to it.
 */
package com.game.spriteassets.world.projectiles;

import com.b.a.a.a.a.render.GameWorld;
import com.b.a.a.a.a.screen.GameScreen;
import com.brivotia.game.app.main.spriteassets.actors.GameState;
import com.game.spriteassets.world.layout.ObstacleKinds.ObstacleKind;
import com.studio.jetpack.game.core.main.framework.Headless;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.utils.Array;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The coins the trap spawner places, collected through the contact handler.
 */
public class ShooterTest {

    private GameWorld world;
    private Shooter coins;
    private float pigX;

    private void run() throws Exception {
        world = Headless.newRun();
        // Pushes the next spawn point out of reach, so that the coins in the world are the ones
        // the tests fire.
        world.levelController.nextSpawnX = Float.MAX_VALUE;
        coins = world.levelController.trapSpawner.warnings;
        pigX = GameState.player.body.getPosition().x;
    }

    @Test
    public void aFormationPutsItsCoinsInTheWorldWithItsLowerLeftCornerWhereItIsFired() throws Exception {
        run();
        // A diamond fired at (pigX + 10, 5) gives eight coins, whose lowest x and lowest y equal
        // those values.
        coins.fire(pigX + 10, 5, PatternLookup.Pattern.DIAMOND);

        Array<Body> placed = Headless.bodies(world, ObstacleKind.COIN);
        assertEquals(8, placed.size);
        float left = Float.MAX_VALUE, bottom = Float.MAX_VALUE;
        for (Body coin : placed) {
            left = Math.min(left, coin.getPosition().x);
            bottom = Math.min(bottom, coin.getPosition().y);
        }
        assertEquals(pigX + 10, left, 0.01f);
        assertEquals(5, bottom, 0.01f);
    }

    @Test
    public void thePigRunningThroughCoinsCollectsEachOnce() throws Exception {
        run();
        for (int i = 2; i <= 4; i++) {
            // Each null-pattern fire here adds one coin, at 2, 3 and 4 units ahead and height 1.3.
            // After 40 steps all three are collected for a score of 3.
            coins.fire(pigX + i, 1.3f, null);
        }

        Headless.update(world, 40);
        assertEquals(3, GameScreen.score);
        assertEquals(0, Headless.bodies(world, ObstacleKind.COIN).size);
    }

    @Test
    public void coinsLeftBehindAndAtANewRunAreRemoved() throws Exception {
        run();
        // After one step the coin 11 units behind the pig is gone and the one 10 units ahead
        // stays; reset() then removes that one too.
        coins.fire(pigX - 11, 5, null);
        coins.fire(pigX + 10, 5, null);

        Headless.update(world, 1);
        assertEquals(1, Headless.bodies(world, ObstacleKind.COIN).size);
        world.reset();
        assertEquals(0, Headless.bodies(world, ObstacleKind.COIN).size);
    }
}
