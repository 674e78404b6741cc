/*
 * Gravity-free box body that, while GameState.state is 9, runs a three-phase timer: a 0.5 s
 * in-animation, a phase moving right at 30, and a 0.5 s out-animation. It then calls the level
 * manager's end. Drawing follows the same phase, and reset destroys the body and rewinds the
 * shared animations.
 */
package com.studio.game.pig.runner.core.actors.special;

import com.b.spriteassets.GameAssets;
import com.brivotia.game.app.main.spriteassets.actors.Actor;
import com.brivotia.game.app.main.spriteassets.actors.GameState;
import com.b.spriteassets.data.GameData;
import com.game.spriteassets.world.layout.ObstacleKinds;
import com.game.piggy.jetpack.runner.core.utils.BodyFactory;
import com.b.a.a.a.a.render.GameWorld;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;

/**
 * Teleportation obstacle: plays an in-animation, moves, plays an out-animation
 * and then hands over to the level manager.
 */
public final class Teleporter extends Actor {

    private State state;
    /**
     * Seconds spent in state 9; all phase changes compare against it.
     */
    public float elapsed;
    /**
     * Total duration in seconds; createBody overwrites the default 2.
     */
    public int animationTime = 2;

    public Teleporter(World world, GameWorld gameWorld) {
        super(world, gameWorld);
        this.bounds = new Rectangle();
        this.state = State.AnimationIn;
    }

    @Override
    protected final void createBody() {
        body = BodyFactory.createBoxBody(world, BodyDef.BodyType.DynamicBody, 1, 1, 1, 0, (short) 16, (short) 14, (short) 8, true);
        // Gravity scale 0 keeps the dynamic body from falling, so only the velocities set in
        // update move it.
        body.setGravityScale(0);
        state = State.AnimationIn;
        // Example: if utility(2) returns 2, animationTime is 6. The teleporter moves from 0.5 s to
        // 5.5 s (150 units at 30), plays the out-animation, and calls end after 6 s.
        animationTime = GameData.getInstance().getUtility(2) * 3;
    }

    @Override
    public final void update(float delta) {
        // Time counts only in state 9, so the phases pause in any other state.
        if (GameState.state == 9) {
            elapsed += delta;
            switch (state) {
                case AnimationIn:
                    if (elapsed > 0.5f) {
                        state = State.Normal;
                        body.setLinearVelocity(30, 0);
                    }
                    break;
                case Normal:
                    // If animationTime is 1 or less, this is already true on the first Normal
                    // frame, and the moving phase lasts one update.
                    if (elapsed > animationTime - 0.5f) {
                        state = State.AnimationOut;
                        body.setLinearVelocity(0, 0);
                    }
                    break;
                case AnimationOut:
                    if (elapsed > animationTime) {
                        // The state stays AnimationOut, so end runs on every later update while
                        // state 9 holds.
                        gameWorld.levelManager.end();
                    }
                    break;
            }
        }
    }

    @Override
    public final void render(SpriteBatch batch) {
        switch (state) {
            case AnimationIn:
                // A fixed key-frame time of 1 shows the same frame each call, centred on the body.
                Sprite in = GameAssets.teleportationForward.getKeyFrame(1);
                in.setPosition(body.getPosition().x - in.getWidth() / 2f, body.getPosition().y - in.getHeight() / 2f);
                in.draw(batch);
                break;
            case Normal:
                // The speed frame is drawn 20 by 12 at y 0, 3.2 units left of the body's x.
                batch.draw(GameAssets.speedAnim.getFrame(0), body.getPosition().x - 3.2f, 0, 20, 12);
                break;
            case AnimationOut:
                Sprite out = GameAssets.teleportationReverse.getKeyFrame(1);
                out.setPosition(body.getPosition().x - out.getWidth() / 2f, body.getPosition().y - out.getHeight() / 2f);
                out.draw(batch);
                break;
        }
    }

    @Override
    public final void reset() {
        // With no body there is nothing to rewind. state and animationTime are restored in
        // createBody instead.
        if (body != null) {
            world.destroyBody(body);
            elapsed = 0;
            // The two animations are shared static assets, so their state times are rewound for
            // the next teleport.
            GameAssets.teleportationForward.stateTime = 0;
            GameAssets.teleportationReverse.stateTime = 0;
        }
    }

    @Override
    public final ObstacleKinds.ObstacleKind getType() {
        return ObstacleKinds.ObstacleKind.TELEPORTATION;
    }

    public enum State {
        AnimationIn,
        Normal,
        AnimationOut
    }
}
