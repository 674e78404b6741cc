/*
 * A collectible pickup with three variants, drawn as a spinning glow under an icon for its
 * variant. spawn clamps the variant, creates a static body at the given point and activates the
 * box. The no-argument update only marks the box as triggered, once. The next update(float) then
 * destroys the body and asks the level manager to select the level tied to the variant. This
 * two-step hand-off puts the body removal inside the per-frame update instead of at the moment the
 * box is triggered.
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

public final class UtilityBox extends BaseHazard {

    private boolean triggered;
    private int variant;

    public UtilityBox(World world, GameWorld game) {
        super(world, game);
    }

    @Override
    public final void draw(SpriteBatch spriteBatch) {

        if (!active)
            return;

        float x, y;
        x = body.getPosition().x;
        y = body.getPosition().y;

        GameAssets.boostGlow.setPosition(x - GameAssets.boostGlow.getWidth() / 2, y - GameAssets.boostGlow.getHeight() / 2);
        // The shared glow sprite turns 5 degrees on each draw call, so its spin speed follows the
        // frame rate and every visible box adds to it.
        GameAssets.boostGlow.rotate(5f);
        GameAssets.boostGlow.draw(spriteBatch);
        switch (variant) {
            case 0:
                GameAssets.fartBoostIcon.setPosition(x - GameAssets.fartBoostIcon.getWidth() / 2, y - GameAssets.fartBoostIcon.getHeight() / 2);
                GameAssets.fartBoostIcon.draw(spriteBatch);
                break;
            case 1:
                GameAssets.teleportIcon.setPosition(x - GameAssets.teleportIcon.getWidth() / 2, y - GameAssets.teleportIcon.getHeight() / 2);
                GameAssets.teleportIcon.draw(spriteBatch);
                break;
            case 2:
                GameAssets.goldenBucketIcon.setPosition(x - GameAssets.goldenBucketIcon.getWidth() / 2, y - GameAssets.goldenBucketIcon.getHeight() / 2);
                GameAssets.goldenBucketIcon.draw(spriteBatch);
                break;
        }


    }

    public final void spawn(int variant, float x, float y) {

        // Values above 2 fall back to 0: spawn(5, x, y) draws the first icon and later selects
        // level 10.
        this.variant = (variant > 2) ? 0 : variant;
        body = BodyFactory.createBoxBody(world, BodyDef.BodyType.StaticBody, 1.5f, 1.5f, 0.01f, 0,
                (short) 4, (short) (16), (short) 8, true);
        body.setUserData(this);
        body.setTransform(x, y, 0);
        activate();
        triggered = false;
    }

    @Override
    public final void update() {
        // Repeat triggers are ignored until update(float) consumes the pickup.
        if (triggered)
            return;
        triggered = true;

    }

    @Override
    public final ObstacleKinds.ObstacleKind getKind() {
        return ObstacleKinds.ObstacleKind.UTILITY_BOX;
    }

    @Override
    public final void update(float delta) {
        super.update(delta);

        // the pickup is consumed on the next update after it was triggered
        if (triggered) {
            // The flag is cleared before the body is destroyed, so the pickup takes effect only
            // once.
            triggered = false;
            destroyBody();
            // Variant 0 selects level 10, variant 1 selects level 9 and variant 2 selects level
            // 12.
            switch (variant) {
                case 0:
                    game.levelManager.selectLevel(10);
                    break;
                case 1:
                    game.levelManager.selectLevel(9);
                    break;
                case 2:
                    game.levelManager.selectLevel(12);
                    break;
            }
        }
    }
}
