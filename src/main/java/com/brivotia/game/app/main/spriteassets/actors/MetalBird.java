/*
 * A flying actor that moves right at a set speed and gets an upward push on each new touch, with
 * the size of the push chosen by its current pose. createBody builds the dynamic box body and
 * clears both timers. update acts only while GameState.state is 4: it advances the timers, refits
 * the collision bounds, picks the pose from height and vertical velocity, and applies the touch
 * push. render uses the pose left by the last update to choose which wing, beak and extra frames
 * to draw, and in pose 2 it zeroes flapTimer.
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
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;

public final class MetalBird
        extends Actor {

    /**
     * Seconds added up in update and used as the time for the spark frame drawn in pose 0; only
     * createBody sets it back to zero.
     */
    private float timer = 0;
    /**
     * Seconds that drive the wing and beak flap frames in pose 1; update adds to it and render
     * clears it while gliding, so it counts only the time since the last glide was drawn.
     */
    private float flapTimer = 0;

    // 0 low, 1 rising, 2 gliding
    public int pose;

    public MetalBird(World world, GameWorld gameWorld) {
        super(world, gameWorld);

        bounds = new Rectangle();
    }

    @Override
    public ObstacleKinds.ObstacleKind getType() {
        return ObstacleKinds.ObstacleKind.METAL_BIRD;
    }

    @Override
    protected void createBody() {
        body = BodyFactory.createBoxBody(world, BodyDef.BodyType.DynamicBody,
                3.1136363f, 1.5666666f,
                0.8f,
                0.0f,
                (short) 16, (short) 14, (short) 1, false);

        body.setFixedRotation(true);
        // Starts the bird moving right at 5.5 units per second; nothing in this class sets the
        // horizontal speed again, so later motion comes from physics and the vertical pushes.
        body.setLinearVelocity(5.5f, 0);

        timer = 0;
        flapTimer = 0;
    }

    @Override
    public void update(float delta) {
        if (GameState.state == 4) {

            timer += delta;
            flapTimer += delta;

            // Bounds are centred on the body: half-width 3.425 / 2 = 1.7125 and half-height 2.35 /
            // 2 = 1.175, the same rectangle render uses for the body sprite.
            bounds.set(body.getPosition().x - 1.7125f,
                    body.getPosition().y - 1.175f,
                    3.425f,
                    2.35f
            );

            // -----------------------------------------------------------------------------------------------------------
            // pose setzen
            // -----------------------------------------------------------------------------------------------------------
            if (body.getPosition().y < 1.8f) {
                // Below height 1.8 the low pose wins whatever the velocity; above it, upward
                // motion gives pose 1, and zero or downward motion gives pose 2.
                pose = 0;
            } else if (body.getLinearVelocity().y > 0) {
                // flap animation
                pose = 1;
            } else {
                // drapping animation
                pose = 2;
            }

            // -----------------------------------------------------------------------------------------------------------
            // input
            // -----------------------------------------------------------------------------------------------------------
            if (Gdx.input.justTouched()) {
                // justTouched is true once per new touch, so holding a finger down gives one push
                // and one sound, not one per frame.
                Sounds.play(Sounds.birdSound);
                switch (pose) {
                    case 0:
                        // leichter flap
                        TempVectors.tempVectorA.set(0.0f, 8);
                        body.applyLinearImpulse(TempVectors.tempVectorA, body.getPosition(), true);
                        break;
                    case 1:
                        // Unlike the impulses in cases 0 and 2, this force is applied for this
                        // single update only, so its effect depends on the step length rather than
                        // changing momentum directly.
                        body.applyForceToCenter(0.0f, 300.0f, true);
                        break;
                    case 2:
                        // schwerer flap
                        TempVectors.tempVectorA.set(0.0f, 12);
                        // Gliding gets the largest push, 12 against 8 in the low pose; in this
                        // pose vertical velocity is zero or downward.
                        body.applyLinearImpulse(TempVectors.tempVectorA, body.getPosition(), true);
                        break;
                }
            }
        }
    }

    @Override
    public void render(SpriteBatch batch) {

        // wir muessen immer den ganzen koerper und columns malen und dann den wing ueberlappen

        switch (pose) {
            // Low pose: body plus the static wing and beak, then a spark animation frame drawn
            // below the body at y - 1.6 and timed by timer.
            case 0:
                batch.draw(GameAssets.metalbirdBody,
                        body.getPosition().x - 1.7125f,
                        body.getPosition().y - 1.175f,
                        3.425f,
                        2.35f
                );

                batch.draw(GameAssets.wing,
                        body.getPosition().x - 0.9f,
                        body.getPosition().y - 1.175f,
                        1.925f,
                        1.175f);


                batch.draw(GameAssets.beak,
                        body.getPosition().x + 1.53f,
                        body.getPosition().y - 0.32f,
                        1.025f,
                        1.05f);

                batch.draw(GameAssets.contactSparkAnim.getFrame(0, timer),
                        body.getPosition().x - 1.5f,
                        body.getPosition().y - 1.6f,
                        2.7f, 1.35f);
                break;

            case 1:
                batch.draw(GameAssets.metalbirdBody,
                        body.getPosition().x - 1.7125f,
                        body.getPosition().y - 1.175f,
                        3.425f,
                        2.35f
                );

                // Rising pose animates the wing and beak from flapTimer, at the same offsets as
                // the static parts in the other poses.
                batch.draw(GameAssets.wingAnim.getFrame(0, flapTimer),
                        body.getPosition().x - 0.9f,
                        body.getPosition().y - 1.175f,
                        1.925f,
                        1.175f);

                batch.draw(GameAssets.beakAnim.getFrame(0, flapTimer),
                        body.getPosition().x + 1.53f,
                        body.getPosition().y - 0.32f,
                        1.025f,
                        1.05f);
                break;

            case 2:
                batch.draw(GameAssets.metalbirdBody,
                        body.getPosition().x - 1.7125f,
                        body.getPosition().y - 1.175f,
                        3.425f,
                        2.35f
                );

                batch.draw(GameAssets.wing,
                        body.getPosition().x - 0.9f,
                        body.getPosition().y - 1.175f,
                        1.925f,
                        1.175f);

                batch.draw(GameAssets.beak,
                        body.getPosition().x + 1.53f,
                        body.getPosition().y - 0.32f,
                        1.025f,
                        1.05f);

                // Clearing it here makes the flap animation start from time zero the next time
                // pose 1 is drawn.
                flapTimer = 0;
                break;
        }
    }

    /**
     * Timers are not cleared here; only createBody resets them.
     */
    @Override
    public void reset(){
        super.reset();
    }
}
