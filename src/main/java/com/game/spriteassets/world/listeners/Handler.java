package com.game.spriteassets.world.listeners;

import com.game.spriteassets.world.layout.ObstacleKinds;

/**
 * User data of every body the contact handler reacts to
 */
public interface Handler {

	/**
	 * Tells the contact handler what the body is. For an actor this is its getType.
	 */
	public ObstacleKinds.ObstacleKind getKind();

	/**
	 * contact hook
	 */
	public void update();
}
