/*
 * Creates two kinematic chain bodies from x 0 to x 60: a floor line at y 0.8 and a ceiling line at
 * y 11. Only the floor gets the user data "ground".
 */
package com.game.runner.app.core.spriteassets.hazards;

import com.game.piggy.jetpack.runner.core.utils.BodyFactory;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;

public final class GroundBodies {

	public GroundBodies(World world) {
		// length already holds 60 here. Field initializers run before the constructor body, even
		// though the field is declared further down.
		Vector2[] groundVertices = { new Vector2(0, 0.8f),
				new Vector2(length, 0.8f) };
		Vector2[] ceilingVertices = { new Vector2(0, 11f),
				new Vector2(length, 11f) };

		groundBody = BodyFactory.createChainBody(world, BodyDef.BodyType.KinematicBody, groundVertices);
		ceilingBody = BodyFactory.createChainBody(world, BodyDef.BodyType.KinematicBody, ceilingVertices);
		groundBody.setUserData("ground");
	}

	private int length = 60;
	public Body groundBody, ceilingBody;
}
