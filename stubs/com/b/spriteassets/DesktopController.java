package com.b.spriteassets;

import com.badlogic.gdx.Gdx;

/**
 * Stand-in for the platform side of GameController (a phone build's intro music and ad overlay),
 * which is not part of this project: it only logs each call.
 */
public final class DesktopController implements GameController {

	@Override
	public void setMusicPlaying(boolean playing) {
		Gdx.app.log("GameController", "setMusicPlaying " + playing);
	}

	@Override
	public void setOverlayVisible(boolean visible) {
		Gdx.app.log("GameController", "setOverlayVisible " + visible);
	}
}
