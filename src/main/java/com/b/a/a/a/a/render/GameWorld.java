/*
 * Owns the Box2D world, with gravity of 1.5 pointing down, and connects it to a ContactHandler,
 * ground bodies, level state, obstacle spawner, ticker, effects and a bubble particle effect. Each
 * update advances physics by two fixed steps, then updates effects, the spawner and level state,
 * moves the ground forward and spawns trap patterns ahead of the player. reset puts these parts
 * back in their starting arrangement.
 */
package com.b.a.a.a.a.render;

import com.b.spriteassets.GameAssets;
import com.b.spriteassets.data.GameData;
import com.brivotia.game.app.main.spriteassets.actors.GameState;
import com.game.runner.app.core.spriteassets.hazards.GroundBodies;
import com.studio.game.app.engine.core.gameplay.PiggyDetector;
import com.studio.game.app.engine.core.gameplay.Ticker;
import com.studio.game.app.engine.core.gameplay.effects.EffectManager;
import com.game.spriteassets.world.obstacles.ObstacleSpawner;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.physics.box2d.World;

/**
 * Holds our Box2D world, setups physics and updates physic entities.
 * 
 */
public final class GameWorld { 
  	/**
  	 * Static, so every GameWorld shares it; it grows by 6 on each update call whatever the frame
  	 * time.
  	 */
  	public static float scrollOffset = 0;
  	public GroundBodies ground = null;
  	public GameState levelManager = null;
  	public ObstacleSpawner spawner = null;
  	public Ticker levelController = null;
    public World world = new World(new Vector2(0, -1.5f), true);
    public PiggyDetector piggyDetector;
  	public ParticleEffect bubbleEffect;
  	public ParticleEmitter bubbleEmitter;
  	/**
  	 * Package-private so ContactHandler can spawn effects through it.
  	 */
  	EffectManager effects; 
    
    public GameWorld () {
        // The listener receives this object before the other fields are set; it reads them only
        // when contacts fire during world.step.
        world.setContactListener(new ContactHandler(world, this));
        
        this.piggyDetector = new PiggyDetector();
        this.ground = new GroundBodies(this.world);
        this.levelManager = new GameState(this.world, this);
        this.spawner = new ObstacleSpawner();
        
        /**
    	 * Bubble Effect
    	 */
    	this.bubbleEffect = new ParticleEffect();
		this.bubbleEffect.load(Gdx.files.internal("data/bubbleParticleEffect"), Gdx.files.internal("data"));
		this.bubbleEffect.start();
		// The effect file has to contain an emitter with this name, since the result is used right
		// away.
		this.bubbleEmitter = bubbleEffect.findEmitter("Untitled");
		// A negative jetpack index is clamped to 0 to keep the array lookup in range; the emitter
		// then draws only this one sprite.
		this.bubbleEmitter.setSprites(new Array<>(new Sprite[] {GameAssets.particleSprites[Math.max(0, GameData.getInstance().getCurrentJetpack())]}));
        
        this.levelController = new Ticker(this.world, this);  
        effects = new EffectManager();
    }
    
    public void reset() {
		spawner.arrange();
		ground.groundBody.setTransform(0f, 0f, 0f);
		ground.ceilingBody.setTransform(0f, 0f, 0f);
		levelManager.reset();
		levelController.reset();
		effects.clear();
	}
    
    public void update(float delta) {
    	scrollOffset += 6f;
    	// Two fixed 0.025 s steps, with 8 velocity and 3 position iterations, advance the
    	// simulation by 0.05 s per call whatever delta is, so physics speed follows the frame
    	// rate.
    	world.step(0.025f, 8, 3);
    	world.step(0.025f, 8, 3);
    	effects.update(delta);
    	spawner.update();
    	levelManager.update(delta);
    	// move both ground segments ahead once the player has passed them
    	if (ground.groundBody.getPosition().x + 40f < GameState.player.body.getPosition().x) {
    		// Example: with the ground at x 0, once the player passes x 40 both bodies jump to x
    		// 35; the ceiling moves by the same 35 so it stays aligned with the ground.
    		ground.groundBody.setTransform(ground.groundBody.getPosition().x + 35f, 0f, 0f);
    		ground.ceilingBody.setTransform(ground.ceilingBody.getPosition().x + 35f, 0f, 0f);
    	}
    	levelController.trapSpawner.update(delta);
    	// spawn the next traps ahead of the player
    	if (GameState.player.body.getPosition().x + 20f > levelController.nextSpawnX) {
    		levelController.trapSpawner.spawnPattern();
    		// At most one pattern spawns per update, and the threshold then moves 15 further, for
    		// example from 30 to 45, so a player far ahead catches up over several frames.
    		levelController.nextSpawnX += 15f;
    	}
    }
    
}
