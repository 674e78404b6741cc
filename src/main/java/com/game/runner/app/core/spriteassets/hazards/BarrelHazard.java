/*
 * A rolling barrel hazard. spawn builds a dynamic box at height 1.2 that moves left at 1 unit/s
 * with gravity switched off. update advances a timer that draw passes to the barrel animation to
 * pick the current frame.
 */
package com.game.runner.app.core.spriteassets.hazards;

import com.b.spriteassets.GameAssets;
import com.b.spriteassets.hazards.base.BaseHazard;
import com.game.spriteassets.world.layout.ObstacleKinds;
import com.game.piggy.jetpack.runner.core.utils.BodyFactory;
import com.b.a.a.a.a.render.GameWorld;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;

public final class BarrelHazard extends BaseHazard {

	private float elapsed;

    public BarrelHazard(World world, GameWorld game) {
		super(world, game);
	}

	@Override
	public final void update(float delta) {
		super.update(delta);
		// The timer grows on every update, even while the barrel is inactive. spawn resets it to
		// 0, so each barrel's animation starts from its first frame.
		elapsed += delta;
	}

	@Override
	public final void draw(SpriteBatch batch) {
		if (active) {
			batch.draw(GameAssets.barrelAnim.getFrame(0, elapsed),
					body.getPosition().x - 0.9f,
					body.getPosition().y - 1.287f, 1.8f,
					2.575f);

		}

	}

	public final void spawn(float x) {
		body = BodyFactory.createBoxBody(world, BodyDef.BodyType.DynamicBody,
				1.8f, 2.575f,
				0.1f,
				0f,
				(short) 4,
				(short) 16,
				(short) -1,
				true
        );

		body.setLinearVelocity(-1f, 0);
		// With gravity off, the barrel keeps the height of 1.2 set below instead of dropping.
		body.setGravityScale(0);

		body.setUserData(this);

		body.setTransform(x, 1.2f, 0);

		activate();
		elapsed = 0;
	}

	@Override
	public final ObstacleKinds.ObstacleKind getKind() {
		return ObstacleKinds.ObstacleKind.BARREL;
	}

}
