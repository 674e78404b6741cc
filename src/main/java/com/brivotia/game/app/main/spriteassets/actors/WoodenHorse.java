/*
 * A hopping actor on wheels. createBody builds a dynamic box moving right at 5 units per second
 * and starts its music. update acts only while GameState.state is 5 and handles jumps and glides
 * through impulses and gravity scale. A new touch while low gives an upward impulse; once high and
 * no longer climbing fast, holding a touch halves gravity to glide, and letting go restores it and
 * adds a downward force. render draws the same flying frame for every pose plus two wheels turned
 * by GameWorld.scrollOffset, and reset stops the music.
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

public final class WoodenHorse
        extends Actor {

    /**
     * Seconds added up in update and used as the animation time in render; createBody resets it to
     * zero.
     */
    private float timer = 0;

    /** 0 low, 1 high, 2 before the first update */
    public int pose = 2;

    public WoodenHorse(World world, GameWorld gameWorld) {
        super(world, gameWorld);

        bounds = new Rectangle();
    }

    @Override
    public ObstacleKinds.ObstacleKind getType() {
        return ObstacleKinds.ObstacleKind.WOODEN_HORSE;
    }

    @Override
    protected void createBody() {
        body = BodyFactory.createBoxBody(world, BodyDef.BodyType.DynamicBody,
                3.02f,
                2.2954545f,
                3.0f,
                0.0f,
                (short) 16, (short) 14, (short) 1, false);

        body.setLinearVelocity(5.0f, 0);
        body.setFixedRotation(true);

        Sounds.play(Sounds.woodHorseMusic);

        timer = 0;
    }

    @Override
    public void update(float delta) {
        if (GameState.state == 5) {

            timer += delta;

            bounds.set(body.getPosition().x - 1.8875f,
                    body.getPosition().y - 1.2625f,
                    3.775f,
                    2.525f
            );

            // -----------------------------------------------------------------------------------------------------------
            // pose setzen
            // -----------------------------------------------------------------------------------------------------------
            if (body.getPosition().y < 2.2f) {
                // Below height 2.2 counts as low; landing restores full gravity if a glide left it
                // halved.
                pose = 0;

                if (body.getGravityScale() < 0.5f) {
                    body.setGravityScale(1.0f);
                }
            } else {
                pose = 1;

                // Glide handling starts only once vertical velocity drops below 1, so the rise
                // from a jump is not slowed.
                if (body.getLinearVelocity().y < 1) {

                    if (Gdx.input.isTouched()) {
                        if (body.getGravityScale() > 0.6) {
                            // The 0.6 threshold on both sides makes each change happen once:
                            // gravity is halved only from full, and restored only from the halved
                            // value.
                            body.setGravityScale(0.5f);
                        }
                    } else {
                        if (body.getGravityScale() < 0.6f) {
                            body.setGravityScale(1.0f);
                        }
                        // With no touch, an extra downward force of 80 on each update pulls the
                        // horse down faster than gravity alone.
                        body.applyForceToCenter(0.0f, -80.0f, true);
                    }
                }
            }

            if (body.getLinearVelocity().x < 4.7f) {
                // If x velocity drops below 4.7 it is reset to 5, and vertical velocity is set to
                // 0 at the same time, so a slowed horse mid-jump also loses its vertical speed.
                body.setLinearVelocity(5, 0);
            }

            // -----------------------------------------------------------------------------------------------------------
            // input
            // -----------------------------------------------------------------------------------------------------------
            if (Gdx.input.justTouched() && pose == 0) {
                // Only a new touch in the low pose jumps, so a held touch does not repeat the 80
                // impulse.
                TempVectors.tempVectorB.set(0.0f, 80);
                body.applyLinearImpulse(TempVectors.tempVectorB, body.getPosition(), true);
            }
        }
    }

    @Override
    public void render(SpriteBatch batch) {
        // torso erstma im voraus malen
        switch (pose) {
            // Every pose, including 2 before the first update, draws the same frame at the same
            // offset, so pose changes nothing in what is drawn.
            case 0:
                batch.draw(GameAssets.woodenHorseFlyAnim.getFrame(0, timer),
                        body.getPosition().x - 1.8875f,
                        body.getPosition().y - 0.9f,
                        3.775f,
                        2.525f);
                break;
            case 1:
                batch.draw(GameAssets.woodenHorseFlyAnim.getFrame(0, timer),
                        body.getPosition().x - 1.8875f,
                        body.getPosition().y - 0.9f,
                        3.775f,
                        2.525f);
                break;

            case 2:
                batch.draw(GameAssets.woodenHorseFlyAnim.getFrame(0, timer),
                        body.getPosition().x - 1.8875f,
                        body.getPosition().y - 0.9f,
                        3.775f,
                        2.525f);
                break;
        }

        // raeder drehen sich mit dem scroll offset

        batch.draw(GameAssets.woodenHorseWheel,
                body.getPosition().x - 1.55f,
                body.getPosition().y - 1.4f,
                0.375f,
                0.375f,
                0.75f,
                0.75f,
                1.0f, 1.0f,
                -GameWorld.scrollOffset * 4.0f);

        // Both wheels use the libGDX draw form with origin, scale and rotation. The origin 0.375
        // is half of the 0.75 size, so each wheel spins about its centre, and the angle of
        // -scrollOffset * 4 degrees turns it clockwise as the offset grows. The first wheel sits
        // 1.55 left of the body centre and this one 0.55 right.
        batch.draw(GameAssets.woodenHorseWheel,
                body.getPosition().x + 0.55f,
                body.getPosition().y - 1.4f,
                0.375f,
                0.375f,
                0.75f,
                0.75f,
                1.0f, 1.0f,
                -GameWorld.scrollOffset * 4.0f);
    }

    @Override
    public void reset(){
        super.reset();

        // The music started in createBody is stopped here.
        Sounds.stop(Sounds.woodHorseMusic);
    }
}
