/*
 * A spike placed on the ceiling or floor at a given x, with its static body built from the editor
 * JSON shape named "spikey". setOrientation picks the height and the body angle, and draw turns
 * the sprite to match.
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

public final class Spikey extends BaseHazard {

	private float rotation;
	private int orientation;
	  
	public Spikey(World world, GameWorld gw) {
		super(world, gw);
		orientation = UP;
	}

	@Override
	public void draw(SpriteBatch batch) {
		if (isActive()) {
			if (orientation == DOWN) {
				batch.draw(GameAssets.spikey, body.getPosition().x - 1.161f, body.getPosition().y - 1.425f, 2.325f, 2.85f);
			} else {
				batch.draw(GameAssets.spikey, body.getPosition().x - 1.161f, body.getPosition().y - 1.425f, 1.161f, 1.425f, 2.325f, 2.85f, 1, 1, 180);
			}
		}
	}

	@Override
	public ObstacleKinds.ObstacleKind getKind() {
		return ObstacleKinds.ObstacleKind.SPIKEY;
	}

	/**
	 * DOWN puts the body at y 9.9 with angle 0, and UP puts it at y 1.5 turned by π radians. The
	 * 180 in draw is the same half turn expressed in degrees. ori must be UP or DOWN, the only
	 * values that create a body.
	 */
	public void setOrientation(int ori, float x) {

		orientation = ori;

		if (orientation == DOWN) {
			rotation = 0;
			createBody(x, 9.9f);
		} else if (orientation == UP) {
			rotation = (float) Math.PI;
			createBody(x, 1.5f);
		}
		activate();
	}

	private void createBody(float x, float y) {
		body = BodyFactory.createEditorSensorBody(world, BodyDef.BodyType.StaticBody, GameAssets.jetpigJson, "spikey");
		body.setUserData(this);
		body.setTransform(x, y, rotation);
	}

	private static final int UP = 1;
	private static final int DOWN = 0;
}
