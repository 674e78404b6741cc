/*
 * Draws one gameplay frame in a single SpriteBatch pass, through a camera that trails the player.
 * The draw order is a two-layer parallax background, then obstacle windows and boxes, traps, the
 * player and effects. Camera state, including the shake offset, carries over between frames until
 * resetCamera puts the camera back at its start.
 */
package com.b.a.a.a.a.render;

import com.b.spriteassets.GameAssets;
import com.game.spriteassets.world.obstacles.ObstacleSpawner;
import com.game.piggy.jetpack.runner.core.utils.ParallaxBackground;
import com.example.game.jetpack.runner.core.parallax.ParallaxLayer;
import com.brivotia.game.app.main.spriteassets.actors.GameState;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;

public final class GameRenderer {
	/**
	 * Its sign flips after each shaken frame, so y swings by 0.2 between two values. The sign
	 * carries over from one shake to the next.
	 */
	float bobStep = 0.2f;
    public ParallaxBackground background;
	OrthographicCamera camera;
	GameWorld world;
	SpriteBatch batch;

	public GameRenderer(SpriteBatch batch, GameWorld world) {
		this.world = world;
		// A 20 by 12 unit view centred at (10, 6) covers x 0 to 20 and y 0 to 12.
		this.camera = new OrthographicCamera(20f, 12f);
		this.camera.position.set(10f, 6f, 0);
        this.batch = batch;
        background = new ParallaxBackground(new ParallaxLayer[]{
                new ParallaxLayer(
                        GameAssets.forestParallex,new Vector2(0.1f, 0),new Vector2(0, 0),new Vector2(0, 0)),
                new ParallaxLayer(
                        GameAssets.forestParallexAbove, new Vector2(0.5f, 0), new Vector2(0, 150), new Vector2(0, 400))
        }, new Vector2(0, 0.7f));

	}


    public final void resetCamera(){
        this.camera.position.set(10f, 6f, 0);
        this.camera.update();
        GameAssets.pigDeathAnim.stateTime=0;
        GameAssets.pigElectricDeathAnim.stateTime=0;
    }

	public final void render(float delta) {
		// the camera follows the player forward but never scrolls back
		if(GameState.player.body.getPosition().x + 20f/3f > camera.position.x)
			camera.position.x = GameState.player.body.getPosition().x + 20f/3f;
        // states 7, 2 and 9 shake the camera up and down every frame
        if(GameState.state == 7
                || GameState.state == 2 || GameState.state == 9) {
            camera.position.y += bobStep;
            bobStep *= -1f;
        }else{
            if(camera.position.y!=6f)
            camera.position.y =6f;
        }
		camera.update();
        batch.begin();
        // The background is drawn before the world projection is set, so only the draws after it
        // use camera.combined.
        background.render(delta,batch);
		batch.setProjectionMatrix(camera.combined);
		ObstacleSpawner spawner = world.spawner;
		// These counts are fixed, so the spawner must hold at least four windows and two boxes or
		// get throws.
		for (int i = 0; i < 4; i++) {
			spawner.windows.get(i).draw(batch);
		}
		for (int i = 0; i < 2; i++) {
			spawner.boxes.get(i).draw(batch);
		}
		// Later draws land on top, so the player and effects cover obstacles and traps.
		world.levelController.trapSpawner.render(batch);
		GameState.player.render(batch);
        world.effects.render(batch);
        batch.end();
	}

}
