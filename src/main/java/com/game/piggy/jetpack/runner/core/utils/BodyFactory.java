/*
 * Creates Box2D bodies, each with chain, box, polygon or circle fixtures or fixtures loaded from a
 * body-editor file, and sets their collision filter bits here or from parameters. All methods
 * share one static BodyDef, two FixtureDefs and two shapes, so each call overwrites what the
 * previous call set, and any field a method leaves alone keeps its earlier value. Box2D copies a
 * shape into the fixture when the fixture is created, which lets the box and circle shapes be
 * reused across calls.
 */
package com.game.piggy.jetpack.runner.core.utils;

import aurelienribon.bodyeditor.BodyEditorLoader;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.ChainShape;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

public final class BodyFactory {

	/**
	 * Public and not final, so callers can set position or other fields before a create call; the
	 * methods write only its type.
	 */
	public static BodyDef bodyDef = new BodyDef();
	public static final FixtureDef fixtureDef = new FixtureDef();
	public static final FixtureDef sensorFixtureDef = new FixtureDef();

	public static Body createChainBody(World world, BodyDef.BodyType type, Vector2[] vertices) {
		bodyDef.type = type;
		Body body = world.createBody(bodyDef);

		ChainShape shape = new ChainShape();
		shape.createChain(vertices);
		fixtureDef.density = 1f;
		fixtureDef.friction = 0;
		fixtureDef.isSensor = false;
		fixtureDef.restitution = 0;
		// Category 8 with mask 22 (16 + 4 + 2): chain fixtures can collide with categories 16, 4
		// and 2, as long as those fixtures' masks include 8.
		fixtureDef.filter.categoryBits = 8;
		fixtureDef.filter.maskBits = 22;
		fixtureDef.shape = shape;
		body.createFixture(fixtureDef);
		// The chain shape is new on each call, so it is disposed once the fixture holds its own
		// copy.
		shape.dispose();

		return body;
	}
	
	public static Body createEditorSensorBody(World world, BodyDef.BodyType type, FileHandle file, String bodyName) {
		BodyEditorLoader loader = new BodyEditorLoader(file);
		bodyDef.type = type;
		Body body = world.createBody(bodyDef);
		
		fixtureDef.density = 0.1f;
		fixtureDef.isSensor = true;
		fixtureDef.restitution = 0f;
		fixtureDef.friction = 0;
		// Category 4 with mask 16: these sensors report contacts only with category-16 fixtures,
		// such as those made by createEditorBoxBody and createPolygonBody.
		fixtureDef.filter.categoryBits = 4;
		fixtureDef.filter.maskBits = 16;
		
		// The body-editor file is read again on every call, and its shapes are attached at scale
		// 2.325.
		loader.attachFixture(body, bodyName, fixtureDef, 2.325f);
		
		return body;
	}
	
	private static final CircleShape circleShape = new CircleShape();
	private static final PolygonShape boxShape = new PolygonShape();
	
	public static Body createEditorBoxBody(World world, BodyDef.BodyType type, String file, String bodyName) {
		BodyEditorLoader loader = new BodyEditorLoader(Gdx.files.internal(file));
		bodyDef.type = type;
		Body body = world.createBody(bodyDef);
		boxShape.setAsBox(0.9f, 0.75f);
		sensorFixtureDef.density = 0.4f;
		sensorFixtureDef.friction = 0;
		sensorFixtureDef.restitution = 0f;
		sensorFixtureDef.isSensor = false;
		// A positive group index makes fixtures that share group 8 always collide with each other,
		// overriding the category and mask test.
		sensorFixtureDef.filter.groupIndex = 8;
		// Category 16 with mask 14 (8 + 4 + 2) matches the chain fixtures and the category-4
		// sensors above.
		sensorFixtureDef.filter.categoryBits = 16;
		sensorFixtureDef.filter.maskBits = 14;
		sensorFixtureDef.shape = boxShape;
		loader.attachFixture(body, bodyName, sensorFixtureDef, 1.8f);
		return body;
	}
	
	public static Body createBoxBody(World world, BodyDef.BodyType type, float width, float height, float density, float friction, short categoryBits, short maskBits, short groupIndex, boolean sensor) {
		bodyDef.type = type;
		Body body = world.createBody(bodyDef);
		// setAsBox takes half-extents, so a width of 2 and a height of 1 give a box reaching 1 and
		// 0.5 from the body's center.
		boxShape.setAsBox(width/2, height/2);
		sensorFixtureDef.density = density;
		sensorFixtureDef.restitution = 0f;
		sensorFixtureDef.filter.groupIndex = groupIndex;
		sensorFixtureDef.filter.categoryBits = categoryBits;
		sensorFixtureDef.filter.maskBits = maskBits;
		sensorFixtureDef.isSensor = sensor;
		sensorFixtureDef.friction = friction;
		sensorFixtureDef.shape = boxShape;
		body.createFixture(sensorFixtureDef);
		return body;
	}
	
	public static Body createPolygonBody(World world, BodyDef.BodyType type, Vector2[] vertices) {
		bodyDef.type = type;
		Body body = world.createBody(bodyDef);
		// The vertices replace the shared shape's outline; createBoxBody and createEditorBoxBody
		// set their own box again before using it.
		boxShape.set(vertices);
		fixtureDef.density = 4;
		fixtureDef.isSensor = false;
		fixtureDef.restitution = 0f;
		fixtureDef.friction = 0;
		fixtureDef.filter.categoryBits = 16;
		fixtureDef.filter.maskBits = 14;
		fixtureDef.shape = boxShape;
		body.createFixture(fixtureDef);
		return body;
	}

	public static Body createCircleBody(World world, BodyDef.BodyType type, float restitution, float radius, float density, short categoryBits, short maskBits, boolean sensor) {
		bodyDef.type = type;
		Body body = world.createBody(bodyDef);
		circleShape.setRadius(radius);
		sensorFixtureDef.density = density;
		sensorFixtureDef.isSensor = sensor;
		sensorFixtureDef.friction = 0;
		sensorFixtureDef.restitution = restitution;
		// Group index -1 means circle fixtures made here never collide with each other, whatever
		// their category and mask bits.
		sensorFixtureDef.filter.groupIndex = -1;
		sensorFixtureDef.filter.categoryBits = categoryBits;
		sensorFixtureDef.filter.maskBits = maskBits;
		sensorFixtureDef.shape = circleShape;
		body.createFixture(sensorFixtureDef);
		return body;
	}
	
}
