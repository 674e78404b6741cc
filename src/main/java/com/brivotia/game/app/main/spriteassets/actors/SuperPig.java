/*
 * A timed dash without gravity. createBody launches a dynamic box rightward at 16 units per second
 * with gravity scale 0, so it keeps its height, and starts its music. update acts only while
 * GameState.state is 2: it refits the bounds and calls gameWorld.levelManager.end() after more
 * than limit (5) seconds. The music is stopped in reset, not in update.
 */
package com.brivotia.game.app.main.spriteassets.actors;

import com.b.a.a.a.a.render.GameWorld;
import com.b.spriteassets.GameAssets;
import com.b.spriteassets.Sounds;
import com.game.spriteassets.world.layout.ObstacleKinds;
import com.game.piggy.jetpack.runner.core.utils.BodyFactory;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;

public final class SuperPig
        extends Actor {

    private float timer;
    private final int limit = 5;

    public SuperPig(World world, GameWorld gameWorld) {
        super(world, gameWorld);

        bounds = new Rectangle();
    }

    @Override
    public ObstacleKinds.ObstacleKind getType() {
        return ObstacleKinds.ObstacleKind.SUPER_PIG;
    }

    @Override
    protected void createBody() {
        body = BodyFactory.createBoxBody(world, BodyDef.BodyType.DynamicBody,
                2.2625f, 1.4f,
                0.1f,
                0.0f,
                (short) 16, (short) 14, (short) 1, false);

        body.setFixedRotation(true);

        body.setLinearVelocity(16.0f, 0);
        body.setGravityScale(0.0f);
        timer = 0;

        Sounds.play(Sounds.superPigMusic);
    }

    @Override
    public void update(float delta) {
        if (GameState.state == 2) {
            // Bounds are 4.525 by 2.8 and centred on the body. render draws the sprite at the same
            // size but with its left edge 3.0166667 left of centre, so the picture reaches about
            // 0.75 further back than the bounds.
            bounds.set(body.getPosition().x - 2.2625f,
                    body.getPosition().y - 1.4f,
                    4.525f,
                    2.8f
            );

            timer += delta;

            // The comparison is strictly greater, so the level ends on the first update after 5
            // seconds have passed, and timer restarts from zero.
            if (timer > limit) {
                timer = 0;

                gameWorld.levelManager.end();
            }
        }
    }

    @Override
    public void render(SpriteBatch batch) {
        batch.draw(GameAssets.speedAnim.getFrame(0, timer),
                body.getPosition().x - 3.2f, 0,
                20, 12);

        batch.draw(GameAssets.superPigAnim.getFrame(0, timer),
                body.getPosition().x - 3.0166667f,
                body.getPosition().y - 1.4f,
                4.525f,
                2.8f
        );
    }

    @Override
    public void reset(){
        super.reset();

        // The music started in createBody is stopped only here.
        Sounds.stop(Sounds.superPigMusic);
    }
}
