/*
 * A horizontal laser that follows the player. spawn picks a height from the beam count and index
 * and creates a gravity-free box. Each update keeps the body 7 units ahead of the player at that
 * height while elapsed grows. Two emitters are drawn leftWidth and rightWidth away from the
 * centre; they spread out while elapsed is under 3.6 and close in afterwards. The beam is drawn
 * from 1.5 to 3.6 s, but it only catches the piggy through an AABB query between 2.5 and 3.6 s.
 * After 4 s the body is destroyed.
 */
package com.game.runner.app.core.spriteassets.hazards;

import com.b.spriteassets.GameAssets;
import com.b.spriteassets.hazards.base.BaseHazard;
import com.game.spriteassets.world.listeners.Handler;
import com.game.spriteassets.world.layout.LayoutTable;
import com.game.spriteassets.world.layout.ObstacleKinds;
import com.game.piggy.jetpack.runner.core.utils.BodyFactory;
import com.brivotia.game.app.main.spriteassets.actors.GameState;
import com.brivotia.game.app.main.spriteassets.actors.Piggy;
import com.b.a.a.a.a.render.GameWorld;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.QueryCallback;
import com.badlogic.gdx.physics.box2d.World;

public final class LaserBeamHazard extends BaseHazard {

	private float elapsed, leftWidth, rightWidth, targetHeight;

	// Electrocutes the piggy when it is inside the beam
	private static final QueryCallback beamQuery = new QueryCallback() {

		@Override
		public final boolean reportFixture(Fixture fixture) {
			// Only bodies whose user data is a Handler reporting PIGGY are affected. Returning
			// true lets the query carry on through every other fixture in the box.
			if (fixture.getBody().getUserData() instanceof Handler) {
				if (((Handler) fixture.getBody().getUserData())
						.getKind() == ObstacleKinds.ObstacleKind.PIGGY) {
					GameState.state = 6;
					Piggy.mode = Piggy.Mode.electric;
				}
			}
			return true;
		}
	};

	public LaserBeamHazard(World world, GameWorld game) {
		super(world, game);
		leftWidth = rightWidth = 0f;
	}

	@Override
	public final void update(float delta) {
		if (active) {
			// The body is moved every frame, so the beam stays 7 ahead of the player whatever the
			// body's velocity.
			body.setTransform(GameState.player.body.getPosition().x + 7,
					targetHeight,
					0);

			elapsed += delta;

			if (elapsed < 3.6f) {
				// The width grows by 1 per frame, not per second. It reaches 9 on the ninth frame
				// and is clamped to 8.7 on the next.
				if (leftWidth < 8.7f) {
					leftWidth += 1f;
				} else
					leftWidth = 8.7f;
				if (rightWidth < 8.7f) {
					rightWidth += 1f;
				} else {
					rightWidth = 8.7f;
				}
			}

			else {
				// Shrinks at 20 units/s while above 1.7. The last step can drop below 1.7: for
				// example, 1.75 with a delta of 0.016 becomes 1.43.
				if (leftWidth > 1.7f)
					leftWidth -= 20f * delta;
				if (rightWidth > 1.7f)
					rightWidth -= 20f * delta;
			}

			// The query box is 16 wide and 0.25 high around the body centre, matching the width of
			// the drawn beam.
			if (elapsed > 4f)
				destroyBody();
			else if (elapsed > 2.5f && elapsed < 3.6f)
				world.QueryAABB(beamQuery, body.getPosition().x - 8,
						body.getPosition().y - 0.125f,
						body.getPosition().x + 8,
						body.getPosition().y + 0.125f);
		}
	}

	@Override
	public final void draw(SpriteBatch batch) {
		if (active) {
			if (elapsed > 1.5f && elapsed < 3.6f) {
				// The beam animation's time starts from 0 when the beam first appears at 1.5 s.
				batch.draw(GameAssets.laserBeamAnim.getFrame(1, elapsed - 1.5f),
						body.getPosition().x - 8,
						body.getPosition().y - 0.75f, 16f, 1.5f);
			}

			batch.draw(GameAssets.laserFieldAnim.getFrame(1, elapsed),
					body.getPosition().x - leftWidth,
					body.getPosition().y - 1.1f, 2.1f, 2.5f);

			// Right emitter, drawn mirrored
			batch.draw(GameAssets.laserFieldAnim.getFrame(1, elapsed),
					rightWidth + body.getPosition().x,
					body.getPosition().y - 1.1f, -2.1f, 2.5f);

		}
	}

	@Override
	public final ObstacleKinds.ObstacleKind getKind() {
		return ObstacleKinds.ObstacleKind.LASER_BEAM;
	}

	public final void spawn(int beamCount, int beamIndex) {
		elapsed = 0;
		leftWidth = rightWidth = 0f;
		// The height of 3 is kept for any case not listed below, such as beamCount 3 with
		// beamIndex 5, or a single beam with beamIndex 1.
		targetHeight = 3f;

		if (beamCount == 3) {
			switch (beamIndex) {
				case 0:
					targetHeight = 7;
					break;
				case 1:
					targetHeight = 9;
					break;
				case 2:
					targetHeight = 11;
					break;
				default:
					break;
			}
		} else if (beamCount == 2) {
			switch (beamIndex) {
				case 0:
					targetHeight = 1.5f;
					break;
				case 1:
					targetHeight = 10;
					break;
				default:
					break;
			}
		} else {
			switch (beamIndex) {
				case 0:
					// nextInt(4) gives 0 to 3, so a lone beam at index 0 sits at height 6 to 9.
					targetHeight = LayoutTable.random.nextInt(4) + 6;
					break;
				default:
					break;
			}
		}

		body = BodyFactory.createBoxBody(world, BodyDef.BodyType.DynamicBody,
				16f,
				0.5f,
				0.01f,
				0f,
				(short) 2,
				(short) 0,
				(short) -1,
				true);

		body.setUserData(this);
		body.setGravityScale(0);

		// x is 0 only until the first update moves the body ahead of the player.
		body.setTransform(0, targetHeight, 0);

		activate();
	}

	@Override
	public final void update() {
		// Resets the timer and emitter widths and marks the laser inactive so it can be spawned
		// again.
		elapsed = 0;
		leftWidth = rightWidth = 0f;
		active = false;
		super.update();
	}

}
