/*
 * A static circular hazard placed at a given point and drawn spinning with the world scroll,
 * because its sprite angle is the negated GameWorld.scrollOffset rather than the body angle.
 * BaseHazard removes it once the player is 10 units past. The destroyBody override only delegates.
 */
package com.game.runner.app.core.spriteassets.hazards;

import com.b.a.a.a.a.render.GameWorld;
import com.b.spriteassets.GameAssets;
import com.game.spriteassets.world.layout.ObstacleKinds;
import com.b.spriteassets.hazards.base.BaseHazard;
import com.game.piggy.jetpack.runner.core.utils.BodyFactory;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;

public final class Slicer extends BaseHazard {
	public Slicer(World world, GameWorld gw) {
		super(world, gw);
	}

	@Override
	public void draw(SpriteBatch batch) {
		if (isActive()) {
			batch.draw(GameAssets.slicer, body.getPosition().x - .9375f, body.getPosition().y - .8875f, .9375f, .8875f, 1.875f, 1.775f, 1, 1, -GameWorld.scrollOffset);
		}
	}

	public void place(float x, float y) {
		// The body must exist before activate, since draw and update read its position once the
		// hazard is active.
		body = BodyFactory.createCircleBody(world, BodyDef.BodyType.StaticBody, 0, 0.8f, .1f, (short) 4, (short) 16, true);
		body.setUserData(this);
		body.setTransform(x, y, 0);
		activate();
	}

	@Override
	public void destroyBody() {
		super.destroyBody();
	}

	@Override
	public ObstacleKinds.ObstacleKind getKind() {
		return ObstacleKinds.ObstacleKind.SLICER;
	}
}
