/*
 * Shared base for hazards backed by one Box2D body; subclasses create the body, call activate and
 * draw only while active. destroyBody removes the body and clears active. It runs when the hazard
 * falls more than 10 units behind the player or when the no-argument update is called.
 */
package com.b.spriteassets.hazards.base;

import com.b.a.a.a.a.render.GameWorld;
import com.brivotia.game.app.main.spriteassets.actors.GameState;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;

public abstract class BaseHazard implements Hazard {

	protected World world;
	protected GameWorld game;
	public Body body;
	protected boolean active;
	
	public BaseHazard(World world, GameWorld game) {
		this.world = world;
		this.game = game;
		body = null;
		active = false;
	}

	public void update(float dt) {
		if (isActive()) {
			// remove once the player has left it well behind
			if (body.getPosition().x + 10 < GameState.player.body.getPosition().x) {
				destroyBody();
			}
		}
	}

	public final void activate() {
		active = true;
	}

	public final boolean isActive() {
		return active;
	}

	/**
	 * The null check makes repeated calls do nothing, so the world is never asked to destroy the
	 * same body twice.
	 */
	public void destroyBody() {
		if (body != null) {
			world.destroyBody(body);
			body = null;
			active = false;
		}
	}

	@Override
	public void update() {
		destroyBody();
	}

}
