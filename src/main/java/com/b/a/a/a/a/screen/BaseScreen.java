/*
 * Base class for the game's screens. Each one gets an 800 by 480 camera centred so world
 * coordinates run from 0,0 at the bottom left, and draws with the game's shared sprite batch.
 */
package com.b.a.a.a.a.screen;

import com.b.spriteassets.GameController;
import com.studio.jetpack.game.core.main.framework.BaseGame;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public abstract class BaseScreen {
	protected BaseGame game;
	protected OrthographicCamera camera;
	protected SpriteBatch batch;
	public GameController.GameState toGameState;

	public BaseScreen(BaseGame game){
		this.game = game;
		this.camera = new OrthographicCamera(800.0F, 480.0F);
		this.camera.position.set(400.0F, 240.0F, 0.0F);
		this.camera.update();
		this.batch = game.batch;
		// The batch belongs to the game, so this sets the projection for every screen that draws
		// with it.
		this.batch.setProjectionMatrix(this.camera.combined);
		
	}

	public abstract void update(float delta);

	public abstract void render(float delta);

	public void pause(){}

	public abstract void hide();
}
