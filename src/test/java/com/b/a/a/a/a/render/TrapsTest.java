/*
 * Each test builds a new headless run and pushes the next spawn point out of reach, so only the
 * group the test asks for appears. It finds that group's body by kind and checks where it was
 * placed relative to the pig. It then moves the pig onto the body so the next updates register a
 * contact, expecting state 6 and the given death mode. Separate tests cover the laser beam's
 * charge, the knife's delay, box pickups and the removal of things left behind.
 */
package com.b.a.a.a.a.render;

import com.brivotia.game.app.main.spriteassets.actors.GameState;
import com.brivotia.game.app.main.spriteassets.actors.Piggy;
import com.game.spriteassets.world.layout.ObstacleKinds.ObstacleKind;
import com.b.a.a.a.a.screen.GameScreen;
import com.game.spriteassets.world.obstacles.BoxObstacle;
import com.game.spriteassets.world.obstacles.WindowObstacle;
import com.studio.jetpack.game.core.main.framework.Headless;
import com.studio.jetpack.game.core.main.pickups.AttachmentBox;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Each trap kind of the layouts: spawned ahead of the pig where the layout puts it, and deadly on contact.
 */
public class TrapsTest {

    private GameWorld world;
    private float pigX;

    /**
     * a new run in which the trap spawner places one group of the kind, and nothing else
     */
    private Body spawn(ObstacleKind kind) throws Exception {
        return spawn(kind, kind);
    }

    private Body spawn(ObstacleKind layoutKind, ObstacleKind kind) throws Exception {
        world = Headless.newRun();
        // Float.MAX_VALUE as the next spawn x keeps the regular spawner from adding groups, so
        // only spawnGroup places anything.
        world.levelController.nextSpawnX = Float.MAX_VALUE;
        // pigX is read before the group is placed, so expected positions are measured from the
        // pig's start.
        pigX = GameState.player.body.getPosition().x;
        Headless.spawnGroup(world, layoutKind);
        for (Body body : Headless.bodies(world, kind)) {
            // For AXE, static bodies are passed over and the first non-static one is returned; any
            // other kind returns its first body.
            if (body.getType() != BodyDef.BodyType.StaticBody || kind != ObstacleKind.AXE) {
                return body;
            }
        }
        throw new AssertionError(kind + " was not spawned");
    }

    private void killsThePigOnContact(Body trap, Piggy.Mode death) {
        // Putting the pig at the trap's centre forces an overlap, and two updates let the contact
        // be handled and the death set.
        GameState.player.body.setTransform(trap.getPosition(), 0);
        Headless.update(world, 2);
        assertEquals(6, GameState.state);
        assertEquals(death, Piggy.mode);
    }

    private static void assertBetween(float low, float high, float value) {
        assertTrue(value + " not in " + low + ".." + high, value >= low && value <= high);
    }

    /**
     * the kind is placed ahead of the pig by the given distance, between the given heights, and kills on contact
     */
    private void spawnsAheadAndKills(ObstacleKind kind, float ahead, float low, float high, Piggy.Mode death) throws Exception {
        Body trap = spawn(kind);
        // x must match within 0.01. With the pig starting at 10 - 20/3 ≈ 3.33, an electric field
        // is expected at about 23.33.
        assertEquals(pigX + ahead, trap.getPosition().x, 0.01f);
        assertBetween(low, high, trap.getPosition().y);
        killsThePigOnContact(trap, death);
    }

    @Test
    public void electricField() throws Exception {
        spawnsAheadAndKills(ObstacleKind.ELECTRIC_FEILD, 20, 8, 10, Piggy.Mode.electric);
    }

    @Test
    public void laserFence() throws Exception {
        spawnsAheadAndKills(ObstacleKind.LASER_FENCE, 24, 8, 10, Piggy.Mode.electric);
    }

    @Test
    public void slicer() throws Exception {
        spawnsAheadAndKills(ObstacleKind.SLICER, 20, 8, 10, Piggy.Mode.normal);
    }

    @Test
    public void spikeyHangsFromTheCeilingOrStandsOnTheGround() throws Exception {
        // The range 1.5 to 9.9 spans both placements, and the next check requires exactly one of
        // the two ends.
        spawnsAheadAndKills(ObstacleKind.SPIKEY, 26, 1.5f, 9.9f, Piggy.Mode.normal);
        float y = Headless.bodies(world, ObstacleKind.SPIKEY).first().getPosition().y;
        assertTrue(y == 9.9f || y == 1.5f);
    }

    @Test
    public void axe() throws Exception {
        spawnsAheadAndKills(ObstacleKind.AXE, 20, 8, 10, Piggy.Mode.normal);
    }

    @Test
    public void chainsaw() throws Exception {
        spawnsAheadAndKills(ObstacleKind.CHAINSAW, 20, 8, 10, Piggy.Mode.normal);
    }

    @Test
    public void scifiBomb() throws Exception {
        // Low and high are equal, so the bomb must sit exactly at height 8.
        spawnsAheadAndKills(ObstacleKind.SCIFIBOMB, 20, 8, 8, Piggy.Mode.normal);
    }

    @Test
    public void barrel() throws Exception {
        spawnsAheadAndKills(ObstacleKind.BARREL, 20, 1.2f, 1.2f, Piggy.Mode.normal);
    }

    @Test
    public void laserBeamFollowsThePigAndBurnsOnceCharged() throws Exception {
        Body trap = spawn(ObstacleKind.LASER_BEAM);
        Headless.update(world, 1);
        // After one update the beam's x is held 7 ahead of the pig.
        assertEquals(GameState.player.body.getPosition().x + 7, trap.getPosition().x, 0.01f);

        // a pig held in the beam: spared while it charges, burnt once it fires after 2.5 s
        for (int i = 1; i < 160; i++) {
            // At iteration 140 the pig must still be alive, still inside the charge; by the last
            // iteration it must be dead.
            if (i == 140) {
                assertEquals(0, GameState.state);
            }
            // The pig is moved back onto the beam each step, so contact stays continuous while the
            // beam follows it.
            GameState.player.body.setTransform(trap.getPosition(), 0);
            Headless.update(world, 1);
        }
        assertEquals(6, GameState.state);
        assertEquals(Piggy.Mode.electric, Piggy.mode);
    }

    @Test
    public void knifeFliesInAfterItsWarning() throws Exception {
        Body trap = spawn(ObstacleKind.KNIFE);
        // After 302 updates the knife's warning has passed, and the knife must be 15 to 17 ahead
        // of the pig.
        Headless.update(world, 302);
        assertBetween(GameState.player.body.getPosition().x + 15, GameState.player.body.getPosition().x + 17, trap.getPosition().x);
        killsThePigOnContact(trap, Piggy.Mode.normal);
    }

    @Test
    public void theAttachmentAndUtilityBoxesArePickedUp() throws Exception {
        // The layout kind ATTACHMENT_BOX_ROCKET yields a body of kind ATTACHMENT_BOX, hence the
        // two-kind spawn. Picking it up sets attachIndex 5 and GameScreen.state 3.
        Body box = spawn(ObstacleKind.ATTACHMENT_BOX_ROCKET, ObstacleKind.ATTACHMENT_BOX);
        GameState.player.body.setTransform(box.getPosition(), 0);
        Headless.update(world, 1);
        assertTrue(AttachmentBox.attached);
        assertEquals(5, AttachmentBox.attachIndex);
        assertEquals(3, GameScreen.state);

        box = spawn(ObstacleKind.UTILITY_BOX);
        GameState.player.body.setTransform(box.getPosition(), 0);
        Headless.update(world, 2);
        assertEquals(0, Headless.bodies(world, ObstacleKind.UTILITY_BOX).size);
        // A utility box leads to teleport, fart boost or golden bucket. Which one is not fixed, so
        // any of the three passes.
        assertTrue(GameState.state == 9 || GameState.state == 10 || GameState.state == 12);
    }

    @Test
    public void trapsAndSceneryLeftBehindAreRemoved() throws Exception {
        spawn(ObstacleKind.SLICER);
        // 45 past the start puts the slicer well behind the pig.
        GameState.player.body.setTransform(pigX + 45, 1.3f, 0);
        // culled on one update, placed again ahead on the next
        Headless.update(world, 2);

        assertEquals(0, Headless.bodies(world, ObstacleKind.SLICER).size);
        float x = GameState.player.body.getPosition().x;
        // Windows must still be visible with their right edge less than 10 behind the pig, and
        // boxes must be visible and ahead of it.
        for (WindowObstacle window : world.spawner.windows) {
            assertTrue(window.visible && window.x + window.width > x - 10);
        }
        for (BoxObstacle box : world.spawner.boxes) {
            assertTrue(box.visible && box.x > x);
        }
    }
}
