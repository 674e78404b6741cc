/*
 * Keeps fixed pools of hazard and pickup objects that are built once, places groups of them ahead
 * of the player, and steps, draws and tears down the placed ones as a set. The constructor fills
 * every pool and then calls reset(), which empties the active list, zeroes the cursor and calls a
 * no-argument method on each pooled object. spawnPattern() reads a layout from LayoutTable, takes
 * free pooled objects, positions them along spawnPoint.x and fires matching indicators on
 * warnings. Every placed object goes into activeObjects, the one list that update(), render(),
 * clearHazards() and tickActive() walk; spawnPoint.x is the shared cursor that each placement
 * pushes forward.
 */
package com.game.spriteassets.world.layout;

import com.b.a.a.a.a.render.GameWorld;
import com.brivotia.game.app.main.spriteassets.actors.GameState;
import com.studio.game.app.engine.core.gameplay.Trail;
import com.game.spriteassets.world.listeners.Action;
import com.game.spriteassets.world.projectiles.PatternLookup;
import com.game.spriteassets.world.projectiles.Shooter;
import com.game.runner.app.core.spriteassets.hazards.AxeHazard;
import com.game.runner.app.core.spriteassets.hazards.BarrelHazard;
import com.game.runner.app.core.spriteassets.hazards.ChainsawHazard;
import com.game.runner.app.core.spriteassets.hazards.ElectricFieldHazard;
import com.game.runner.app.core.spriteassets.hazards.KnifeHazard;
import com.game.runner.app.core.spriteassets.hazards.LaserBeamHazard;
import com.game.runner.app.core.spriteassets.hazards.LaserFenceHazard;
import com.game.runner.app.core.spriteassets.hazards.ScifiBomb;
import com.game.runner.app.core.spriteassets.hazards.Slicer;
import com.game.runner.app.core.spriteassets.hazards.Spikey;
import com.b.spriteassets.hazards.base.BaseHazard;
import com.studio.jetpack.game.core.main.pickups.AttachmentBox;
import com.studio.jetpack.game.core.main.pickups.UtilityBox;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;

import java.util.ArrayList;

/**
 * Every pooled object is created in the constructor from the passed World and GameWorld and is
 * then reused, so the number of hazards of one type that can be live at once is capped by its pool
 * size.
 */
public final class TrapSpawner {
    /**
     * Each spawn case takes the first entries, in pool order, whose isActive() is false, so a pool
     * entry is reused only after it reports inactive.
     */
    private ArrayList<Slicer> sawBlades = new ArrayList<>();
    private ArrayList<ElectricFieldHazard> electricFields = new ArrayList<>();
    private ArrayList<LaserFenceHazard> laserFences = new ArrayList<>();
    private ArrayList<LaserBeamHazard> laserBeams = new ArrayList<>();
    private ArrayList<Spikey> spikeWalls = new ArrayList<>();
    private ArrayList<KnifeHazard> knives = new ArrayList<>();
    private ArrayList<ChainsawHazard> chainsaws = new ArrayList<>();
    private ArrayList<AxeHazard> axes = new ArrayList<>();
    /**
     * Single instances rather than pools: each of these is placed only when its isActive() is
     * false, so at most one of each can be live, and a layout asking for a busy one places
     * nothing.
     */
    private BarrelHazard barrel = null;
    /**
     * One box serves all six attachment kinds, which pass their kind number to attach(); while
     * this box is active, every attachment layout is skipped.
     */
    private AttachmentBox attachmentBoxes = null;
    private ScifiBomb scifiBomb = null;
    private UtilityBox utilityBox = null;
    /**
     * Cursor in world units for where the next group begins. x is pushed forward by every
     * placement and zeroed by reset(); y is written only by the single electric field and single
     * laser fence cases and by reset(). Being final, the same Vector2 is mutated in place and
     * never replaced.
     */
    final Vector2 spawnPoint = new Vector2();
    /**
     * Gathers body positions in clearHazards() and is started there; update() and render() step
     * and draw it on every call, whether or not anything is active.
     */
    private Trail particles;
    /**
     * Callback run first in clearHazards(), before any hazard's body position is read or any
     * hazard is changed.
     */
    private Action onClear;
    /**
     * Holds every object placed by spawnPattern(); an object stays listed until an update() pass
     * finds its isActive() false and removes it.
     */
    private ArrayList<BaseHazard> activeObjects;
    /**
     * Public field; gets one or more fire() calls for most placements, each with x, y and a
     * pattern that may be null, and is reset, stepped and drawn alongside the hazards.
     */
    public Shooter warnings;
    /**
     * Pool sizes are fixed here: 4 each for chainsaws, knives and axes and 6 each for the other
     * five lists. reset() loops over exactly 4 and 6 indices, and the KNIFE case indexes knives
     * directly, so a smaller pool here would make those get() calls throw
     * IndexOutOfBoundsException.
     */
    public TrapSpawner(World world, GameWorld gameWorld, Action onClear) {
        for (int i = 0; i < 4; i++) {
            chainsaws.add(new ChainsawHazard(world, gameWorld));
            knives.add(new KnifeHazard(world, gameWorld));
            axes.add(new AxeHazard(world, gameWorld));
        }
        for (int i = 0; i < 6; i++) {
            spikeWalls.add(new Spikey(world, gameWorld));
            sawBlades.add(new Slicer(world, gameWorld));
            laserFences.add(new LaserFenceHazard(world, gameWorld));
            electricFields.add(new ElectricFieldHazard(world, gameWorld));
            laserBeams.add(new LaserBeamHazard(world, gameWorld));
        }
        // All single instances must be assigned before the reset() call below, since reset()
        // dereferences each of them.
        barrel = new BarrelHazard(world, gameWorld);
        attachmentBoxes = new AttachmentBox(world, gameWorld);
        scifiBomb = new ScifiBomb(world, gameWorld);
        particles = new Trail();
        this.onClear = onClear;
        // activeObjects and warnings are created here rather than at their declarations, but still
        // before reset(), which calls activeObjects.clear() and warnings.reset().
        this.activeObjects = new ArrayList<>();
        this.warnings = new Shooter();
        this.utilityBox = new UtilityBox(world, gameWorld);
        // Must stay last: reset() touches activeObjects, warnings, spawnPoint, every pool and
        // every single instance, so moving it earlier would throw NullPointerException on a field
        // not yet assigned.
        this.reset();
    }
    /**
     * Returns the spawner to its starting state: empty active list, cursor at the origin, and one
     * no-argument call on every pooled and single object. The list is cleared first, so objects
     * listed before this call are no longer stepped or drawn here even if they still report
     * active.
     */
    public final void reset() {
        activeObjects.clear();
        warnings.reset();
        // With x at 0 the next spawnPattern() call places a group as soon as the player's x is
        // above -20, and the cursor then jumps straight to player x + 20.
        spawnPoint.set(0.0f, 0.0f);
        // The bounds 4 and 6 repeat the pool sizes from the constructor instead of reading size(),
        // so both places have to change together.
        for (int i = 0; i < 4; i++) {
            chainsaws.get(i).update();
            knives.get(i).update();
            axes.get(i).update();
        }
        for (int j = 0; j < 6; j++) {
            spikeWalls.get(j).update();
            sawBlades.get(j).update();
            laserFences.get(j).update();
            electricFields.get(j).update();
            laserBeams.get(j).update();
        }
        // The single instances get the same no-argument update() call, except utilityBox, which
        // gets destroyBody(), the same call clearHazards() makes on it.
        attachmentBoxes.update();
        scifiBomb.update();
        barrel.update();
        utilityBox.destroyBody();
    }
    /**
     * Steps listed objects that report active and removes the rest in one pass. After a removal i
     * is decremented so the element that shifted into slot i is checked next: with [A inactive, B
     * active], A is removed at i = 0, i becomes -1 and then 0 again, and B is stepped instead of
     * skipped.
     */
    public final void update(float deltaTime) {
        for (int i = 0; i < activeObjects.size(); i++) {
            if (activeObjects.get(i).isActive()) {
                activeObjects.get(i).update(deltaTime);
            }
            else {
                activeObjects.remove(i);
                i--;
            }
        }
        // Warnings and particles advance on every call, independent of how many hazards are
        // listed, including when the list is empty.
        warnings.update(deltaTime);
        particles.update(deltaTime);
    }
    /**
     * Draw order sets layering within the batch: warning indicators first, listed objects over
     * them, particles last. This loop draws every listed entry; removal of inactive entries
     * happens only in update().
     */
    public final void render(SpriteBatch spriteBatch) {
        warnings.draw(spriteBatch);
        for (int i = 0; i < activeObjects.size(); i++) {
            activeObjects.get(i).draw(spriteBatch);
        }
        particles.render(spriteBatch);
    }
    /**
     * Runs the onClear callback, then, for each listed object that still has a physics body, adds
     * that body's position to particles and calls the object's no-argument update(). Objects whose
     * body is null are skipped entirely. The list is not cleared here; entries leave it only when
     * a later update() pass finds them inactive.
     */
    public final void clearHazards() {
        onClear.run();
        for (int i = 0; i < activeObjects.size(); i++) {
            if (activeObjects.get(i).body != null) {
                particles.addPoint(activeObjects.get(i).body.getPosition());
                activeObjects.get(i).update();
            }
        }
        // utilityBox gets destroyBody() whether or not it is listed, and particles.start() runs
        // only after the loop, so it begins with every collected point already added.
        utilityBox.destroyBody();
        particles.start();
    }
    // Places the next group of obstacles once the player comes within 20 units of the spawn point.
    public final void spawnPattern() {
        // Example: with the cursor at 115 and the player at x 100, 115 < 120, so a group is placed
        // and the cursor moves to 120; each case then pushes it further, so the next group waits
        // until the player's x passes the new cursor minus 20.
        if (spawnPoint.x < GameState.player.body.getPosition().x + 20.0F) {
            // The first element of the layout selects the case and the array's length is the
            // number of pieces requested; the other elements are never read. An empty layout still
            // moves the cursor below but places nothing.
            ObstacleKinds.ObstacleKind[] layout = LayoutTable.pickLayout();
            // This only ever moves the cursor forward, since the branch runs only when the cursor
            // was behind player x + 20; anything placed after this is measured from that point.
            spawnPoint.x = GameState.player.body.getPosition().x + 20.0F;
            if (layout.length > 0) {
                ObstacleKinds.ObstacleKind type = layout[0];
                switch (type) {
                    // Takes free axes in pool order until count are placed or the pool ends. A
                    // lone axe goes at height 8, 9 or 10 with one warning 2 units behind it. Trace
                    // a pair, iteration 0, from 120: first axe at (120, 4), warnings at 122 and
                    // 131, cursor to 132; second axe at (132, 6); the closing +8 leaves the cursor
                    // at 140.
                    case AXE: {
                        int count = layout.length;
                        int hits = 0;
                        // The hits < count guard caps placement at count; if fewer axes are free,
                        // fewer are placed and the spacing for the missing pieces never happens.
                        for (int i = 0; i < axes.size(); i++) {
                            if (!axes.get(i).isActive() && hits < count) {
                                if (count == 1) {
                                    axes.get(i).spawn(spawnPoint.x, 8.0f + LayoutTable.random.nextInt(3));
                                    warnings.fire(spawnPoint.x - 2.0f, 1.0f, PatternLookup.Pattern.DOUBLE_ARROW);
                                }
                                else if (count == 2) {
                                    // iteration is drawn afresh for each placed axe, so the two
                                    // axes of a pair may take different branches; both branches
                                    // put the second axe at height 6, so only the first axe's draw
                                    // changes the layout.
                                    int iteration = LayoutTable.random.nextInt(2);
                                    switch(iteration) {
                                        case 0:
                                            switch(hits) {
                                                case 0:
                                                    axes.get(i).spawn(spawnPoint.x, 4.0f);
                                                    warnings.fire(spawnPoint.x + 2.0f, 3.0f, PatternLookup.Pattern.LEFT_RIGHT_ARROW);
                                                    warnings.fire(spawnPoint.x + 11.0f, 7.0f, PatternLookup.Pattern.DOUBLE_ARROW);
                                                    // This 12-unit step after the first axe is what
                                                    // separates the pair; the second axe is placed at
                                                    // the advanced cursor.
                                                    spawnPoint.x += 12.0f;
                                                    break;
                                                case 1:
                                                    axes.get(i).spawn(spawnPoint.x, 6.0f);
                                                    break;
                                            }
                                        break;
                                        case 1:
                                            switch(hits) {
                                                case 0:
                                                    // Iteration 1 raises the first axe to height 11 and
                                                    // moves its warnings to cursor and cursor + 10,
                                                    // still 12 units before the second axe.
                                                    axes.get(i).spawn(spawnPoint.x, 11.0f);
                                                    warnings.fire(spawnPoint.x, 3.0f, PatternLookup.Pattern.ARROW_WITH_FEATHER);
                                                    warnings.fire(spawnPoint.x + 10.0f, 7.0f, PatternLookup.Pattern.DOUBLE_ARROW);
                                                    spawnPoint.x += 12.0f;
                                                    break;
                                                case 1:
                                                    axes.get(i).spawn(spawnPoint.x, 6.0f);
                                                    break;
                                            }
                                        break;
                                    }
                                }
                                activeObjects.add(axes.get(i));
                                hits++;
                            }
                        }
                        // This closing 8-unit step runs for every count, even when no axe was
                        // free, so the cursor always moves past the group.
                        spawnPoint.x += 8.0f;
                        break;
                    }
                    // Unlike the other cases, the cursor moves 6 units before each wall is placed,
                    // and the branch is drawn once before the loop, so both walls of a pair follow
                    // the same branch. setOrientation gets 0 or 1 plus the x position, and each
                    // wall's warning sits 3 units behind it, or 5 and 1 units behind in iteration
                    // 2.
                    case SPIKEY: {
                        int count = layout.length;
                        int iteration = LayoutTable.random.nextInt(3);
                        int hits = 0;
                        for (int i = 0; i < spikeWalls.size(); i++) {
                            if (!spikeWalls.get(i).isActive() && hits < count) {
                                // Trace a pair, iteration 0, from 120: cursor 126, first wall with
                                // 0 at 126 and warning at (123, 1), then +9 to 135; next pass,
                                // cursor 141, second wall with 1 at 141 and warning at (138, 4);
                                // the closing +8 leaves 149. Iteration 2 skips the +9, putting the
                                // walls at 126 and 132.
                                spawnPoint.x += 6.0f;
                                if (count == 1) {
                                    // A lone wall takes 0 or 1 with equal odds, and its warning
                                    // height follows the choice: 1 for 0 and 3 for 1.
                                    if (LayoutTable.random.nextBoolean()) {
                                        spikeWalls.get(i).setOrientation(0, spawnPoint.x);
                                        warnings.fire(spawnPoint.x - 3.0f, 1.0f, null);
                                    } else {
                                        spikeWalls.get(i).setOrientation(1, spawnPoint.x);
                                        warnings.fire(spawnPoint.x - 3.0f, 3.0f, null);
                                    }
                                } else if (count == 2) {
                                    switch (iteration) {
                                        case 0:
                                            switch (hits) {
                                                case 0:
                                                    spikeWalls.get(i).setOrientation(0, spawnPoint.x);
                                                    warnings.fire(spawnPoint.x - 3.0f, 1.0f, null);
                                                    spawnPoint.x += 9.0f;
                                                    break;
                                                case 1:
                                                    spikeWalls.get(i).setOrientation(1, spawnPoint.x);
                                                    warnings.fire(spawnPoint.x - 3.0f, 4.0f, null);
                                                    break;
                                            }
                                            break;
                                        case 1:
                                            switch (hits) {
                                                case 0:
                                                    spikeWalls.get(i).setOrientation(1, spawnPoint.x);
                                                    warnings.fire(spawnPoint.x - 3.0f, 4.0f, null);
                                                    spawnPoint.x += 9.0f;
                                                    break;
                                                case 1:
                                                    spikeWalls.get(i).setOrientation(0, spawnPoint.x);
                                                    warnings.fire(spawnPoint.x - 3.0f, 1.0f, null);
                                                    break;
                                            }
                                        break;
                                        case 2:
                                            switch (hits) {
                                                case 0:
                                                    spikeWalls.get(i).setOrientation(1, spawnPoint.x);
                                                    // Iteration 2 is the only spike branch without the
                                                    // 9-unit gap, and it gives both warnings a pattern
                                                    // instead of null.
                                                    warnings.fire(spawnPoint.x - 5.0f, 5.0f, PatternLookup.Pattern.UPPER_WAVE_PATTERN);
                                                    break;
                                                case 1:
                                                    spikeWalls.get(i).setOrientation(0, spawnPoint.x);
                                                    warnings.fire(spawnPoint.x - 1.0f, 2.8f, PatternLookup.Pattern.LOWER_WAVE_PATTERN);
                                                    break;
                                            }
                                        break;
                                    }
                                }
                                activeObjects.add(spikeWalls.get(i));
                                hits++;
                            }
                        }
                        spawnPoint.x += 8.0f;
                        break;
                    }
                    // Walks knife indices 0 to layout.length - 1 directly, with no hits counter: a
                    // knife already active at one of those indices is passed over rather than
                    // replaced by a later free one. launch() takes no position, so the cursor is
                    // used only for the single warning at (cursor, 4) and the 8-unit step.
                    case KNIFE: {
                        for (int i = 0; i < layout.length; i++) {
                            if (!knives.get(i).isActive()) {
                                knives.get(i).launch();
                                activeObjects.add(knives.get(i));
                            }
                        }
                        warnings.fire(spawnPoint.x, 4.0f, null);
                        spawnPoint.x += 8.0f;
                        break;
                    }
                    // Same shape as AXE but calls place(), and the branch is drawn once before the
                    // loop, so both blades of a pair share it. Iteration 0 puts the blades at
                    // heights 4 then 6, iteration 1 at 8 then 2, 12 units apart; a lone blade goes
                    // at height 8, 9 or 10.
                    case SLICER: {
                        int count = layout.length;
                        int iteration = LayoutTable.random.nextInt(2);
                        int hits = 0;
                        // As with axes, only free blades count toward hits, so a busy pool entry
                        // is stepped over and the next free one takes its place in the pattern.
                        for (int i = 0; i < sawBlades.size(); i++) {
                            if (!sawBlades.get(i).isActive() && hits < count) {
                                if (count == 1) {
                                    sawBlades.get(i).place(spawnPoint.x, 8.0f + LayoutTable.random.nextInt(3));
                                    warnings.fire(spawnPoint.x - 2.0f, 1.0f, PatternLookup.Pattern.DOUBLE_ARROW);
                                } else if (count == 2) {
                                    switch (iteration) {
                                        case 0:
                                            switch (hits) {
                                                case 0:
                                                    sawBlades.get(i).place(spawnPoint.x, 4.0f);
                                                    warnings.fire(spawnPoint.x + 2.0f, 3.0f, PatternLookup.Pattern.PULSE);
                                                    warnings.fire(spawnPoint.x + 11.0f, 7.0f, PatternLookup.Pattern.DOUBLE_ARROW);
                                                    spawnPoint.x += 12.0f;
                                                    break;
                                                case 1:
                                                    sawBlades.get(i).place(spawnPoint.x, 6.0f);
                                                    break;
                                            }
                                        break;
                                        case 1:
                                            switch (hits) {
                                                case 0:
                                                    sawBlades.get(i).place(spawnPoint.x, 8.0f);
                                                    warnings.fire(spawnPoint.x, 3.0f, PatternLookup.Pattern.ARROW_WITH_FEATHER);
                                                    warnings.fire(spawnPoint.x + 10.0f, 7.0f, PatternLookup.Pattern.DOUBLE_ARROW);
                                                    spawnPoint.x += 12.0f;
                                                    break;
                                                case 1:
                                                    sawBlades.get(i).place(spawnPoint.x, 2.0f);
                                                    break;
                                            }
                                        break;
                                    }
                                }
                                activeObjects.add(sawBlades.get(i));
                                hits++;
                            }
                        }
                        spawnPoint.x += 8.0f;
                        break;
                    }
                    // Handles counts 1 to 4 with one branch drawn before the loop. For counts 3
                    // and 4 every field gets 90 as its first argument and consecutive fields sit
                    // 12 units apart; the last field placed does not move the cursor. Trace count
                    // 4 from 120: fields at 120, 132, 144 and 156, then the closing +8 gives 164.
                    case ELECTRIC_FEILD: {
                        int count = layout.length;
                        int iteration = LayoutTable.random.nextInt(3);
                        int hits = 0;
                        for (int i = 0; i < electricFields.size(); i++) {
                            if (!electricFields.get(i).isActive() && hits < count) {
                                // Heights per branch for four fields: iteration 0 alternates 3, 9,
                                // 3, 9; iteration 1 gives 9, 3, 9, 9; iteration 2 climbs 3, 6, 9,
                                // 9. Warnings are offset from each field's x as written.
                                if (count == 4) {
                                    switch (iteration) {
                                        case 0:
                                            switch (hits) {
                                                case 0:
                                                    electricFields.get(i).spawn(90, spawnPoint.x, 3.0f);
                                                    warnings.fire(spawnPoint.x + 4.0f, 4.0f, PatternLookup.Pattern.PULSE);
                                                    spawnPoint.x += 12.0f;
                                                    break;
                                                case 1:
                                                    electricFields.get(i).spawn(90, spawnPoint.x, 9.0f);
                                                    warnings.fire(spawnPoint.x + 2.0f, 2.0f, PatternLookup.Pattern.TICK);
                                                    spawnPoint.x += 12.0f;
                                                    break;
                                                case 2:
                                                    electricFields.get(i).spawn(90, spawnPoint.x, 3.0f);
                                                    warnings.fire(spawnPoint.x - 2.0f, 7.0f, PatternLookup.Pattern.DOUBLE_ARROW);
                                                    spawnPoint.x += 12.0f;
                                                    break;
                                                case 3:
                                                    electricFields.get(i).spawn(90, spawnPoint.x, 9.0f);
                                                    warnings.fire(spawnPoint.x + 3.0f, 4.0f, PatternLookup.Pattern.ARROW);
                                                    break;
                                            }
                                        break;
                                        case 1:
                                            switch (hits) {
                                                case 0:
                                                    electricFields.get(i).spawn(90, spawnPoint.x, 9.0f);
                                                    warnings.fire(spawnPoint.x + 3.0f, 3.0f, PatternLookup.Pattern.ARROW_WITH_FEATHER);
                                                    spawnPoint.x += 12.0f;
                                                    break;
                                                case 1:
                                                    electricFields.get(i).spawn(90, spawnPoint.x, 3.0f);
                                                    warnings.fire(spawnPoint.x - 2.0f, 7.0f, PatternLookup.Pattern.UPPER_WAVE_PATTERN);
                                                    spawnPoint.x += 12.0f;
                                                    break;
                                                case 2:
                                                    electricFields.get(i).spawn(90, spawnPoint.x, 9.0f);
                                                    warnings.fire(spawnPoint.x - 3.0f, 1.0f, PatternLookup.Pattern.ARROW);
                                                    spawnPoint.x += 12.0f;
                                                    break;
                                                case 3:
                                                    electricFields.get(i).spawn(90, spawnPoint.x, 9.0f);
                                                    warnings.fire(spawnPoint.x + 3.0f, 4.0f, PatternLookup.Pattern.ARROW);
                                                    break;
                                            }
                                        break;
                                        case 2:
                                            switch (hits) {
                                                case 0:
                                                    electricFields.get(i).spawn(90, spawnPoint.x, 3.0f);
                                                    warnings.fire(spawnPoint.x + 3.0f, 3.0f, PatternLookup.Pattern.STAR);
                                                    spawnPoint.x += 12.0f;
                                                    break;
                                                case 1:
                                                    electricFields.get(i).spawn(90, spawnPoint.x, 6.0f);
                                                    warnings.fire(spawnPoint.x + 3.0f, 3.0f, PatternLookup.Pattern.UPPER_WAVE_PATTERN);
                                                    warnings.fire(spawnPoint.x + 7.0f, 1.0f, PatternLookup.Pattern.LOWER_WAVE_PATTERN);
                                                    spawnPoint.x += 12.0f;
                                                    break;
                                                case 2:
                                                    electricFields.get(i).spawn(90, spawnPoint.x, 9.0f);
                                                    warnings.fire(spawnPoint.x + 3.0f, 4.0f, PatternLookup.Pattern.ARROW);
                                                    spawnPoint.x += 12.0f;
                                                    break;
                                                case 3:
                                                    electricFields.get(i).spawn(90, spawnPoint.x, 9.0f);
                                                    warnings.fire(spawnPoint.x + 3.0f, 4.0f, PatternLookup.Pattern.ARROW);
                                                    break;
                                            }
                                        break;
                                    }
                                }
                                else if (count == 3) {
                                    switch (iteration) {
                                        case 0:
                                            switch (hits) {
                                                case 0:
                                                    electricFields.get(i).spawn(90, spawnPoint.x, 3.0f);
                                                    warnings.fire(spawnPoint.x + 4.0f, 4.0f, PatternLookup.Pattern.PULSE);
                                                    spawnPoint.x += 12.0f;
                                                    break;
                                                case 1:
                                                    electricFields.get(i).spawn(90, spawnPoint.x, 9.0f);
                                                    warnings.fire(spawnPoint.x + 2.0f, 2.0f, PatternLookup.Pattern.CROSS);
                                                    spawnPoint.x += 12.0f;
                                                    break;
                                                case 2:
                                                    electricFields.get(i).spawn(90, spawnPoint.x, 3.0f);
                                                    warnings.fire(spawnPoint.x - 2.0f, 7.0f, PatternLookup.Pattern.DOUBLE_ARROW);
                                                    break;
                                            }
                                        break;
                                        case 1:
                                            switch (hits) {
                                                case 0:
                                                    electricFields.get(i).spawn(90, spawnPoint.x, 9.0f);
                                                    warnings.fire(spawnPoint.x + 3.0f, 3.0f, PatternLookup.Pattern.ARROW_WITH_FEATHER);
                                                    spawnPoint.x += 12.0f;
                                                    break;
                                                case 1:
                                                    electricFields.get(i).spawn(90, spawnPoint.x, 3.0f);
                                                    warnings.fire(spawnPoint.x - 2.0f, 7.0f, PatternLookup.Pattern.UPPER_WAVE_PATTERN);
                                                    spawnPoint.x += 12.0f;
                                                    break;
                                                case 2:
                                                    electricFields.get(i).spawn(90, spawnPoint.x, 9.0f);
                                                    warnings.fire(spawnPoint.x - 3.0f, 1.0f, PatternLookup.Pattern.ARROW);
                                                    break;
                                            }
                                        break;
                                        case 2:
                                            switch (hits) {
                                                case 0:
                                                    electricFields.get(i).spawn(90, spawnPoint.x, 3.0f);
                                                    warnings.fire(spawnPoint.x + 3.0f, 3.0f, PatternLookup.Pattern.STAR);
                                                    spawnPoint.x += 12.0f;
                                                    break;
                                                case 1:
                                                    electricFields.get(i).spawn(90, spawnPoint.x, 6.0f);
                                                    warnings.fire(spawnPoint.x + 3.0f, 3.0f, PatternLookup.Pattern.UPPER_WAVE_PATTERN);
                                                    warnings.fire(spawnPoint.x + 7.0f, 1.0f, PatternLookup.Pattern.LOWER_WAVE_PATTERN);
                                                    spawnPoint.x += 12.0f;
                                                    break;
                                                case 2:
                                                    electricFields.get(i).spawn(90, spawnPoint.x, 9.0f);
                                                    warnings.fire(spawnPoint.x + 3.0f, 4.0f, PatternLookup.Pattern.ARROW);
                                                    break;
                                            }
                                        break;
                                    }
                                }
                                else if (count == 2) {
                                    switch (iteration) {
                                        case 0:
                                            switch (hits) {
                                                case 0:
                                                    // Iteration 0 fires three alternating wave warnings
                                                    // at cursor, cursor + 4 and cursor + 8, all before
                                                    // the 12-unit step to the second field.
                                                    electricFields.get(i).spawn(0, spawnPoint.x, 2.0f);
                                                    warnings.fire(spawnPoint.x + 0.0f, 3.0f, PatternLookup.Pattern.UPPER_WAVE_PATTERN);
                                                    warnings.fire(spawnPoint.x + 4.0f, 1.0f, PatternLookup.Pattern.LOWER_WAVE_PATTERN);
                                                    warnings.fire(spawnPoint.x + 8.0f, 3.0f, PatternLookup.Pattern.UPPER_WAVE_PATTERN);
                                                    spawnPoint.x += 12.0f;
                                                    break;
                                                case 1:
                                                    electricFields.get(i).spawn(0, spawnPoint.x, 6.0f);
                                                    break;
                                            }
                                        break;
                                        case 1:
                                            switch (hits) {
                                                case 0:
                                                    electricFields.get(i).spawn(45, spawnPoint.x, 3.0f);
                                                    warnings.fire(spawnPoint.x + 1.0f, 5.0f, PatternLookup.Pattern.DIAMOND);
                                                    spawnPoint.x += 12.0f;
                                                    break;
                                                case 1:
                                                    electricFields.get(i).spawn(135, spawnPoint.x, 9.0f);
                                                    warnings.fire(spawnPoint.x - 3.0f, 3.0f, PatternLookup.Pattern.CROSS);
                                                    break;
                                            }
                                        break;
                                        case 2:
                                            switch (hits) {
                                                case 0:
                                                    electricFields.get(i).spawn(135, spawnPoint.x, 3.0f);
                                                    warnings.fire(spawnPoint.x + 1.0f, 6.0f, PatternLookup.Pattern.ARROW_WITH_FEATHER);
                                                    spawnPoint.x += 12.0f;
                                                    break;
                                                case 1:
                                                    electricFields.get(i).spawn(45, spawnPoint.x, 9.0f);
                                                    warnings.fire(spawnPoint.x - 4.0f, 1.0f, PatternLookup.Pattern.STAR);
                                                    break;
                                            }
                                        break;
                                    }
                                }
                                else if (count == 1) {
                                    float angle = -180.0f + (360.0f * LayoutTable.random.nextFloat());
                                    spawnPoint.y = 8 + LayoutTable.random.nextInt(3);
                                    electricFields.get(i).spawn((int) angle, spawnPoint.x, spawnPoint.y);
                                    warnings.fire(spawnPoint.x - 3.0f, 1.0f, null);
                                }
                                // Here hits is incremented before the add, the reverse of the
                                // other cases; nothing between the two statements reads either
                                // value.
                                hits++;
                                activeObjects.add(electricFields.get(i));
                            }
                        }
                        // Closing step, as in the other multi-piece cases, taken even if no field
                        // was free.
                        spawnPoint.x += 8.0f;
                        break;
                    }
                    // Mirrors the ELECTRIC_FEILD case with the same first arguments, heights and
                    // 12-unit spacing, but the cursor first moves 4 units, three fences in
                    // iteration 0 keep TICK, and a pair in iteration 1 uses LEFT_RIGHT_ARROW where
                    // fields use CROSS. Trace four fences from 120: 124, 136, 148 and 160, and the
                    // closing step leaves 168.
                    case LASER_FENCE: {
                        int count = layout.length;
                        int iteration = LayoutTable.random.nextInt(3);
                        int hits = 0;
                        // Runs once before the loop, not per fence, so it shifts only where the
                        // group starts.
                        spawnPoint.x += 4.0f;
                        // Only free fences count toward hits, so the pattern index follows
                        // placements, not pool positions.
                        for (int i = 0; i < laserFences.size(); i++) {
                            if (!laserFences.get(i).isActive() && hits < count) {
                                if (count == 4) {
                                    switch (iteration) {
                                        case 0:
                                            switch (hits) {
                                                case 0:
                                                    laserFences.get(i).spawn(90, spawnPoint.x, 3.0f);
                                                    warnings.fire(spawnPoint.x + 4.0f, 4.0f, PatternLookup.Pattern.PULSE);
                                                    spawnPoint.x += 12.0f;
                                                    break;
                                                case 1:
                                                    laserFences.get(i).spawn(90, spawnPoint.x, 9.0f);
                                                    warnings.fire(spawnPoint.x + 2.0f, 2.0f, PatternLookup.Pattern.TICK);
                                                    spawnPoint.x += 12.0f;
                                                    break;
                                                case 2:
                                                    laserFences.get(i).spawn(90, spawnPoint.x, 3.0f);
                                                    warnings.fire(spawnPoint.x - 2.0f, 7.0f, PatternLookup.Pattern.DOUBLE_ARROW);
                                                    spawnPoint.x += 12.0f;
                                                    break;
                                                case 3:
                                                    laserFences.get(i).spawn(90, spawnPoint.x, 9.0f);
                                                    warnings.fire(spawnPoint.x + 3.0f, 4.0f, PatternLookup.Pattern.ARROW);
                                                    break;
                                            }
                                        break;
                                        case 1:
                                            switch (hits) {
                                                case 0:
                                                    laserFences.get(i).spawn(90, spawnPoint.x, 9.0f);
                                                    warnings.fire(spawnPoint.x + 3.0f, 3.0f, PatternLookup.Pattern.ARROW_WITH_FEATHER);
                                                    spawnPoint.x += 12.0f;
                                                    break;
                                                case 1:
                                                    laserFences.get(i).spawn(90, spawnPoint.x, 3.0f);
                                                    warnings.fire(spawnPoint.x - 2.0f, 7.0f, PatternLookup.Pattern.UPPER_WAVE_PATTERN);
                                                    spawnPoint.x += 12.0f;
                                                    break;
                                                case 2:
                                                    laserFences.get(i).spawn(90, spawnPoint.x, 9.0f);
                                                    warnings.fire(spawnPoint.x - 3.0f, 1.0f, PatternLookup.Pattern.ARROW);
                                                    spawnPoint.x += 12.0f;
                                                    break;
                                                case 3:
                                                    laserFences.get(i).spawn(90, spawnPoint.x, 9.0f);
                                                    warnings.fire(spawnPoint.x + 3.0f, 4.0f, PatternLookup.Pattern.ARROW);
                                                    break;
                                            }
                                        break;
                                        case 2:
                                            switch (hits) {
                                                case 0:
                                                    laserFences.get(i).spawn(90, spawnPoint.x, 3.0f);
                                                    warnings.fire(spawnPoint.x + 3.0f, 3.0f, PatternLookup.Pattern.STAR);
                                                    spawnPoint.x += 12.0f;
                                                    break;
                                                case 1:
                                                    laserFences.get(i).spawn(90, spawnPoint.x, 6.0f);
                                                    warnings.fire(spawnPoint.x + 3.0f, 3.0f, PatternLookup.Pattern.UPPER_WAVE_PATTERN);
                                                    warnings.fire(spawnPoint.x + 7.0f, 1.0f, PatternLookup.Pattern.LOWER_WAVE_PATTERN);
                                                    spawnPoint.x += 12.0f;
                                                    break;
                                                case 2:
                                                    laserFences.get(i).spawn(90, spawnPoint.x, 9.0f);
                                                    warnings.fire(spawnPoint.x + 3.0f, 4.0f, PatternLookup.Pattern.ARROW);
                                                    spawnPoint.x += 12.0f;
                                                    break;
                                                case 3:
                                                    laserFences.get(i).spawn(90, spawnPoint.x, 9.0f);
                                                    warnings.fire(spawnPoint.x + 3.0f, 4.0f, PatternLookup.Pattern.ARROW);
                                                    break;
                                            }
                                        break;
                                    }
                                }
                                else if (count == 3) {
                                    switch (iteration) {
                                        case 0:
                                            switch (hits) {
                                                case 0:
                                                    laserFences.get(i).spawn(90, spawnPoint.x, 3.0f);
                                                    warnings.fire(spawnPoint.x + 4.0f, 4.0f, PatternLookup.Pattern.PULSE);
                                                    spawnPoint.x += 12.0f;
                                                    break;
                                                case 1:
                                                    laserFences.get(i).spawn(90, spawnPoint.x, 9.0f);
                                                    warnings.fire(spawnPoint.x + 2.0f, 2.0f, PatternLookup.Pattern.TICK);
                                                    spawnPoint.x += 12.0f;
                                                    break;
                                                case 2:
                                                    laserFences.get(i).spawn(90, spawnPoint.x, 3.0f);
                                                    warnings.fire(spawnPoint.x - 2.0f, 7.0f, PatternLookup.Pattern.DOUBLE_ARROW);
                                                    break;
                                            }
                                        break;
                                        case 1:
                                            switch (hits) {
                                                case 0:
                                                    laserFences.get(i).spawn(90, spawnPoint.x, 9.0f);
                                                    warnings.fire(spawnPoint.x + 3.0f, 3.0f, PatternLookup.Pattern.ARROW_WITH_FEATHER);
                                                    spawnPoint.x += 12.0f;
                                                    break;
                                                case 1:
                                                    laserFences.get(i).spawn(90, spawnPoint.x, 3.0f);
                                                    warnings.fire(spawnPoint.x - 2.0f, 7.0f, PatternLookup.Pattern.UPPER_WAVE_PATTERN);
                                                    spawnPoint.x += 12.0f;
                                                    break;
                                                case 2:
                                                    laserFences.get(i).spawn(90, spawnPoint.x, 9.0f);
                                                    warnings.fire(spawnPoint.x - 3.0f, 1.0f, PatternLookup.Pattern.ARROW);
                                                    break;
                                            }
                                        break;
                                        case 2:
                                            switch (hits) {
                                                case 0:
                                                    laserFences.get(i).spawn(90, spawnPoint.x, 3.0f);
                                                    warnings.fire(spawnPoint.x + 3.0f, 3.0f, PatternLookup.Pattern.STAR);
                                                    spawnPoint.x += 12.0f;
                                                    break;
                                                case 1:
                                                    laserFences.get(i).spawn(90, spawnPoint.x, 6.0f);
                                                    warnings.fire(spawnPoint.x + 3.0f, 3.0f, PatternLookup.Pattern.UPPER_WAVE_PATTERN);
                                                    warnings.fire(spawnPoint.x + 7.0f, 1.0f, PatternLookup.Pattern.LOWER_WAVE_PATTERN);
                                                    spawnPoint.x += 12.0f;
                                                    break;
                                                case 2:
                                                    laserFences.get(i).spawn(90, spawnPoint.x, 9.0f);
                                                    warnings.fire(spawnPoint.x + 3.0f, 4.0f, PatternLookup.Pattern.ARROW);
                                                    break;
                                            }
                                        break;
                                    }
                                }
                                else if (count == 2) {
                                    switch (iteration) {
                                        case 0:
                                            switch (hits) {
                                                case 0:
                                                    laserFences.get(i).spawn(0, spawnPoint.x, 2.0f);
                                                    warnings.fire(spawnPoint.x + 0.0f, 3.0f, PatternLookup.Pattern.UPPER_WAVE_PATTERN);
                                                    warnings.fire(spawnPoint.x + 4.0f, 1.0f, PatternLookup.Pattern.LOWER_WAVE_PATTERN);
                                                    warnings.fire(spawnPoint.x + 8.0f, 3.0f, PatternLookup.Pattern.UPPER_WAVE_PATTERN);
                                                    spawnPoint.x += 12.0f;
                                                    break;
                                                case 1:
                                                    laserFences.get(i).spawn(0, spawnPoint.x, 6.0f);
                                                    break;
                                            }
                                        break;
                                        case 1:
                                            switch (hits) {
                                                case 0:
                                                    laserFences.get(i).spawn(45, spawnPoint.x, 3.0f);
                                                    warnings.fire(spawnPoint.x + 1.0f, 5.0f, PatternLookup.Pattern.DIAMOND);
                                                    spawnPoint.x += 12.0f;
                                                    break;
                                                case 1:
                                                    laserFences.get(i).spawn(135, spawnPoint.x, 9.0f);
                                                    warnings.fire(spawnPoint.x - 3.0f, 3.0f, PatternLookup.Pattern.LEFT_RIGHT_ARROW);
                                                    break;
                                            }
                                        break;
                                        case 2:
                                            switch (hits) {
                                                case 0:
                                                    laserFences.get(i).spawn(135, spawnPoint.x, 3.0f);
                                                    warnings.fire(spawnPoint.x + 1.0f, 6.0f, PatternLookup.Pattern.ARROW_WITH_FEATHER);
                                                    spawnPoint.x += 12.0f;
                                                    break;
                                                case 1:
                                                    laserFences.get(i).spawn(45, spawnPoint.x, 9.0f);
                                                    warnings.fire(spawnPoint.x - 4.0f, 1.0f, PatternLookup.Pattern.STAR);
                                                    break;
                                            }
                                        break;
                                    }
                                }
                                else if (count == 1) {
                                    // Same single-piece rule as the electric field: first argument
                                    // truncated from [-180, 180), height 8 to 10 written into
                                    // spawnPoint.y.
                                    float angle = -180.0f + (360.0f * LayoutTable.random.nextFloat());
                                    spawnPoint.y = 8 + LayoutTable.random.nextInt(3);
                                    laserFences.get(i).spawn((int) angle, spawnPoint.x, spawnPoint.y);
                                    warnings.fire(spawnPoint.x - 3.0f, 1.0f, null);
                                }
                                hits++;
                                activeObjects.add(laserFences.get(i));
                            }
                        }
                        spawnPoint.x += 8.0f;
                        break;
                    }
                    // Ignores the layout length: the number of beams is drawn as 1, 2 or 3.
                    case LASER_BEAM: {
                        int count = LayoutTable.random.nextInt(3) + 1;
                        int hits = 0;

                        for (int i = 0; i < laserBeams.size(); i++) {
                            if (!laserBeams.get(i).isActive() && hits < count) {
                                // Each beam gets the group size and its own index in the group
                                // rather than a cursor position, so where it appears depends on
                                // spawn().
                                laserBeams.get(i).spawn(count, hits);
                                activeObjects.add(laserBeams.get(i));
                                hits++;
                            }
                        }

                        // Warnings depend only on the drawn count and span cursor to cursor + 16;
                        // a count of 1 takes the else branch with three warnings at height 1.
                        if (count == 3) {
                            warnings.fire(spawnPoint.x, 1.0f, PatternLookup.Pattern.ARROW);
                            warnings.fire(spawnPoint.x + 16.0f, 1.0f, PatternLookup.Pattern.DOUBLE_ARROW);
                        } else if (count == 2) {
                            warnings.fire(spawnPoint.x, 3.0f, PatternLookup.Pattern.STAR);
                            warnings.fire(spawnPoint.x + 8.0f, 3.0f, null);
                            warnings.fire(spawnPoint.x + 16.0f, 3.0f, PatternLookup.Pattern.ARROW_WITH_FEATHER);
                        } else {
                            warnings.fire(spawnPoint.x, 1.0f, PatternLookup.Pattern.DOUBLE_ARROW);
                            warnings.fire(spawnPoint.x + 8.0f, 1.0f, PatternLookup.Pattern.CROSS);
                            warnings.fire(spawnPoint.x + 16.0f, 1.0f, PatternLookup.Pattern.DOUBLE_ARROW);
                        }
                        // The 32-unit step is the largest of any case; from 120 the next group
                        // starts at 152, 16 units past the last warning.
                        spawnPoint.x += 32.0f;
                        break;
                    }
                    // Placed only when the single barrel is free; when it is still active, nothing
                    // is placed, no warning fires and the cursor moves no further than the jump
                    // made before the switch.
                    case BARREL:
                        if (!barrel.isActive()) {
                            barrel.spawn(spawnPoint.x);
                            warnings.fire(spawnPoint.x - 4.0f, 4.0f, null);
                            activeObjects.add(barrel);
                            spawnPoint.x += 8.0f;
                        } break;
                    // spawn() takes no position and the cursor is not advanced here, so the next
                    // group is measured from the same x; the warning sits 3 units ahead at height
                    // 4.
                    case SCIFIBOMB:
                        if (!scifiBomb.isActive()) {
                            warnings.fire(spawnPoint.x + 3.0f, 4.0f, null);
                            scifiBomb.spawn();
                            activeObjects.add(scifiBomb);
                        } break;
                    // The six attachment cases differ only in the kind number 1 to 6 passed to
                    // attach(). The height 9 - nextInt(4) is 6, 7, 8 or 9, and the cursor moves 4
                    // units only when the box was free.
                    case ATTACHMENT_BOX_BIKE:
                        if (!attachmentBoxes.isActive()) {
                            attachmentBoxes.attach(1, spawnPoint.x,9 - LayoutTable.random.nextInt(4));
                            activeObjects.add(attachmentBoxes);
                            // This case advances the cursor after the add and the others before
                            // it; add() does not read the cursor, so the order has no effect.
                            spawnPoint.x += 4;
                        } break;
                    case ATTACHMENT_BOX_GRAVITY_APE:
                        if (!attachmentBoxes.isActive()) {
                            attachmentBoxes.attach(2, spawnPoint.x,9 - LayoutTable.random.nextInt(4));
                            spawnPoint.x += 4;
                            activeObjects.add(attachmentBoxes);
                        } break;
                    case ATTACHMENT_BOX_METAL_BIRD:
                        if (!attachmentBoxes.isActive()) {
                            attachmentBoxes.attach(3, spawnPoint.x,9 - LayoutTable.random.nextInt(4));
                            spawnPoint.x += 4;
                            activeObjects.add(attachmentBoxes);
                        } break;
                    case ATTACHMENT_BOX_WOODEN_HORSE:
                        if (!attachmentBoxes.isActive()) {
                            attachmentBoxes.attach(4, spawnPoint.x,9 - LayoutTable.random.nextInt(4));
                            spawnPoint.x += 4;
                            activeObjects.add(attachmentBoxes);
                        } break;
                    case ATTACHMENT_BOX_ROCKET:
                        if (!attachmentBoxes.isActive()) {
                            attachmentBoxes.attach(5, spawnPoint.x,9 - LayoutTable.random.nextInt(4));
                            spawnPoint.x += 4;
                            activeObjects.add(attachmentBoxes);
                        } break;
                    case ATTACHMENT_SUPER_PIG:
                        if (!attachmentBoxes.isActive()) {
                            attachmentBoxes.attach(6, spawnPoint.x,9 - LayoutTable.random.nextInt(4));
                            spawnPoint.x += 4;
                            activeObjects.add(attachmentBoxes);
                        } break;
                    // id is drawn even when the box is busy, so the random sequence advances
                    // either way; when free, id 0, 1 or 2 places the box at height 8, 7 or 6.
                    case UTILITY_BOX:
                        int id = LayoutTable.random.nextInt(3);
                        if (!utilityBox.isActive()) {
                            utilityBox.spawn(id, spawnPoint.x,8 - id);
                            spawnPoint.x += 4;
                            activeObjects.add(utilityBox);
                        } break;
                    // Same structure as AXE: a lone chainsaw at height 8, 9 or 10, or a pair with
                    // the first at (cursor, 9), warnings at cursor and cursor + 10, a 12-unit
                    // step, and the second at height 4. Both iteration branches give the same
                    // placement, so the draw made on each pass only consumes random values.
                    case CHAINSAW: {
                        int count = layout.length;
                        int hits = 0;
                        for (int i = 0; i < chainsaws.size(); i++) {
                            if (!chainsaws.get(i).isActive() && hits < count) {
                                if (count == 1) {
                                    chainsaws.get(i).spawn(spawnPoint.x,8.0f + LayoutTable.random.nextInt(3));
                                    warnings.fire(spawnPoint.x - 2.0f, 1.0f, PatternLookup.Pattern.DOUBLE_ARROW);
                                }
                                else if (count == 2) {
                                    int iteration = LayoutTable.random.nextInt(2);
                                    switch(iteration) {
                                        case 0:
                                            switch(hits) {
                                                case 0:
                                                    chainsaws.get(i).spawn(spawnPoint.x, 9.0f);
                                                    warnings.fire(spawnPoint.x, 3.0f, PatternLookup.Pattern.ARROW_WITH_FEATHER);
                                                    warnings.fire(spawnPoint.x + 10.0f, 7.0f, PatternLookup.Pattern.DOUBLE_ARROW);
                                                    spawnPoint.x += 12.0f;
                                                    break;
                                                case 1:
                                                    chainsaws.get(i).spawn(spawnPoint.x, 4.0f);
                                            }
                                        break;
                                        case 1:
                                            switch(hits) {
                                                case 0:
                                                    chainsaws.get(i).spawn(spawnPoint.x, 9.0f);
                                                    warnings.fire(spawnPoint.x,3.0f, PatternLookup.Pattern.ARROW_WITH_FEATHER);
                                                    warnings.fire(spawnPoint.x + 10.0f, 7.0f, PatternLookup.Pattern.DOUBLE_ARROW);
                                                    spawnPoint.x += 12.0f;
                                                    break;
                                                case 1:
                                                    chainsaws.get(i).spawn(spawnPoint.x, 4.0f);
                                                    break;
                                            }
                                        break;
                                    }
                                }
                                activeObjects.add(chainsaws.get(i));
                                hits++;
                            }
                        }
                        // From 120, a pair ends with the cursor at 140: 12 units after the first
                        // chainsaw and 8 after the second.
                        spawnPoint.x += 8.0f;
                        break;
                    }
                    // Kinds with no case here place nothing; the cursor has still moved to player
                    // x + 20.
                    default:
                        break;
                }
            }
        }
    }
    /**
     * Calls destroyBody() on every listed object that reports active; inactive ones are skipped
     * and nothing is removed from the list, so entries leave it only through update().
     */
    public final void tickActive() {
        for (int i = 0; i < activeObjects.size(); i++) {
            if (activeObjects.get(i).isActive()) {
                activeObjects.get(i).destroyBody();
            }
        }
    }
}
