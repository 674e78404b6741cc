/*
 * Shows a settings panel with three toggles, for music, sound and vibration, and flips the
 * matching GameData flag when a touch lands inside one of three fixed rectangles. update converts
 * each new touch from screen to world coordinates through the camera before hit-testing it. render
 * reads the same flags every frame to pick the on or off sprite, so the display follows the stored
 * state without keeping a local copy.
 */
package com.b.a.a.a.a.screen;

import com.b.spriteassets.GameAssets;
import com.b.spriteassets.GameController;
import com.studio.jetpack.game.core.main.framework.BaseGame;
import com.b.spriteassets.data.GameData;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public final class SettingsScreen extends BaseScreen{
	/**
	 * Hit areas are static and shared by every instance. Each constructor call rewrites them,
	 * stacked at x 450 with y 275, 175 and 75, width 175 and height 90, so they do not overlap.
	 */
	public static final Rectangle musicBounds = new Rectangle();
	public static final Rectangle soundBounds = new Rectangle();
	public static final Rectangle vibrationBounds = new Rectangle();

	@Override
	public void update(float delta){
		if(Gdx.input.justTouched()){
			// unproject rewrites touchPoint in place, turning window pixels (y counted downward)
			// into camera world units so they can be compared with the bounds.
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			if (musicBounds.contains(touchPoint.x, touchPoint.y)) 
			{
				GameData.getInstance().setMusicOn(!GameData.getInstance().isMusicOn());
			}
			else if(soundBounds.contains(touchPoint.x, touchPoint.y)) {
				GameData.getInstance().setSoundOn(!GameData.getInstance().isSoundOn());
			}
			if(vibrationBounds.contains(touchPoint.x, touchPoint.y)){
				GameData.getInstance().setVibrationOn(!GameData.getInstance().isVibrationOn());
			}
		}
	}

	@Override
	public void render(float delta){
		GL20 gl = Gdx.gl;
		gl.glClearColor(0,0,0,1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		batch.begin();
		LoadingScreen.backgroundSprite.draw(batch);
		GameAssets.gameOverPopUp.draw(batch);
		GameAssets.settingsMusicSfxVibration.draw(batch);
		GameAssets.settingButton.draw(batch);
		if(GameData.getInstance().isMusicOn()){
			// The on sprite sits 5 units further right than the off sprite inside the same area.
			batch.draw(GameAssets.settingsOn, musicBounds.x+50, musicBounds.y+20);
		}
		else{
			batch.draw(GameAssets.settingsOff, musicBounds.x+45, musicBounds.y+20);
		}
		if(GameData.getInstance().isSoundOn()){
			batch.draw(GameAssets.settingsOn, soundBounds.x+50, soundBounds.y+30);
		}
		else{
			batch.draw(GameAssets.settingsOff, soundBounds.x+45, soundBounds.y+30);
		}
		if(GameData.getInstance().isVibrationOn()){
			batch.draw(GameAssets.settingsOn, vibrationBounds.x+50, vibrationBounds.y+30);
		}
		else{
			batch.draw(GameAssets.settingsOff, vibrationBounds.x+45, vibrationBounds.y+30);
		}
		batch.end();
	}

	@Override
	public void hide(){}

	public SettingsScreen(BaseGame game) {
		super(game);
		toGameState = GameController.GameState.Settings;
		musicBounds.set(450, 275, 175, 90);
		soundBounds.set(450, 175, 175, 90);
		vibrationBounds.set(450, 75, 175, 90);
	}
	private final Vector3 touchPoint = new Vector3();

}
