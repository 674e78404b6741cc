/*
 * A box hazard that the level places at a point. attach builds a static body there, activates the
 * box and records the slot index. While the box is active, draw shows a looping glow centred
 * behind the box sprite. attached and attachIndex are static, so every instance shares them.
 */
package com.studio.jetpack.game.core.main.pickups;

import com.b.spriteassets.GameAssets;
import com.game.spriteassets.world.layout.ObstacleKinds;
import com.b.spriteassets.hazards.base.BaseHazard;
import com.game.piggy.jetpack.runner.core.utils.BodyFactory;
import com.b.a.a.a.a.render.GameWorld;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;

public final class AttachmentBox extends BaseHazard {


    public static boolean attached = false;
    public static int attachIndex = 0;
    public float height;
    public float width;

    public AttachmentBox(World world, GameWorld game) {
        super(world, game);
        width = 1.975f;
        height = 1.9f;
    }

    @Override
    public final void draw(SpriteBatch spriteBatch) {
        if (!active)
            return;
        // The glow is centred on the body: offsets 4.1 and 3.8 are roughly half of its 8.15 by
        // 7.475 size, and play type 0 makes it loop.
        spriteBatch.draw(GameAssets.attachmentBoxGlowAnim.getFrame(0), body.getPosition().x - 4.1f, body.getPosition().y - 3.8f, 8.15f, 7.475f);
        // The offsets are exactly half of the box size, 1.975 / 2 = 0.9875 and 1.9 / 2 = 0.95,
        // which centres the sprite on the body.
        spriteBatch.draw(GameAssets.attachmentBox, body.getPosition().x - 0.9875f, body.getPosition().y - 0.95f, width, height);
    }

    public final void attach(int attachIndex, float x, float y) {
        // Each call makes a new static body sized to the box.
        body = BodyFactory.createBoxBody(world, BodyDef.BodyType.StaticBody, width, height, 0.01f, 0,
                (short) 4, (short) (16), (short) 8, true);
        body.setUserData(this);
        body.setTransform(x, y, 0);
        activate();
        // This writes the static field, so the latest attach on any box sets the value every box
        // sees.
        this.attachIndex = attachIndex;
        // Each placement resets the shared attached flag.
        attached = false;
    }

    @Override
    public final ObstacleKinds.ObstacleKind getKind() {
        return ObstacleKinds.ObstacleKind.ATTACHMENT_BOX;
    }
}
