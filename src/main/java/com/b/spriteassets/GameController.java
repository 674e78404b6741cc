package com.b.spriteassets;

/**
 * What the platform around the game does for it; handed to BaseGame's constructor.
 */
public interface GameController {

	/**
	 * The screen the game is on or heading to, as kept in BaseScreen.toGameState.
	 */
	public enum GameState {
		LOADING, MainMenu, STORE, Settings
	}

	public void setMusicPlaying(boolean playing);

	public void setOverlayVisible(boolean visible);
}
