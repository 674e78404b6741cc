/*
 * A bomb spawned 20 units ahead of the player that shows an idle, armed or exploded look depending
 * on where the player stands relative to it. spawn builds a dynamic circle body and resets the
 * flags. update sets armed and passed on each step and plays the blast sound once. draw picks the
 * sprite from those flags.
 */
package com.game.runner.app.core.spriteassets.hazards;

import com.b.a.a.a.a.render.GameWorld;
import com.b.spriteassets.GameAssets;
import com.b.spriteassets.Sounds;
import com.brivotia.game.app.main.spriteassets.actors.GameState;
import com.game.spriteassets.world.layout.ObstacleKinds;
import com.b.spriteassets.hazards.base.BaseHazard;
import com.game.piggy.jetpack.runner.core.utils.BodyFactory;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.QueryCallback;
import com.badlogic.gdx.physics.box2d.World;

public final class ScifiBomb extends BaseHazard implements QueryCallback {

	private boolean passed;
	private boolean armed;

	boolean wasBehind;

	public ScifiBomb(World world, GameWorld gw) {
		super(world, gw);
	}

	/**
	 * Returning false ends the Box2D query after this fixture. If GameState.state is 0 and the
	 * body's user data is "pigBody", the bomb is destroyed and state becomes 6. A body with no
	 * user data destroys the bomb and calls the trap spawner's clearHazards.
	 */
	@Override
	public boolean reportFixture(Fixture fixture) {

		if (fixture.getBody().getUserData() != null) {
			if (GameState.state == 0) {
				if (fixture.getBody().getUserData().equals("pigBody")) {
					destroyBody();
					GameState.state = 6;
				}
			}
		} else {
			destroyBody();
			game.levelController.trapSpawner.clearHazards();
		}
		return false;
	}

	@Override
	public void update(float dt) {

		// Runs first, so a bomb left 10 units behind loses its body and the isActive check below
		// skips the null body.
		super.update(dt);

		if (isActive()) {
			world.QueryAABB(game.piggyDetector, body.getPosition().x - 1, body.getPosition().y - 1, body.getPosition().x + 1, body.getPosition().y + 1);

			// With the bomb at x 50, a player at 45 is inside the window (40, 48), so the bomb is
			// armed. At 49 the bomb counts as passed, and the sound plays only if an earlier step
			// set wasBehind.
			if (GameState.player.body.getPosition().x > body.getPosition().x - 10 && GameState.player.body.getPosition().x < body.getPosition().x - 2) {

				armed = true;
				wasBehind = true;

			} else {
				if (body.getPosition().x - 2 < GameState.player.body.getPosition().x) {
					if (wasBehind) {
						wasBehind = false;
						Sounds.play(Sounds.blastSound);
					}
					passed = true;
					armed = false;
				} else {
					armed = false;
					passed = false;
				}
			}
		}
	}

	@Override
	public void draw(SpriteBatch batch) {
		if (isActive()) {
			if (armed) {
				batch.draw(GameAssets.scifiBombActivated, body.getPosition().x - .725f, body.getPosition().y - 1.025f, .725f, 1.025f, 1.45f, 2.05f, 1, 1, (float) Math.toDegrees(body.getAngle()));
			} else if (passed) {
				batch.draw(GameAssets.blastEffectAnim.getFrame(1),  body.getPosition().x - 7, body.getPosition().y - 6, 7, 6, 14, 12, 1, 1, 0);
			} else {
				batch.draw(GameAssets.scifiBomb, body.getPosition().x - .725f, body.getPosition().y - 1.025f, .725f, 1.025f, 1.45f, 2.05f, 1, 1, (float) Math.toDegrees(body.getAngle()));
			}

		}

	}

	public void spawn() {

		float x = GameState.player.body.getPosition().x + 20f;

		body = BodyFactory.createCircleBody(world, BodyDef.BodyType.DynamicBody, .4f, 0.5f, .5f, (short) 2, (short) 8, false);
		body.setUserData(this);
		body.setTransform(x, 8, 0);
		body.applyForceToCenter(1, 1, true);
		body.setAngularVelocity(.4f);

		wasBehind = false;

		activate();

		armed = passed = false;
		
		GameAssets.blastEffectAnim.stateTime = 0;
	}

	@Override
	public ObstacleKinds.ObstacleKind getKind() {
		return ObstacleKinds.ObstacleKind.SCIFIBOMB;
	}

}
