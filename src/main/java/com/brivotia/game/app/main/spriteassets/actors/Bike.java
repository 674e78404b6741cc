/*
 * Models the bike as three Box2D bodies: a polygon frame and two circular wheels, pinned to the
 * frame by motor-enabled revolute joints. Actor.spawn calls createBody and then reset, so the
 * wheels exist before reset moves them beside the frame. Each update acts only while
 * GameState.state is 1. It refreshes the hit rectangle and, on a touch, applies an upward impulse
 * when both wheels sit below 1.22. Rendering draws the wheels, the animated frame and the dust,
 * all timed by the same elapsed clock.
 */
package com.brivotia.game.app.main.spriteassets.actors;

import com.b.a.a.a.a.render.GameWorld;
import com.b.spriteassets.GameAssets;
import com.b.spriteassets.Sounds;
import com.game.spriteassets.world.layout.ObstacleKinds;
import com.game.piggy.jetpack.runner.core.utils.BodyFactory;
import com.game.piggy.jetpack.runner.core.utils.TempVectors;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

/**
 * The bike: a frame on two wheels that jumps while both wheels are on the ground.
 */
public final class Bike
        extends Actor {

    public Body rearWheel = null;
    public Body frontWheel = null;
    public float width = 3.25f;
    public float height = 2.05f;
    private float elapsed;
    /**
     * One joint definition is reused for both wheels, and attachWheel overwrites every field it
     * relies on before each createJoint.
     */
    private RevoluteJointDef jointDef = new RevoluteJointDef();
    /**
     * Field initializers run in order, so width and height are already set. With 3.25 by 2.05 the
     * corners are (1.625, -0.5125), (-0.542, 0.82), (-1.625, -0.5125), (-1.625, -1.025) and
     * (1.625, -1.025).
     */
    private Vector2[] frameVertices = new Vector2[]{new Vector2(width / 2f, -height / 4f), new Vector2(-width / 6f, height / 2.5f),
            new Vector2(-width / 2f, -height / 4f), new Vector2(-width / 2f, -height / 2f),
            new Vector2(width / 2f, -height / 2f)};

    public Bike(World world, GameWorld gameWorld) {
        super(world, gameWorld);

        bounds = new Rectangle();
    }

    @Override
    public ObstacleKinds.ObstacleKind getType() {
        return ObstacleKinds.ObstacleKind.BIKE;
    }

    @Override
    public void reset(float x, float y) {
        super.reset(x, y);
        // Wheels go 1.4 to either side of the frame centre and 0.75 below it, the same local
        // anchors attachWheel uses, so the joints start unstretched. This needs createBody to have
        // run first, since the wheels are null before it.
        frontWheel.setTransform(x + 1.4f, y - 0.75f, 0);
        rearWheel.setTransform(x - 1.4f, y - 0.75f, 0);
        elapsed = 0;
    }

    @Override
    protected void createBody() {
        body = BodyFactory.createPolygonBody(world, BodyDef.BodyType.DynamicBody, frameVertices);
        // The 0.4 matches the half-size the wheels are drawn at in render, and both wheels get
        // identical BodyFactory arguments.
        frontWheel = BodyFactory.createCircleBody(world, BodyDef.BodyType.DynamicBody, 0, 0.4f, 0.90f,
                (short) 16, (short) 14, false);
        rearWheel = BodyFactory.createCircleBody(world, BodyDef.BodyType.DynamicBody, 0, 0.4f, 0.90f,
                (short) 16, (short) 14, false);

        attachWheel(frontWheel, 1.4f);
        attachWheel(rearWheel, -1.4f);

        // All three bodies start at the same forward speed of 4.5, so frame and wheels move
        // together from the first step.
        body.setLinearVelocity(4.5f, 0f);
        frontWheel.setLinearVelocity(4.5f, 0f);
        rearWheel.setLinearVelocity(4.5f, 0f);

        // The bike music starts when the body is built, and reset() stops it again.
        Sounds.play(Sounds.bikeMusic);
    }

    private void attachWheel(Body wheel, float x) {
        jointDef.bodyA = body;
        jointDef.bodyB = wheel;
        jointDef.collideConnected = false;
        jointDef.localAnchorA.set(x, -0.75f);
        jointDef.localAnchorB.set(0, 0);
        jointDef.enableMotor = true;
        world.createJoint(jointDef);
    }

    @Override
    public void update(float delta) {
        // A bike that is spawned but not the current state is left to the physics alone: no input,
        // no bounds update, no animation time.
        if (GameState.state == 1) {
            // The hit box is smaller than the sprite. With width 3.25 and height 2.05 it is 2.167
            // wide and 1.64 tall, and its left edge is 1.083 left of centre.
            bounds.set(body.getPosition().x - width / 3f, body.getPosition().y - height / 2f, width / 1.5f, height / 1.25f);

            // jump only while both wheels are on the ground
            if (frontWheel.getPosition().y < 1.22f && rearWheel.getPosition().y < 1.22f && Gdx.input.justTouched()) {
                // An impulse of 60 straight up, applied 0.08 left of the frame's centre, so the
                // frame also gets a slight turning push.
                TempVectors.tempVectorA.set(0, 60.0f);
                TempVectors.tempVectorC.set(body.getPosition().x - .08f, body.getPosition().y);
                body.applyLinearImpulse(TempVectors.tempVectorA, TempVectors.tempVectorC, true);
            }

            // Elapsed drives the frame and dust animations, and it advances only in state 1.
            elapsed += delta;
        }
    }

    @Override
    public void render(SpriteBatch batch) {
        // Wheels are drawn rotated by GameWorld.scrollOffset rather than by their body angle. The
        // frame uses its body angle, converted from radians.
        batch.draw(GameAssets.rearWheel, rearWheel.getPosition().x - 0.4f, rearWheel.getPosition().y - 0.4f, 0.4f, 0.4f, 0.8f, 0.8f, 1, 1, GameWorld.scrollOffset);
        batch.draw(GameAssets.pigBikeAnim.getFrame(0, elapsed), body.getPosition().x - width / 2f, body.getPosition().y - height / 2f,
                width / 2f, height / 2f, width, height, 1, 1, (float) Math.toDegrees(body.getAngle()));
        batch.draw(GameAssets.frontWheel, frontWheel.getPosition().x - 0.375f, frontWheel.getPosition().y - 0.375f, 0.375f, 0.375f, 0.75f, 0.75f, 1, 1, GameWorld.scrollOffset);
        // dust behind the wheels while they roll on the ground
        if (rearWheel.getPosition().y < 1.22f) {
            batch.draw(GameAssets.rearWheelDustAnim.getFrame(0, elapsed), rearWheel.getPosition().x - 1.2f, rearWheel.getPosition().y - 0.4f, 0.8f, 0.6f);
        }
        if (frontWheel.getPosition().y < 1.22f) {
            batch.draw(GameAssets.frontWheelDustAnim.getFrame(0, elapsed), frontWheel.getPosition().x - 1.2f, frontWheel.getPosition().y - 0.4f, 0.8f, 0.6f);
        }
    }

    @Override
    public void dispose() {
        // Destroying a body in Box2D also removes its joints, so the wheel joints go with these
        // calls. The frame itself is removed by super.dispose.
        if (frontWheel != null) world.destroyBody(frontWheel);
        if (rearWheel != null) world.destroyBody(rearWheel);
        frontWheel = rearWheel = null;
        super.dispose();
    }

    @Override
    public void reset() {
        super.reset();

        // Actor.reset() disposes all three bodies first, and then the bike music is stopped.
        Sounds.stop(Sounds.bikeMusic);
    }
}
