/*
 * A static laser fence. spawn creates a static box at (x, y), rotated by the given degrees
 * converted to radians. draw places a sprite frame at the body centre minus (3.3333335, 1.3125)
 * and sets its rotation to the stored degrees.
 */
package com.game.runner.app.core.spriteassets.hazards;

import com.b.spriteassets.GameAssets;
import com.b.spriteassets.hazards.base.BaseHazard;
import com.game.spriteassets.world.layout.ObstacleKinds;
import com.game.piggy.jetpack.runner.core.utils.BodyFactory;
import com.b.a.a.a.a.render.GameWorld;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;

public final class LaserFenceHazard extends BaseHazard {

	private float angle;

	private Sprite sprite;

	public LaserFenceHazard(World world, GameWorld game) {
		super(world, game);
	}

	@Override
	public final void draw(SpriteBatch batch) {
		if (active) {
			// The frame's position and rotation are set again on every draw, so they always come
			// from this fence's current body.
			sprite = GameAssets.straightLaserFence.getKeyFrame(0);
			sprite.setPosition(body.getPosition().x - 3.3333335f,
					body.getPosition().y - 1.3125f);
			sprite.setRotation(angle);
			sprite.draw(batch);

		}
	}

	/**
	 * @param degrees rotation in degrees
	 */
	public final void spawn(int degrees, float x, float y) {
		angle = degrees;

		body = BodyFactory.createBoxBody(world, BodyDef.BodyType.StaticBody,
				5f, 0.65625f,
				0.01f,
				0f,
				(short) 4,
				(short) 16,
				(short) -1,
				true
		);
		body.setUserData(this);
		// The degrees are kept for the sprite, while the body needs radians; for example, 45
		// becomes about 0.785.
		body.setTransform(x, y, angle * MathUtils.degreesToRadians);

		activate();
	}

	@Override
	public final ObstacleKinds.ObstacleKind getKind() {
		return ObstacleKinds.ObstacleKind.LASER_FENCE;
	}
}
