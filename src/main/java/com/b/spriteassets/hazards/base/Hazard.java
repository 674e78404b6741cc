/*
 * Hazard contract: the Handler callbacks plus drawing with a SpriteBatch.
 */
package com.b.spriteassets.hazards.base;

import com.game.spriteassets.world.listeners.Handler;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public interface Hazard extends Handler {

	public void draw(SpriteBatch batch);
}
