/*
 * Runs the main menu: an animated character in the centre, a side panel of play, store, settings
 * and missions buttons, and a pair of arrows to slide that panel. The game's tween manager moves
 * the shared GameAssets sprites. update polls touches through ButtonTouchHandler, which calls back
 * onButton. Play, store or settings stop menu input and send pigStill flying up and left at 500
 * units a second. When it passes y 300, which takes about 0.6 seconds from y 0, update opens the
 * chosen screen. Missions shows a "coming soon" dialog that takes all touches until dismissed.
 */
package com.b.a.a.a.a.screen;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import com.b.spriteassets.GameAssets;
import com.b.spriteassets.data.GameData;
import com.studio.jetpack.game.core.main.framework.BaseGame;
import com.studio.jetpack.game.core.main.screen.input.ButtonListener;
import com.studio.jetpack.game.core.main.screen.input.ButtonTouchHandler;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector3;

public final class MainMenuScreen extends BaseScreen implements ButtonListener {
	/**
	 * Static, so it lasts across menu instances. Only the first menu built with a controller calls
	 * setMusicPlaying(false).
	 */
	static boolean introPlaying = true;
	private float elapsed;
	private Sprite centerSprite;
	/**
	 * The panel's starting x, and the x that play, store, settings and the right arrow slide it
	 * back to.
	 */
	private final float restX = 300.0F;
	/**
	 * Rises from 0 and wraps every 2 seconds; at elapsed 3.5 it is 1.5.
	 */
	private float arrowAlpha = 0.0F;
	private Vector3 touchPoint = new Vector3();
	/**
	 * Computed once at construction and shown on the store badge.
	 */
	private int affordableCount = 0;
	private TweenManager tweenManager;
	/**
	 * Set only by play, store or settings. update acts on it once the pig has left.
	 */
	private ButtonListener.ButtonId pendingAction;
	private MessageDialog message;
	private boolean menuOpen;
	private ButtonTouchHandler hitTester;

	public MainMenuScreen(BaseGame game){
		super(game);
		this.tweenManager = game.tweenManager;
		this.centerSprite = GameAssets.pigAniFrames.getKeyFrameAt(this.elapsed);
		// 450 equals slideMenu(0)'s arrow target of 0 + 450.
		GameAssets.menuPopupArrow.setPosition(450.0F, 200.0F);
		this.hitTester = new ButtonTouchHandler(this.camera, this);
		this.menuOpen = true;
		GameAssets.pigStill.setPosition(0.0F, 0.0F);
		this.pendingAction = null;
		this.message = new MessageDialog(GameAssets.popupOk, GameAssets.popupBase, 
				GameAssets.font, 20.0F);
		this.message.setMessage("COMING SOON !!!!!!!!");
		GameAssets.buttonPopUp.setPosition(this.restX, 0.0F);
		GameAssets.menuMissionsButton.setPosition(this.restX, 0.0F);
		GameAssets.menuPlayButton.setPosition(this.restX, 0.0F);
		GameAssets.menuSettingsButton.setPosition(this.restX, 0.0F);
		GameAssets.menuStoreButton.setPosition(this.restX, 0.0F);
		this.affordableCount = GameData.getInstance().countAffordable();
		if ((game.controller != null) && (introPlaying)){
			game.controller.setMusicPlaying(false);
			introPlaying = false;
		}
	}

	@Override
	public final void update(float delta){
		this.tweenManager.update(delta);
		this.elapsed += delta;
		this.arrowAlpha = (this.elapsed % 2.0F);
		this.centerSprite = 
				GameAssets.pigAniFrames.getKeyFrameAt(this.elapsed);
		// With the panel at 300 (above 290), the flipped arrow shows at 730 and the right arrow
		// moves to 900, past the 800-wide world. When the panel is at 0, the flipped arrow is
		// moved off instead, and the right arrow stays where its tween put it, at 450.
		if (GameAssets.menuPlayButton.getX() > 290.0F){
			GameAssets.menuPopupArrowFlipped.setPosition(730.0F, 200.0F);
			GameAssets.menuPopupArrow.setPosition(900.0F, 200.0F);
		} else {
			GameAssets.menuPopupArrowFlipped.setPosition(900.0F, 200.0F);
		}
		if (this.menuOpen){
			// While the dialog shows, touches go only to it, so menu buttons cannot fire behind
			// it.
			if (this.message.visible){
				if (Gdx.input.justTouched()){
					this.camera.unproject(this.touchPoint.set(Gdx.input.getX(), 
							Gdx.input.getY(), 0.0F));
					this.message.handleTouch(this.touchPoint);
				}
			} else if ((!this.hitTester.checkTouch(GameAssets.menuPopupArrowFlipped, 
					ButtonListener.ButtonId.leftArrow)) && 
					(!this.hitTester.checkTouch(GameAssets.menuPopupArrow, ButtonListener.ButtonId.rightArrow)) 
					&& (!this.hitTester.checkAtlasTouch(GameAssets.menuPlayButton, ButtonListener.ButtonId.play)) 
					&& (!this.hitTester.checkAtlasTouch(GameAssets.menuSettingsButton, ButtonListener.ButtonId.settings)) 
					&& (!this.hitTester.checkAtlasTouch(GameAssets.menuStoreButton, ButtonListener.ButtonId.store))) {
				this.hitTester.checkAtlasTouch(GameAssets.menuMissionsButton, 
						ButtonListener.ButtonId.missions);
			}
		} else {
			// Once menu input stops, the still pig moves left and up each frame by 500 units a
			// second times delta.
			GameAssets.pigStill.setPosition(GameAssets.pigStill.getX() - 500.0F * delta, 
					GameAssets.pigStill.getY() + 500.0F * delta);
		}
		// the chosen screen opens once the pig has flown off the top
		if ((this.pendingAction != null) && (GameAssets.pigStill.getY() > 300.0F)) {
			// Only play, store and settings are ever pending. Play calls game.show() rather than
			// building a screen.
			switch (this.pendingAction){
			default:
				break;
			case play :
				this.game.show();
				break;
			case store:
				this.game.setScreen(new StoreScreen(this.game));
				break;
			case settings:
				this.game.setScreen(new SettingsScreen(this.game));
			}
		}
	}

	@Override
	public final void render(float delta){
		GL20 gl = Gdx.gl;
		gl.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		this.batch.begin();
		// Reuses the loading screen's static backdrop.
		LoadingScreen.backgroundSprite.draw(this.batch);
		GameAssets.axeMenuScreen.draw(this.batch);
		GameAssets.knifeMenuScreen.draw(this.batch);
		GameAssets.slicerMenuScreen.draw(this.batch);
		if (this.menuOpen) {
			this.centerSprite.draw(this.batch);	
		} else {
			GameAssets.pigStill.draw(this.batch);
		}
		GameAssets.splashTitle.draw(this.batch);
		GameAssets.buttonPopUp.draw(this.batch);
		GameAssets.menuMissionsButton.draw(this.batch);
		GameAssets.menuPlayButton.draw(this.batch);
		GameAssets.menuSettingsButton.draw(this.batch);
		GameAssets.menuStoreButton.draw(this.batch);
		// Only the flipped arrow gets the pulsing alpha, and it is set just before that arrow is
		// drawn.
		GameAssets.menuPopupArrowFlipped.setColor(1.0F, 1.0F, 1.0F, this.arrowAlpha);
		GameAssets.menuPopupArrow.draw(this.batch);
		GameAssets.menuPopupArrowFlipped.draw(this.batch);
		// The dialog text is drawn in black, then the font goes back to white for the badge count.
		GameAssets.font.setColor(Color.BLACK);
		this.message.draw(this.batch);
		GameAssets.font.setColor(1.0F, 1.0F, 1.0F, 1.0F);
		// The badge follows the store button. At x 0 it sits at 765; at restX 300 it lands at
		// 1065, beyond the right edge.
		float newX = GameAssets.menuStoreButton.getX() + 765.0F;
		this.batch.draw(GameAssets.storeNumBack, newX, 222.0F);
		GameAssets.font.draw(this.batch, "" + this.affordableCount, newX + 5.0F, 245.0F);
		this.batch.end();
	}

	/**
	 * All six tweens run in parallel for 0.1 seconds each. The arrow goes to targetX + 450 at y
	 * 200 so it keeps its offset from the buttons.
	 */
	private void slideMenu(float targetX){
		Timeline.createSequence().beginParallel()
		.push(Tween.to(GameAssets.buttonPopUp, 1, 0.1F).target(targetX, 0.0F))
		.push(Tween.to(GameAssets.menuPlayButton, 1, 0.1F).target(targetX, 0.0F))
		.push(Tween.to(GameAssets.menuSettingsButton, 1, 0.1F).target(targetX, 0.0F))
		.push(Tween.to(GameAssets.menuStoreButton, 1, 0.1F).target(targetX, 0.0F))
		.push(Tween.to(GameAssets.menuMissionsButton, 1, 0.1F).target(targetX, 0.0F))
		.push(Tween.to(GameAssets.menuPopupArrow, 1, 0.1F).target(targetX + 450.0F, 200.0F))
		.end().start(this.tweenManager);
	}

	@Override
	public final void hide(){}

	@Override
	public final void onButton(ButtonListener.ButtonId buttonId){
		// Play, store and settings all slide the panel to restX and hand over to the fly-off in
		// update. The arrows only move the panel, and missions only opens the dialog.
		switch (buttonId){
		case play :
		    slideMenu(this.restX);
			this.pendingAction = ButtonListener.ButtonId.play;
			this.menuOpen = false;
			break;
		case store:
	        slideMenu(this.restX);
			this.pendingAction = ButtonListener.ButtonId.store;
			this.menuOpen = false;
			break;
		case settings:
	        slideMenu(this.restX);
			this.pendingAction = ButtonListener.ButtonId.settings;
			this.menuOpen = false;
			break;
		case missions:
			this.message.visible = true;
			break;
		case leftArrow:
			slideMenu(0.0F);
			break;
		case rightArrow:
			this.menuOpen = true;
			slideMenu(this.restX);
		}
	}
}
