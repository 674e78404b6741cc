/*
 * A chainsaw hung from a rope. spawn creates a static anchor, nine small dynamic rope links
 * stacked upward from y + 1.8125 in steps of 0.15, and the dynamic saw body at (x, y). It joins
 * them with revolute joints: each link to the next, link 0 to the saw, and link 8 to the anchor. A
 * single RevoluteJointDef is refilled by linkBodies for every joint. The links carry ropeEffect as
 * user data instead of this object, so they report the kind ROPE. destroyBody removes the anchor
 * and the links before the inherited teardown.
 */
package com.game.runner.app.core.spriteassets.hazards;

import com.b.spriteassets.GameAssets;
import com.b.spriteassets.hazards.base.BaseHazard;
import com.game.spriteassets.world.listeners.Handler;
import com.game.spriteassets.world.layout.ObstacleKinds;
import com.game.piggy.jetpack.runner.core.utils.BodyFactory;
import com.b.a.a.a.a.render.GameWorld;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

public final class ChainsawHazard extends BaseHazard {

    public Body anchorBody;

    /**
     * draw, spawn and destroyBody each loop over exactly nine entries. draw reads every slot while
     * the hazard is active, so it depends on spawn having filled all of them.
     */
    public Body[] links = new Body[9];
    /**
     * Reused by every linkBodies call. Each call overwrites both bodies and both anchors before
     * createJoint, so settings from one joint do not carry into the next.
     */
    public RevoluteJointDef jointDef;

    public ChainsawHazard(World world, GameWorld game) {
        super(world, game);

        jointDef = new RevoluteJointDef();
        anchorBody = null;
        for (int i = 0; i < 9; i++) {
            links[i] = null;
        }
	}

	@Override
    public final void draw(SpriteBatch batch) {
        if (active) {
            // The 1.225 x 3.625 frame is drawn with its origin at its centre, so it turns about
            // the saw body's position.
            batch.draw(GameAssets.chainsawAnim.getFrame(0),
                    body.getPosition().x - 0.6125f,
                    body.getPosition().y - 1.8125f,
                    0.6125f, 1.8125f, 1.225f,
                    3.625f, 1f, 1f,
                    (float) Math.toDegrees(body.getAngle()));

            for (int i = 0; i < 9; i++) {
                batch.draw(GameAssets.chainsawRope,
                        links[i].getPosition().x - 0.0875f,
                        links[i].getPosition().y - 0.15f,
                        0.0875f, 0.15f, 0.175f, 0.3f,
                        1f, 1f,
                        (float) Math.toDegrees(links[i].getAngle()));
            }
        }

    }

    public final void spawn(float x, float y) {
        anchorBody = BodyFactory.createBoxBody(world, BodyDef.BodyType.StaticBody,
                0.1f,
                0.1f,
                0.1f,
                0f,
                (short) 4,
                (short) 16,
                (short) -1,
                true
        );

        // Rope links stacked upwards from the top of the saw
        for (int i = 0; i < 9; i++) {
            links[i] = BodyFactory.createBoxBody(world, BodyDef.BodyType.DynamicBody,
                    0.175f, 0.3f,
                    0.1f,
                    0f,
                    (short) 4,
                    (short) 16,
                    (short) -1,
                    true
            );
            // Link i starts at y + 1.8125 + 0.15 * i. For example, link 8 starts at y + 3.0125,
            // and the joints then pull the chain into place.
            links[i].setTransform(x, 1.8125f + y + i * 0.15f,
                    0);
            links[i].setUserData(ropeEffect);
        }

        for (int i = 0; i < 8; i++) {
            // Each link's point 0.075 above its centre is joined to the point 0.075 below the next
            // link's centre. Centres end up 0.15 apart, so adjacent links overlap by half of their
            // 0.3 height.
            linkBodies(links[i], links[i + 1], 0.075f, -0.075f);
        }

        body = BodyFactory.createBoxBody(world, BodyDef.BodyType.DynamicBody,
                0.6125f, 3.2954545f,
                0.1f,
                1f,
                (short) 2,
                (short) 24,
                (short) 2,
                true
        );

        body.setTransform(x, y, 0);

        // The lower point of link 0 is joined to a point 1.6125 above the saw's centre.
        linkBodies(links[0], body, -0.075f, 1.6125f);

        anchorBody.setTransform(x, y, 0);
        // The anchor body sits at (x, y), but its joint point is 1.8125 above that. The top of the
        // rope therefore hangs from y + 1.8125.
        linkBodies(links[8], anchorBody, 0.075f, 1.8125f);

        body.setUserData(this);

        activate();
    }

    private void linkBodies(Body bodyA, Body bodyB, float localAnchorA, float localAnchorB) {

        jointDef.bodyA = bodyA;
        jointDef.bodyB = bodyB;
        jointDef.collideConnected = false;
        jointDef.enableLimit = true;
        // Box2D reads these limits in radians, so -5 to 5 allows about 286 degrees of relative
        // turn either way at each joint.
        jointDef.lowerAngle = -5f;
        jointDef.upperAngle = 5f;
        jointDef.enableMotor = true;
        jointDef.localAnchorA.set(0, localAnchorA);
		jointDef.localAnchorB.set(0, localAnchorB);
        world.createJoint(jointDef);
    }

    @Override
    public final ObstacleKinds.ObstacleKind getKind() {
        return ObstacleKinds.ObstacleKind.CHAINSAW;
    }

    @Override
    public final void destroyBody() {

        // Anchor and links are removed before super.destroyBody. Each reference is set to null, so
        // a repeated call skips what is already gone.
        if (anchorBody != null) {
            world.destroyBody(anchorBody);
            anchorBody = null;
        }

        for (int i = 0; i < 9; i++) {
            if (links[i] != null) {
                world.destroyBody(links[i]);
                links[i] = null;
            }
        }

        super.destroyBody();
    }

    // Set as user data of the rope links: pushes the saw sideways
    private final Handler ropeEffect = new Handler() {

		@Override
        public final void update() {
            // Applies a force of 0.2 to the right at a point 2 below the saw's centre. Because the
            // point is off-centre, the force both pushes the saw and turns it.
            body.applyForce(0.2f, 0, body.getPosition().x, body.getPosition().y - 2f, true);
		}

		@Override
        public final ObstacleKinds.ObstacleKind getKind() {
            return ObstacleKinds.ObstacleKind.ROPE;
        }
    };
}
