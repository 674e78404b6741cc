/*
 * A timed rocket ride. createBody launches a dynamic box rightward at 12 units per second and
 * starts the rocket music. update acts only while GameState.state is 7: touch pushes the rocket
 * upward and elapsed time is counted. Once more than limit seconds pass, update stops the music
 * and calls gameWorld.levelManager.end(). render draws a speed overlay and the rocket frame, both
 * timed by timer.
 */
package com.brivotia.game.app.main.spriteassets.actors;

import com.b.a.a.a.a.render.GameWorld;
import com.b.spriteassets.GameAssets;
import com.b.spriteassets.Sounds;
import com.game.spriteassets.world.layout.ObstacleKinds;
import com.game.piggy.jetpack.runner.core.utils.BodyFactory;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;

public final class Rocket
        extends Actor {

    private float timer;
    /**
     * Ride length in seconds, compared against timer in update.
     */
    private final int limit = 5;

    public Rocket(World world, GameWorld gameWorld) {
        super(world, gameWorld);

        bounds = new Rectangle();
    }

    @Override
    public ObstacleKinds.ObstacleKind getType() {
        return ObstacleKinds.ObstacleKind.ROCKET;
    }


    @Override
    protected void createBody() {
        body = BodyFactory.createBoxBody(world, BodyDef.BodyType.DynamicBody,
                2.5333333f, 1.3666667f,
                0.1f,
                0.0f,
                (short) 16, (short) 14, (short) 1, false);

        body.setFixedRotation(true);

        body.setLinearVelocity(12, 0);
        timer = 0;

        Sounds.play(Sounds.rocketMusic);
    }

    @Override
    public void update(float delta) {

        if (GameState.state == 7) {

            bounds.set(body.getPosition().x - 1.9f,
                    body.getPosition().y - 1.025f,
                    3.8f,
                    2.05f
            );

            timer += delta;

            if (Gdx.input.isTouched(0) || Gdx.input.isTouched(1)) {
                // A steady upward force of 3 is applied on each update while the first or second
                // pointer is down.
                body.applyForceToCenter(0.0f, 3.0f, true);
            }

            // nach dem limit beenden
            if (timer > limit) {
                // Clearing timer also sends both render animations back to frame time zero.
                timer = 0;
                Sounds.stop(Sounds.rocketMusic);

                gameWorld.levelManager.end();
            }
        }
    }

    @Override
    public void render(SpriteBatch batch) {
        // The overlay sits at y 0 with a fixed 20 by 12 size and follows only the body's x,
        // starting 3.2 to its left.
        batch.draw(GameAssets.speedRedAnim.getFrame(0, timer),
                body.getPosition().x - 3.2f, 0,
                20, 12);

        batch.draw(GameAssets.pigRocketAnim.getFrame(0, timer),
                body.getPosition().x - 1.9f,
                body.getPosition().y - 1.025f,
                3.8f,
                2.05f
        );
    }
}
