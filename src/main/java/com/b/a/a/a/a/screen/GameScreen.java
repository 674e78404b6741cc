/*
 * Runs one gameplay session as a state machine held in the static state field. State 0 waits for a
 * tap, 1 plays, 2 shows the pause menu, 3 runs a level transition and 4 is set when the run ends.
 * update advances the world and checks for pause and game over. render lets GameRenderer draw the
 * world, then draws the overlay for the current state with this screen's camera. start must run
 * before each session to reset state, score, world and camera.
 */
package com.b.a.a.a.a.screen;

import com.b.spriteassets.GameAssets;
import com.b.spriteassets.Sounds;
import com.studio.jetpack.game.core.main.framework.BaseGame;
import com.b.spriteassets.data.GameData;
import com.studio.game.app.engine.core.gameplay.LevelTransition;
import com.b.a.a.a.a.render.GameRenderer;
import com.b.a.a.a.a.render.GameWorld;
import com.studio.jetpack.game.core.main.screen.input.ButtonListener;
import com.studio.jetpack.game.core.main.screen.input.ButtonTouchHandler;
import com.brivotia.game.app.main.spriteassets.actors.GameState;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.FPSLogger;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public final class GameScreen extends BaseScreen implements ButtonListener {
	/**
	 * These bounds are in screen-camera units; start places the pause icon 20 units right of the
	 * left edge.
	 */
	public final static Rectangle pauseButtonBounds = new Rectangle(750, 0, 60, 50);

	/**
	 * This field is static and shared; only values 0 to 4 are set here, and any other value skips
	 * both switches.
	 */
	public static int state;
    /**
     * Set to false by hide, which stops updates and overlay drawing until start runs again.
     */
    private boolean active;
    FPSLogger fpsLogger = new FPSLogger();
    GameWorld world = new GameWorld();
    Vector3 touchPoint = new Vector3();
    private ButtonTouchHandler pauseMenu;
    GameRenderer renderer;
    LevelTransition levelTransition;

	/**
	 * Holds the coins for the current run; start resets it, and GameOverScreen adds it to the
	 * saved coin total.
	 */
	public static int score;

	public GameScreen(BaseGame game) {
		super(game);
		renderer = new GameRenderer(batch, world);
        pauseMenu = new ButtonTouchHandler(camera, this);
        levelTransition = new LevelTransition(world, game.tweenManager);

	}

	public final void start() {
		state = 0;
		score = 0;
		Gdx.input.setInputProcessor(game);
		// The back key is captured so the platform does not act on it during play.
		Gdx.input.setCatchKey(Input.Keys.BACK, true);

        // The camera never scrolls back by itself, so without resetCamera it would stay at the
        // last run's x, ahead of the respawned player.
        world.reset();
        renderer.resetCamera();

		active = true;
		GameAssets.pauseButton.setPosition(pauseButtonBounds.x + 20, pauseButtonBounds.y);
        Sounds.playMusic(Sounds.gameplayMusic);
	}

	@Override
	public final void update(float delta) {

		if (active) {
			switch (state) {
                case 0:
                    if(Gdx.input.justTouched()){
                        state = 1;
                    }
                    break;
                case 1:
                    // Unprojecting turns window pixels into camera units so the touch can be
                    // tested against pauseButtonBounds. Only a touch that starts inside the box
                    // pauses.
                    if(Gdx.input.isTouched()) {
                        camera.unproject(touchPoint.set(Gdx.input.getX(),
                            Gdx.input.getY(), 0));
                        if(Gdx.input.justTouched() && pauseButtonBounds.contains(touchPoint.x, touchPoint.y)){
                            state = 2;
                        }
                    }
                    // The run ends once GameState.state is 6 and the primary character has nearly
                    // stopped (x velocity at most 0.1) below height 1.74. The saved score is twice
                    // the x position, truncated: x 123.7 gives 247.
                    if (GameState.state == 6) {
                        if(world.levelManager.primaryCharacter.body.getLinearVelocity().x <= 0.1f &&
                                world.levelManager.primaryCharacter.body.getPosition().y < 1.74f) {
                            state = 4;
                            GameData.getInstance().setLastScore((int) (GameState.player.body.getPosition().x * 2));
                            game.setScreen(new GameOverScreen(game));
                            world.levelController.trapSpawner.reset();
                            Sounds.stopAll();
                        }
                    }
                    // The world still updates on the frame that ends the run, after the screen
                    // switch is requested.
                    world.update(delta);
                    break;
                case 2:
                    // each check reports a touched button to onButton; the chain stops at the first hit
                    if(pauseMenu.checkTouch(GameAssets.achievementMenuButton, ButtonId.menu)){
                    }else if(pauseMenu.checkTouch(GameAssets.achievementResumeButton, ButtonId.resume)){
                    }else if(pauseMenu.checkTouch(GameAssets.achievementRetryButton, ButtonId.retry)){
                    }else if(pauseMenu.checkTouch(GameAssets.soundOffButton, ButtonId.sound)){
                    }
                    break;
                case 3:
                    levelTransition.update(delta);
                    break;

			}
		}
	}

	@Override
	public final void render(float delta) {
		// The clear runs every frame even when inactive, so a hidden screen renders blank.
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		if (active) {
            // The renderer opens and closes its own batch pass with the world camera; the overlay
            // below uses this screen's camera in a second pass.
            renderer.render(delta);

			camera.update();

			batch.setProjectionMatrix(camera.combined);
			batch.begin();

			switch (state) {
                case 0:
                    GameAssets.font.draw(batch, "TAP TO START", 0, 240, 800, Align.center, true);
                    break;
                case 1:
                    // distance and coin counters
                    GameAssets.miles.setPosition(685, -40);
                    GameAssets.miles.draw(batch);
                    GameAssets.font.draw(batch, "" + (int) (GameState.player.body.getPosition().x * 2),
                            730, 430);

                    batch.draw(GameAssets.coinAnim.getFrame(1, 0), 700, 445);
                    GameAssets.font.draw(batch, "" + score, 740, 470);
                    // jetpack effects follow the height of the character active in state 0 or 12
                    if (
                            (GameState.state == 0
                                    || GameState.state == 12)
                            &&
                                    ((world.levelManager.primaryCharacter.pose == 1
                                            && GameState.state == 0)
                                    || (world.levelManager.secondaryCharacter.runState == 1
                                    && GameState.state == 12))
                        ){
                        // The height is scaled by 40 and shifted down by 60, so a body at y 3
                        // gives 60.
                        float y;
                        if(GameState.state == 0){
                            y = world.levelManager.primaryCharacter.body.getPosition().y*40 -60;
                        }else{
                            y = world.levelManager.secondaryCharacter.body.getPosition().y*40 -60;
                        }
                        // Effects for jetpacks 1 and 3 are drawn only while the screen is touched.
                        // For jetpacks 0 and 2, the bubble emitter follows the character while
                        // touched and is moved to (-10, -10) otherwise.
                        if(Gdx.input.isTouched()) {
                            if (GameData.getInstance().getCurrentJetpack() == 1) {
                                GameAssets.laserParticle.setPosition(110, 25);
                                GameAssets.laserParticle.setSize(GameAssets.laserParticle.getWidth(), 20 + y);
                                GameAssets.laserParticle.draw(batch);
                                Sprite laserSparkleCloseSprite = GameAssets.laserGroundCollide.getKeyFrame(0);
                                laserSparkleCloseSprite.setPosition(85, 20);
                                laserSparkleCloseSprite.draw(batch);

                                Sprite laserNozzleSprite = GameAssets.laserNozzleEffect.getKeyFrame(0);
                                laserNozzleSprite.setPosition(100, 10 + y);
                                laserNozzleSprite.draw(batch);
                            } else if (GameData.getInstance().getCurrentJetpack() == 3) {
                                Sprite smokeSprite = GameAssets.smokeParticles.getKeyFrame(0);
                                smokeSprite.setPosition(-40, y - 100);
                                smokeSprite.draw(batch);
                            } else if (GameData.getInstance().getCurrentJetpack() == 0 ||
                                    GameData.getInstance().getCurrentJetpack() == 2) {
                                world.bubbleEffect.setPosition(125, 45 + y);
                                world.bubbleEmitter.setPosition(125, 45 + y);
                            }
                        }else{
                            if (GameData.getInstance().getCurrentJetpack() == 0 ||
                                    GameData.getInstance().getCurrentJetpack() == 2) {
                                world.bubbleEffect.setPosition(-10, -10);
                                world.bubbleEmitter.setPosition(-10, -10);
                            }
                        }
                        // The emitter is drawn whether or not the screen is touched, so bubbles
                        // already emitted keep animating after release.
                        if (GameData.getInstance().getCurrentJetpack() == 0 ||
                                GameData.getInstance().getCurrentJetpack() == 2) {
                            world.bubbleEmitter.draw(batch, delta);
                        }
                    }
                    GameAssets.pauseButton.draw(batch);
                    break;

                case 2:
                    // Dims the whole 800 by 480 area behind the pause buttons.
                    batch.draw(GameAssets.transparentBlack, 0, 0, 800, 480);

                    GameAssets.font.setColor(Color.WHITE);
                    GameAssets.achievementMenuButton.draw(batch);
                    GameAssets.achievementResumeButton.draw(batch);
                    GameAssets.achievementRetryButton.draw(batch);
                    // The icon shown reflects the current music flag.
                    if(GameData.getInstance().isMusicOn())
                        GameAssets.soundOnButton.draw(batch);
                    else
                        GameAssets.soundOffButton.draw(batch);
                    break;
                case 3:
                    levelTransition.render(batch);
                    break;
            }
			batch.end();
		}
	}

	@Override
	public final void pause() {
        // Only a running game pauses when the app pauses; the waiting, transition and ended states
        // stay as they are.
        if(state == 1){
            state = 2;
        }
	}

	@Override
	public final void hide() {
		System.out.println("Disposing gameScreen");
		active = false;
	}

    @Override
    public final void onButton(ButtonId buttonId) {
        boolean toggle;
        switch (buttonId){
            case menu:
                // Sounds stop before the menu is shown, so gameplay music does not carry over.
                Sounds.stopAll();
                game.setScreen(new MainMenuScreen(game));
                break;
            case resume:
                state = 1;
                break;
            case retry:
                game.show();
                break;
            case sound:
                // The new music state also sets the sound flag, so one button turns both on or
                // off. With music on, a touch stops gameplay music and turns sound off.
                toggle = !GameData.getInstance().isMusicOn();
                GameData.getInstance().setMusicOn(toggle);
                if(toggle)
                    Sounds.playMusic(Sounds.gameplayMusic);
                else
                    Sounds.stopMusic(Sounds.gameplayMusic);
                GameData.getInstance().setSoundOn(toggle);
                break;
        }

    }

}
