/*
 * A single no-argument callback, run for its side effect.
 */
package com.game.spriteassets.world.listeners;

public interface Action {

	public void run();
}
