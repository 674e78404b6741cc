/*
 * A static electric barrier. spawn keeps the angle in degrees and creates a static box at (x, y),
 * rotated by the same angle converted to radians. draw turns a 5 x 2 animation frame about its
 * centre by the stored degrees, so the sprite lines up with the body.
 */
package com.game.runner.app.core.spriteassets.hazards;

import com.b.spriteassets.GameAssets;
import com.b.spriteassets.hazards.base.BaseHazard;
import com.game.spriteassets.world.layout.ObstacleKinds;
import com.game.piggy.jetpack.runner.core.utils.BodyFactory;
import com.b.a.a.a.a.render.GameWorld;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;

public final class ElectricFieldHazard extends BaseHazard {

	private float angle;

	public ElectricFieldHazard(World world, GameWorld game) {
		super(world, game);
	}

	@Override
	public final void draw(SpriteBatch batch) {
		if (active) {
			batch.draw(GameAssets.electricFieldAnim.getFrame(0),
					body.getPosition().x - 2.5f,
					body.getPosition().y - 1f, 2.5f,
					1f, 5f, 2f, 1f, 1f,
					angle);
		}
	}

	/**
	 * @param degrees rotation in degrees
	 */
	public final void spawn(int degrees, float x, float y) {
		// Stored in degrees because SpriteBatch.draw takes degrees. Only setTransform below needs
		// radians.
		angle = degrees;
		body = BodyFactory.createBoxBody(world, BodyDef.BodyType.StaticBody,
				3.3333333f, 0.5f,
				0.01f,
				0f,
				(short) 4,
				(short) 16,
				(short) -1,
				true
		);

		body.setUserData(this);

		// Example: degrees 90 becomes about 1.5708 radians for the body, while draw still uses 90.
		body.setTransform(x, y, angle * MathUtils.degreesToRadians);

		activate();
	}

	@Override
	public final ObstacleKinds.ObstacleKind getKind() {
		return ObstacleKinds.ObstacleKind.ELECTRIC_FEILD;
	}
}
