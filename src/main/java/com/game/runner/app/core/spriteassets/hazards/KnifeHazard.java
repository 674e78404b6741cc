/*
 * A thrown-knife hazard driven by a timer in update. launch activates it, picks a height from 4 to
 * 9, creates a gravity-free circle body at (-10, 10) and starts the swing sound. For the first 4.5
 * s, a warning marker drawn 15 units ahead of the player tracks the player's height and blinks
 * faster and faster. It then holds still for half a second. After 5 s the body jumps 17 units
 * ahead of the player at the tracked height and moves left; once it is more than 10 units behind
 * the player, destroyBody is called.
 */
package com.game.runner.app.core.spriteassets.hazards;

import com.b.spriteassets.GameAssets;
import com.b.spriteassets.Sounds;
import com.b.spriteassets.hazards.base.BaseHazard;
import com.game.spriteassets.world.layout.LayoutTable;
import com.game.spriteassets.world.layout.ObstacleKinds;
import com.game.piggy.jetpack.runner.core.utils.BodyFactory;
import com.brivotia.game.app.main.spriteassets.actors.GameState;
import com.b.a.a.a.a.render.GameWorld;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;

public final class KnifeHazard extends BaseHazard {

    /**
     * timer counts seconds since launch. height is the marker's y, and later the y where the knife
     * appears.
     */
    private float timer, height;
    private int frameIndex;
    private KnifeState state;

    private enum KnifeState {
        MOVING, FIXED, ATTACKING
    }

    public KnifeHazard(World world, GameWorld game) {
        super(world, game);
        // Starts inactive, so update and draw do nothing until launch.
        active = false;
    }

    @Override
    public final void update(float delta) {
        if (active) {
            timer += delta;
            // A timer of exactly 5.0 matches none of the three branches, so nothing changes on
            // that frame.
            if (timer > 0 && timer < 4.5f) {
                // The warning marker follows the player's height and blinks faster over time
                if (height < GameState.player.body.getPosition().y)
                    height += delta * 3;
                else
                    height -= delta * 3;

                // The blink frame flips every 0.5 s below 1 s, every 0.25 s from 1 to 2 s, and
                // every 0.125 s after that. For example, timer 1.3 gives 5.2 % 2 = 1.2, which is
                // frame 1.
                if (timer < 1)
                    frameIndex = (int) ((timer * 2) % 2);
                else if (timer >= 1 && timer < 2)
                    frameIndex = (int) ((timer * 4) % 2);
                else
                    frameIndex = (int) ((timer * 8) % 2);

                state = KnifeState.MOVING;
            } else if (timer >= 4.5f && timer < 5.0f) {
                state = KnifeState.FIXED;
            } else if (timer > 5.0f) {
                // Checking the previous state makes the jump and the sound change happen only
                // once, on the first frame past 5 s.
                if (state != KnifeState.ATTACKING) {
                    body.setTransform(GameState.player.body.getPosition().x + 17.0f,
                            height, 0);
                    Sounds.play(Sounds.knifeThrow);
                    Sounds.stop(Sounds.knifeSwingMusic);
                }
                state = KnifeState.ATTACKING;

                // The knife is destroyed once it is more than 10 units left of the player.
                if (body.getPosition().x + 10 < GameState.player.body.getPosition().x)
                    destroyBody();
            }
        }

    }

    @Override
    public final void draw(SpriteBatch batch) {
        if (active) {
            switch (state) {
                case MOVING:
                    // The marker is drawn at a fixed 15 units ahead of the player, not at the
                    // body's position.
                    batch.draw(GameAssets.excRegions[frameIndex],
                            15 + GameState.player.body.getPosition().x,
                            height - 0.762f, 1.525f, 1.525f);
                    break;

                case FIXED:
                    batch.draw(GameAssets.excRegions[2], 15 + GameState.player.body.getPosition().x,
                            height - 0.762f, 1.525f, 1.525f);
                    break;

                case ATTACKING:
                    batch.draw(GameAssets.butcherKnife,
                            body.getPosition().x
                                    - 1.175f, body.getPosition().y
                                    - 1.3f, 1.175f,
                            1.3f, 2.35f, 2.6f, 1f, 1f,
                            GameWorld.scrollOffset * 3);
                    break;
                default:
                    break;
            }
        }

    }

    public final void launch() {
        activate();
        state = KnifeState.MOVING;
        // nextInt(6) gives 0 to 5, so the starting height is 4 to 9.
        height = LayoutTable.random.nextInt(6) + 4;
        timer = 0;
        frameIndex = 0;
        body = BodyFactory.createCircleBody(world, BodyDef.BodyType.DynamicBody, 0,
                0.7833333f,
                0,
                (short) 4, (short) 16, true);

        body.setGravityScale(0);

        body.setUserData(this);
        // The body waits at the left of the world until the attack moves it. The -3 velocity set
        // next is already acting, so the knife is moving left when it appears.
        body.setTransform(-10, 10, 0);
        body.setLinearVelocity(-3, 0);

        Sounds.play(Sounds.knifeSwingMusic);

    }

    @Override
    public final ObstacleKinds.ObstacleKind getKind() {
        return ObstacleKinds.ObstacleKind.KNIFE;
    }

    @Override
    public final void update() {
        // Clears the timer, height and frame, and marks the knife inactive after the inherited
        // update().
        super.update();
        frameIndex = 0;
        height = 0;
        timer = 0;

        active = false;
    }

    @Override
    public final void destroyBody() {
        super.destroyBody();
        // Also stops the swing loop, which covers a knife destroyed before its throw started.
        Sounds.stop(Sounds.knifeSwingMusic);
    }
}
