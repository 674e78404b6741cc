/*
 * A swinging axe hazard. spawn creates a dynamic blade body and a static pivot body, both placed
 * at (x, y). It joins them with a revolute joint and gives the blade a sideways velocity so it
 * swings about the pivot. draw renders the axe sprite turned to the blade body's angle.
 * destroyBody runs the inherited teardown and then removes the pivot.
 */
package com.game.runner.app.core.spriteassets.hazards;

import com.b.spriteassets.GameAssets;
import com.b.spriteassets.hazards.base.BaseHazard;
import com.game.spriteassets.world.layout.ObstacleKinds;
import com.game.piggy.jetpack.runner.core.utils.BodyFactory;
import com.b.a.a.a.a.render.GameWorld;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

public final class AxeHazard extends BaseHazard {

    /**
     * Pivot owned by this hazard. It is null before spawn and is set back to null after
     * destroyBody, so a second destroyBody call skips it.
     */
    private Body anchorBody = null;

    public AxeHazard(World world, GameWorld game) {
        super(world, game);
    }

    @Override
    public final void draw(SpriteBatch batch) {
        if (active) {
            // The 1.95 x 2.75 region is drawn from (x - 0.975, y - 1.375), with the origin at
            // (0.975, 1.71875) inside it. That puts the rotation point 0.34375 above the body
            // centre and centred horizontally.
            batch.draw(GameAssets.axe, body.getPosition().x
                    - 0.975f, body.getPosition().y
                    - 1.375f, 0.975f, 1.71875f, 1.95f,
                    2.75f, 1f, 1f,
                    (float) Math.toDegrees(body.getAngle()));
        }

    }

    public final void spawn(float x, float y) {

        body = BodyFactory.createBoxBody(world, BodyDef.BodyType.DynamicBody, 1.2f,
                2.75f,
                0.01f, 0f,
                (short) 4,
                (short) 16,
                (short) -1,
                true
        );
        body.setTransform(x, y, 0);
        body.setUserData(this);
        // The blade moves right at 0.7 units/s from the moment it is created, which starts the
        // swing.
        body.setLinearVelocity(0.7f, 0);

        // Static pivot the axe swings around
        anchorBody = BodyFactory.createBoxBody(world, BodyDef.BodyType.StaticBody, 0.5f, 0.5f,
                0.01f, 0f,
                (short) 2,
                (short) 0,
                (short) -1,
                true
        );
        anchorBody.setTransform(x, y, 0);
        anchorBody.setUserData(this);

        RevoluteJointDef revoluteJointDef = new RevoluteJointDef();
        revoluteJointDef.bodyA = anchorBody;
        revoluteJointDef.bodyB = body;
        revoluteJointDef.collideConnected = false;
        revoluteJointDef.localAnchorA.set(0, 0);
        // The blade's joint point is 1.3 above its centre, while the pivot's is its own centre.
        // Both bodies start at (x, y), so the joint pulls the blade until its centre sits 1.3
        // below the pivot.
        revoluteJointDef.localAnchorB.set(0, 1.3f);
        world.createJoint(revoluteJointDef);

        activate();

    }

    @Override
    public final ObstacleKinds.ObstacleKind getKind() {
        return ObstacleKinds.ObstacleKind.AXE;
    }

    @Override
    public final void destroyBody() {
        // The inherited teardown runs before the pivot is removed.
        super.destroyBody();

        if (anchorBody != null) {
            world.destroyBody(anchorBody);
            anchorBody = null;
        }
    }
}
