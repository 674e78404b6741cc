/*
 * Shows the results after a run. Building the screen credits the run's coins to the saved total.
 * Each frame it draws the score summary, the store shortcut and the buttons. Button touches lead
 * to the store, a restart, the main menu or the personal view. While a message flag is set,
 * touches go to a modal dialog instead, and a touch the dialog accepts clears the flags. About one
 * second after rendering starts, the game controller's overlay is hidden once.
 */
package com.b.a.a.a.a.screen;

import com.b.spriteassets.GameAssets;
import com.studio.jetpack.game.core.main.framework.BaseGame;
import com.b.spriteassets.data.GameData;
import com.studio.jetpack.game.core.main.screen.input.ButtonListener;
import com.studio.jetpack.game.core.main.screen.input.ButtonTouchHandler;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.math.Vector3;

public final class GameOverScreen extends BaseScreen implements ButtonListener {
	private Vector3 touchPoint = new Vector3();
	private boolean showScoreSummary = true;
	public boolean showBeatScoreMessage;
	private int affordableCount;

    private ButtonTouchHandler buttons;
	/**
	 * Holds the seconds since rendering began; -1 means the overlay has been hidden and counting
	 * has stopped.
	 */
	private float timer;
    private MessageDialog dialog;
    public boolean showNetworkError;
    private HighscoreStage highscoreStage;
	public GameOverScreen(BaseGame game) {
		super(game);
        buttons = new ButtonTouchHandler(camera, this);
        dialog = new MessageDialog(GameAssets.popupOk, GameAssets.popupBase, GameAssets.font, 200);
        highscoreStage = new HighscoreStage(this,
                GameAssets.challenge,
                GameAssets.bragInactive,
                GameAssets.bragActive,
                GameAssets.separator,
                GameAssets.facebookDefaultImage,
                GameAssets.font);
		Gdx.input.setInputProcessor(game);
		// This runs before the coins are credited below, so the store badge counts items
		// affordable with the balance from before this run.
		affordableCount = GameData.getInstance().countAffordable();
		timer = 0;
		// Each construction adds GameScreen.score again, so building this screen twice for one run
		// credits the coins twice.
		GameData.getInstance().setCoins(GameData.getInstance().getCoins() + GameScreen.score);
	}

	@Override
	public final void update(float delta) {
        // each check reports a touched button to onButton; the chain stops at the first hit
        if(buttons.checkTouch(GameAssets.restartButton, ButtonListener.ButtonId.restart)) {
        }else {
            if (buttons.checkTouch(GameAssets.facebookLoginButton, ButtonListener.ButtonId.fbLogin)) {

            } else if (buttons.checkTouch(GameAssets.inviteButton, ButtonListener.ButtonId.fb_invite)) {

            } else if (buttons.checkTouch(GameAssets.friendsButtonSelected, ButtonListener.ButtonId.friends)) {

            } else if (buttons.checkTouch(GameAssets.globalButtonSelected, ButtonListener.ButtonId.global)) {

            } else if (buttons.checkTouch(GameAssets.personalButtonNormal, ButtonListener.ButtonId.personal)) {

            } else if (buttons.checkTouch(GameAssets.socialMenuButton, ButtonListener.ButtonId.menu)) {

            }else if(buttons.checkTouch(GameAssets.overStore, ButtonListener.ButtonId.store)){

            }
        }
	}

	@Override
	public final void render(float delta) {
		GL20 gl = Gdx.gl;
		gl.glClearColor(0, 0, 0, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		GameAssets.font.setColor(Color.WHITE);
		batch.begin();
		LoadingScreen.backgroundSprite.draw(batch);
		GameAssets.gameOverPopUp.draw(batch);
		GameAssets.gameOverBase.draw(batch);
		GameAssets.overStore.draw(batch);
        batch.draw(GameAssets.storeNumBack, 770, 402);
        GameAssets.font.draw(batch, "" + affordableCount, 775, 425);
		if (showScoreSummary) {
            batch.draw(GameAssets.coinAnim.getFrame(0,0), 355, 290);
            GameAssets.font.draw(batch, ": " + GameScreen.score, 400, 315, 800, Align.left, true);
            GameAssets.miles.setPosition(350, -200);
            GameAssets.miles.draw(batch);
            GameAssets.font.draw(batch, ": " + GameData.getInstance().getLastScore(), 400, 270, 800, Align.left, true);
            batch.draw(GameAssets.separator, 250, 230);
            // Text is centred within a width of 800 that starts at x 0.
            GameAssets.font.draw(batch,"Best Score : " + GameData.getInstance().getHighscore(), 0, 200, 800, Align.center, true);
            GameAssets.font.draw(batch,"Total Coins : " + GameData.getInstance().getCoins(), 0, 160, 800, Align.center, true);
            GameAssets.personalButtonSelected.draw(batch);
        }
        GameAssets.socialMenuButton.draw(batch);
        GameAssets.restartButton.draw(batch);
        GameAssets.gameOverRoll.draw(batch);
        // The beat-score text wins when both flags are set, and the dialog is drawn inside the
        // same batch pass.
        if(showBeatScoreMessage || showNetworkError){
            if(showBeatScoreMessage) {
                dialog.setMessage(" Beat this score and brag about it");
            }
            else{
                dialog.setMessage("Network Connection not available");
            }
            dialog.visible = true;
            if(dialog != null)   dialog.draw(batch);
        }
        batch.end();

		// Frame time is added until it passes one second, then the overlay is hidden once and the
		// timer parks at -1. If there is no controller, the timer keeps growing and nothing is
		// hidden.
		if (timer != -1) {
			if (game.controller != null && timer > 1) {
                game.controller.setOverlayVisible(false);
				timer = -1;
			} else {
				timer += Gdx.graphics.getDeltaTime();
			}
		}
	}

	@Override
	public final void hide() {
	}

    @Override
    public final void onButton(ButtonId buttonType) {
        // The screen acts only on the frame a touch starts, so a held finger does not repeat the
        // action.
        if(Gdx.input.justTouched()) {
            camera.unproject(touchPoint.set(Gdx.input.getX(),
                    Gdx.input.getY(), 0));
            // With a dialog up, the button id is ignored and the touch point goes to the dialog,
            // whose handleTouch result decides whether both flags clear.
            if(!showBeatScoreMessage && !showNetworkError) {
                System.out.println("buttonType " + buttonType.name());
                // Ids without a case here, such as fbLogin, fb_invite, friends and global, are
                // reported but do nothing.
                switch (buttonType){
                    case store:
                        game.setScreen(new StoreScreen(game));
                        break;
                    case restart:
                        game.show();
                        break;
                    case menu:
                        game.setScreen(new MainMenuScreen(game));
                        break;
                    case personal:
                        showScoreSummary = true;
                        // The null check guards only the highscore stage; the summary is turned
                        // back on either way.
                        if (highscoreStage != null) highscoreStage.setMode();
                        break;
                }
            } else {
                if(dialog!=null){
                      if(dialog.handleTouch(touchPoint)){
                          showBeatScoreMessage = false;
                          showNetworkError = false;
                      }
                }
            }
        }
    }

}
