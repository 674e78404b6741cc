/*
 * The main runner actor: a dynamic body keeps a minimum rightward speed that rises in steps with
 * distance, climbs while touched and sinks otherwise, and brakes to a stop when GameState.state is
 * 6. createBody and spawn reset pose, mode and the animation counters. update runs only in states
 * 0 and 6: it refits the bounds, picks the animation column from height and touch, and applies
 * forces. render picks a sprite from pigAnimationMatrix[row][column]. mode is static, so every
 * Piggy shares it, and each spawn or createBody puts it back to normal.
 */
package com.brivotia.game.app.main.spriteassets.actors;

import com.b.a.a.a.a.render.GameWorld;
import com.b.spriteassets.GameAssets;
import com.game.spriteassets.world.layout.ObstacleKinds;
import com.game.piggy.jetpack.runner.core.utils.BodyFactory;
import com.game.piggy.jetpack.runner.core.utils.TempVectors;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;

public class Piggy
        extends Actor {

    public static enum Mode {
        normal, electric
    }

    // 0 low, 1 high
    public int pose;

    // 0 normal, 1 electric
    public static Mode mode;


    /**
     * row stays 0 once createBody sets it. column selects the animation: 0 when low, 1 when high
     * and touched, 2 when high and untouched, and in render 3 or 4 when GameState.state is 6.
     */
    private int row, column;
    /**
     * Seconds added up in update while active; render uses it as the key-frame time for columns 0
     * to 2.
     */
    private float animTime;

    // geschwindigkeit
    private float speed = 3.5f;

    public Piggy(World world, GameWorld gameWorld) {
        super(world, gameWorld);

        bounds = new Rectangle();
    }

    @Override
    public final void spawn(float x, float y){
        // Runs Actor's spawn first, then restores normal mode, the high pose and column 0.
        super.spawn(x,y);
        mode = Mode.normal;
        pose = 1;
        column = 0;
    }

    @Override
    public ObstacleKinds.ObstacleKind getType() {
        return ObstacleKinds.ObstacleKind.PIGGY;
    }

    @Override
    protected void createBody() {
        pose = 1;
        mode = Mode.normal;

        // The editor body is built only once; later calls reuse it and only reset its velocity,
        // rotation and fixture settings.
        if (body == null) {
            body = BodyFactory.createEditorBoxBody(world, BodyDef.BodyType.DynamicBody,
                    "data/piggy",
                    "piggyrun");
        }

        body.setLinearVelocity(speed, 0);
        body.setFixedRotation(true);

        // Zero restitution and friction let the pig slide without bouncing; update raises these to
        // 0.5 and 0.8 in state 6, so they must be cleared again here.
        for (int i = 0; i < body.getFixtureList().size; i++) {
            body.getFixtureList().get(i).setRestitution(0.0f);
            body.getFixtureList().get(i).setFriction(0);
        }

        row = 0;

        animTime = 0;

        // Resets the state time of columns 3 and 4 in rows 0 to 4, the frames render shows in
        // state 6.
        for (int i = 0; i < 5; i++) {
            for (int j = 3; j < 5; j++) {
                GameAssets.pigAnimationMatrix[i][j].stateTime = 0;
            }
        }
    }

    @Override
    public void update(float delta) {
        if (GameState.state == 0 ||
            GameState.state == 6) {

            bounds.set(body.getPosition().x - 0.9f,
                    body.getPosition().y - 0.5f,
                    1.8f,
                    1.0f
            );

            // polling von input zeugs

            // koerper pose
            if (body.getPosition().y < 1.74) {
                // Below height 1.74 counts as low, and the column then ignores touch.
                pose = 0;
                column = 0;
            } else {
                pose = 1;
                if (Gdx.input.isTouched()) {
                    column = 1;
                } else {
                    column = 2;
                }
            }

            //acrion
            if (GameState.state == 6) {
                // In state 6 a backward force brakes the pig until its x velocity is no longer
                // positive; after that, a small downward force pulls it while it is above 1.73.
                if (body.getLinearVelocity().x > 0) {
                    body.applyForceToCenter(-0.3f, 0, true);
                } else if (body.getPosition().y > 1.73) {
                    body.applyForceToCenter(0, -0.1f, true);
                }

                // Bouncier, grippier fixtures apply in state 6; createBody sets them back to zero.
                for (int i = 0; i < body.getFixtureList().size; i++) {
                    body.getFixtureList().get(i).setRestitution(0.5f);
                    body.getFixtureList().get(i).setFriction(0.8f);
                }

            } else {

                // Target speed rises by 0.5 for each 150 units of x, e.g. x = 320 gives 4.5. Exact
                // boundary values such as x = 150 match no branch and keep the previous speed.
                if (body.getPosition().x < 150) {
                    speed = 3.5f;
                } else if (body.getPosition().x > 150 && body.getPosition().x < 300) {
                    speed = 4.0f;
                } else if (body.getPosition().x > 300 && body.getPosition().x < 450) {
                    speed = 4.5f;
                } else if (body.getPosition().x > 450 && body.getPosition().x < 600) {
                    speed = 5.0f;
                } else if (body.getPosition().x > 600 && body.getPosition().x < 750) {
                    speed = 5.5f;
                } else if (body.getPosition().x > 750 && body.getPosition().x < 900) {
                    speed = 5.5f;
                }

                // geschwindigkeit nicht zu weit droppen lassen
                   if (body.getLinearVelocity().x < speed / 1.1f) {
                      // Velocity is snapped back only once it falls below speed / 1.1, e.g. below
                      // about 3.64 at speed 4.0, so small drops are tolerated; vertical velocity
                      // is kept.
                      body.setLinearVelocity(speed, body.getLinearVelocity().y);
                   }

                // Either of the first two pointers counts. The upward force is 20 when at rest or
                // falling and only 5 once climbing faster than 0.3, which limits the climb rate;
                // with no touch, a constant downward force of 2 is added on top of the world's
                // gravity.
                if (Gdx.input.isTouched(0) || Gdx.input.isTouched(1)) {
                    if (body.getLinearVelocity().y > 0.3f) {
                        TempVectors.tempVectorA.set(0.0f, 5);
                    } else {
                        TempVectors.tempVectorA.set(0.0f, 20);
                    }

                    body.applyForceToCenter(TempVectors.tempVectorA, true);
                } else {
                    TempVectors.tempVectorA.set(0, -2.0f);
                    body.applyForceToCenter(TempVectors.tempVectorA, true);
                }
            }

            animTime += delta;
        }
    }

    @Override
    public void render(SpriteBatch batch) {
        Sprite drawSprite;
        if (GameState.state == 6) {

            if (mode == Mode.normal) {
                // punch
                column = 3;
            } else {
                // blitz
                column = 4;
            }

            // In state 6 a fixed key frame at time 1 is shown instead of one that advances with
            // animTime.
            drawSprite = GameAssets.pigAnimationMatrix[row][column].getKeyFrame(1);
        } else {
            // halt die frametime ein
            drawSprite = GameAssets.pigAnimationMatrix[row][column].getKeyFrameAt(animTime);
        }

        // Centres the sprite on the body using the sprite's own width and height.
        drawSprite.setPosition(
                body.getPosition().x - drawSprite.getWidth() / 2,
                body.getPosition().y - drawSprite.getHeight() / 2);

        drawSprite.draw(batch);
    }
}
