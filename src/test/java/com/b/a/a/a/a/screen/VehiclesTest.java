/*
 * Tests vehicle and utility states in a world built by Headless.newRun; only the first test runs
 * the full play screen. The levelManager's selectLevel switches straight to a numbered vehicle or
 * utility, which sets GameState.player and GameState.state. Traps are placed with
 * Headless.spawnGroup, the player is moved onto them with setTransform, and the world is stepped
 * with Headless.update at 1/60 s per step. Most tests end by checking that the primary character
 * is back and active with state 0, after a hit or after a timeout.
 */
package com.b.a.a.a.a.screen;

import com.b.a.a.a.a.render.GameWorld;
import com.b.spriteassets.data.GameData;
import com.brivotia.game.app.main.spriteassets.actors.GameState;
import com.brivotia.game.app.main.spriteassets.actors.MetalBird;
import com.brivotia.game.app.main.spriteassets.actors.WoodenHorse;
import com.game.spriteassets.world.layout.ObstacleKinds.ObstacleKind;
import com.studio.jetpack.game.core.main.framework.Headless;
import com.studio.jetpack.game.core.main.framework.JetPigGame;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.utils.Array;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Entering and leaving the vehicle and utility states, through GameWorld and the contact handler.
 */
public class VehiclesTest {

    /**
     * The world of the current test, set by run() and read by the helpers below.
     */
    private GameWorld world;

    private GameWorld run() throws Exception {
        world = Headless.newRun();
        // Sets the next spawn x to the largest float, far beyond the pig, so that the groups in
        // the world are the ones the tests spawn.
        world.levelController.nextSpawnX = Float.MAX_VALUE;
        return world;
    }

    /**
     * moves the current character onto one of the slicers the trap spawner placed, nearest first
     */
    private void trapThePlayer(int slicer) {
        Array<Body> slicers = Headless.bodies(world, ObstacleKind.SLICER);
        // Sorting by x makes the index follow the order along the track, so 0 is the leftmost
        // slicer.
        slicers.sort((a, b) -> Float.compare(a.getPosition().x, b.getPosition().x));
        // Angle 0 keeps the player upright as it is moved onto the slicer.
        GameState.player.body.setTransform(slicers.get(slicer).getPosition(), 0);
    }

    private void assertThePigIsBack() {
        assertEquals(0, GameState.state);
        // The pig counts as back when state is 0, the player is the primary character again, and
        // its body is active again.
        assertSame(world.levelManager.primaryCharacter, GameState.player);
        assertTrue(GameState.player.body.isActive());
    }

    @Test
    public void anAttachmentBoxLeadsThroughTheBannerToItsVehicle() throws Exception {
        JetPigGame game = GameScreenTest.run();
        world = ((GameScreen) Headless.screen(game)).world;
        world.levelController.nextSpawnX = Float.MAX_VALUE;
        Headless.spawnGroup(world, ObstacleKind.ATTACHMENT_BOX_WOODEN_HORSE);
        // Moves the pig onto the box that the group placed, so the contact fires on the next step.
        GameState.player.body.setTransform(Headless.bodies(world, ObstacleKind.ATTACHMENT_BOX).first().getPosition(), 0);

        // Two frames after the touch the screen state is 3. After 150 more frames it is back at 1,
        // the wooden horse is the player with state 5, and the primary character's body stays
        // inactive.
        Headless.frames(game, 2);
        assertEquals(3, GameScreen.state);
        Headless.frames(game, 150);
        assertEquals(1, GameScreen.state);
        assertEquals(5, GameState.state);
        assertTrue(GameState.player instanceof WoodenHorse);
        assertFalse(world.levelManager.primaryCharacter.body.isActive());
    }

    @Test
    public void aVehicleTouchingATrapGivesThePigBackWhereItWasWithTheTrapsCleared() throws Exception {
        // Level 4 makes the metal bird the player. A group of two electric fields gives one field
        // to hit and a second that must also be gone afterwards.
        run().levelManager.selectLevel(4);
        assertTrue(GameState.player instanceof MetalBird);
        Headless.spawnGroup(world, ObstacleKind.ELECTRIC_FEILD, ObstacleKind.ELECTRIC_FEILD);
        Body field = Headless.bodies(world, ObstacleKind.ELECTRIC_FEILD).first();
        GameState.player.body.setTransform(field.getPosition(), 0);

        Headless.update(world, 2);
        assertThePigIsBack();
        // The pig reappears within one unit of the field's x, and no field or metal bird bodies
        // remain.
        assertEquals(field.getPosition().x, GameState.player.body.getPosition().x, 1f);
        assertEquals(0, Headless.bodies(world, ObstacleKind.ELECTRIC_FEILD).size);
        assertEquals(0, Headless.bodies(world, ObstacleKind.METAL_BIRD).size);
    }

    @Test
    public void theBikesFrameIsSolidAfterASpikeWasPlaced() throws Exception {
        run();
        // The spike group is placed before level 1 is selected, and the check is that the bike's
        // first fixture is then not a sensor.
        Headless.spawnGroup(world, ObstacleKind.SPIKEY);
        world.levelManager.selectLevel(1);
        assertFalse(GameState.player.body.getFixtureList().first().isSensor());
    }

    @Test
    public void everyGravityApeRideStartsPulledToTheCeiling() throws Exception {
        run();
        // Two rides in a row check that the second ride starts pulled upward just as the first
        // did, even though the first ended at the floor.
        for (int ride = 0; ride < 2; ride++) {
            world.levelManager.selectLevel(3);
            float y = GameState.player.body.getPosition().y;
            Headless.update(world, 40);
            // After 40 steps the player has risen more than one unit above where the ride began.
            assertTrue(GameState.player.body.getPosition().y > y + 1);

            // a touch turns the pull to the floor, and the ride ends down there
            Headless.input.justTouched = true;
            Headless.update(world, 1);
            Headless.input.justTouched = false;
            Headless.update(world, 60);
            // end() and one more step finish the ride before the next selectLevel.
            world.levelManager.end();
            Headless.update(world, 1);
        }
    }

    @Test
    public void theRocketEndsByItselfAfterItsTime() throws Exception {
        run().levelManager.selectLevel(7);
        // After 290 steps, about 4.8 s, the rocket still holds state 7; 15 more steps, 305 in all,
        // end it.
        Headless.update(world, 290);
        assertEquals(7, GameState.state);
        Headless.update(world, 15);
        assertThePigIsBack();
    }

    @Test
    public void theFartBoostAndTheTeleportLastTheirTimeAndCarryThePigAhead() throws Exception {
        run().levelManager.selectLevel(10);
        float x = GameState.player.body.getPosition().x;
        Headless.update(world, 170);
        assertEquals(10, GameState.state);
        Headless.update(world, 15);
        assertThePigIsBack();
        // The boost carries the pig more than 20 units forward during its 185 steps.
        assertTrue(GameState.player.body.getPosition().x > x + 20);

        run();
        // A fresh run, then the utility keyed '1' is set to level 2 before level 9 is selected.
        GameData.getInstance().setUtility('1', 2);
        world.levelManager.selectLevel(9);
        x = GameState.player.body.getPosition().x;
        Headless.update(world, 170);
        assertEquals(9, GameState.state);
        Headless.update(world, 15);
        assertThePigIsBack();
        assertTrue(GameState.player.body.getPosition().x > x + 20);
    }

    @Test
    public void theGoldenBucketSurvivesOneHitAndEndsAtTheSecond() throws Exception {
        // In level 12 the player is the secondary character. A group of two slicers gives one hit
        // that keeps state 12 and a second hit that ends it.
        run().levelManager.selectLevel(12);
        assertSame(world.levelManager.secondaryCharacter, GameState.player);
        Headless.spawnGroup(world, ObstacleKind.SLICER, ObstacleKind.SLICER);
        trapThePlayer(0);
        Headless.update(world, 3);
        assertEquals(12, GameState.state);

        trapThePlayer(1);
        Headless.update(world, 3);
        assertThePigIsBack();
    }

    @Test
    public void withAPropEquippedItsVehiclesBoxGivesTheGoldenVehicleWhichEndsWithABonusOnceHit() throws Exception {
        // The arrays pair by index: prop p with level vehicles[p] must give state golden[p]. For
        // example, prop 0 with level 5 gives 14.
        int[] vehicles = {5, 1, 4, 3}, golden = {14, 8, 11, 13};
        for (int prop = 0; prop < 4; prop++) {
            run();
            GameData.getInstance().setCurrentProp(prop);
            world.levelManager.selectLevel(vehicles[prop]);
            assertEquals(golden[prop], GameState.state);
        }

        // Only the last loop's world is hit, which is prop 3 on level 3 with state 13. Ending it
        // this way raises the score, which newRun reset to 0, to 3.
        Headless.spawnGroup(world, ObstacleKind.SLICER);
        trapThePlayer(0);
        Headless.update(world, 3);
        assertThePigIsBack();
        assertEquals(3, GameScreen.score);
    }
}
