package com.brivotia.game.app.main.spriteassets.actors;

import com.b.a.a.a.a.render.GameWorld;
import com.b.spriteassets.data.GameData;
import com.studio.game.pig.runner.core.actors.special.FartHazard;
import com.studio.game.pig.runner.core.actors.special.GoldenApeEnemy;
import com.studio.game.pig.runner.core.actors.special.GoldenBikeEnemy;
import com.studio.game.pig.runner.core.actors.special.GoldenBirdEnemy;
import com.studio.game.pig.runner.core.actors.special.GoldenHorseEnemy;
import com.studio.game.pig.runner.core.actors.special.PiggyEnemy;
import com.studio.game.pig.runner.core.actors.special.Teleporter;
import com.badlogic.gdx.physics.box2d.World;

/**
 * The run's state and the characters it switches between.
 */
public final class GameState {

    /**
     * 0 pig, 1 bike, 2 super pig, 3 gravity ape, 4 metal bird, 5 wooden horse, 6 dead, 7 rocket, 8 golden bike,
     * 9 teleport, 10 fart boost, 11 golden bird, 12 golden bucket, 13 golden ape, 14 golden horse
     */
    public static int state;

    /**
     * the character the run follows
     */
    public static Actor player;

    // the store's props in order (horse, bike, bird, ape): the state of the vehicle each one turns golden, and the golden state
    private static final int[] PROP_VEHICLES = {5, 1, 4, 3};
    /**
     * Same order as PROP_VEHICLES. For example, prop 1 turns the bike (1) into the golden bike
     * (8).
     */
    private static final int[] GOLDEN_VEHICLES = {14, 8, 11, 13};

    public Piggy primaryCharacter;
    public PiggyEnemy secondaryCharacter;
    public GoldenBikeEnemy goldenBike;
    public GoldenApeEnemy goldenApe;
    public GoldenBirdEnemy goldenBird;
    public GoldenHorseEnemy goldenHorse;

    // the character of each state, by state
    private final Actor[] characters = new Actor[15];
    private final GameWorld gameWorld;
    private boolean ending;

    public GameState(World world, GameWorld gameWorld) {
        this.gameWorld = gameWorld;
        primaryCharacter = new Piggy(world, gameWorld);
        // Indexes 0 and 6 stay null, since the pig is primaryCharacter and the dead state has no
        // character, so selectLevel must never get 0 or 6.
        characters[1] = new Bike(world, gameWorld);
        characters[2] = new SuperPig(world, gameWorld);
        characters[3] = new GravityApe(world, gameWorld);
        characters[4] = new MetalBird(world, gameWorld);
        characters[5] = new WoodenHorse(world, gameWorld);
        characters[7] = new Rocket(world, gameWorld);
        characters[8] = goldenBike = new GoldenBikeEnemy(world, gameWorld);
        characters[9] = new Teleporter(world, gameWorld);
        characters[10] = new FartHazard(world, gameWorld);
        characters[11] = goldenBird = new GoldenBirdEnemy(world, gameWorld);
        characters[12] = secondaryCharacter = new PiggyEnemy(world, gameWorld);
        characters[13] = goldenApe = new GoldenApeEnemy(world, gameWorld);
        characters[14] = goldenHorse = new GoldenHorseEnemy(world, gameWorld);
    }

    /**
     * starts a run: the pig on the ground where the camera starts following it
     */
    public void reset() {
        // The pig is respawned below. Only a vehicle or utility still in play is taken out first.
        if (player != null && player != primaryCharacter) {
            player.reset();
        }
        ending = false;
        state = 0;
        // x = 10 - 20 / 3 ≈ 3.33.
        primaryCharacter.spawn(10f - 20f / 3f, 1.3f);
        // selectLevel may have left it inactive.
        primaryCharacter.body.setActive(true);
        player = primaryCharacter;
    }

    public void update(float delta) {
        // A pending end() is carried out first, so the pig is the one updated this frame.
        if (ending) {
            leave();
        }
        player.update(delta);
    }

    /**
     * Enters a vehicle or utility state: its character spawns where the pig is and becomes the player.
     * While a prop is equipped, its vehicle comes golden.
     */
    public void selectLevel(int newState) {
        // A negative prop means none is equipped. Any other value must be below 4 to index the
        // tables.
        int prop = GameData.getInstance().getCurrentProp();
        if (prop >= 0 && PROP_VEHICLES[prop] == newState) {
            newState = GOLDEN_VEHICLES[prop];
        }
        float x = primaryCharacter.body.getPosition().x;
        float y = primaryCharacter.body.getPosition().y;
        characters[newState].spawn(x, y);
        // The pig stays in the world, inactive, until leave brings it back.
        primaryCharacter.body.setActive(false);
        player = characters[newState];
        state = newState;
    }

    /**
     * Ends the current vehicle or utility on the next update, outside any contact callback.
     */
    public void end() {
        ending = true;
    }

    private void leave() {
        ending = false;
        // The position is read before player.reset destroys the vehicle's body.
        primaryCharacter.body.setTransform(player.body.getPosition(), 0);
        primaryCharacter.body.setActive(true);
        player.reset();
        player = primaryCharacter;
        state = 0;
        // Hazards are cleared every time a vehicle or utility ends.
        gameWorld.levelController.trapSpawner.clearHazards();
    }
}
