package com.brivotia.game.app.main.spriteassets.actors;

import com.b.a.a.a.a.render.GameWorld;
import com.game.spriteassets.world.layout.ObstacleKinds;
import com.game.spriteassets.world.listeners.Handler;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;

/**
 * A character the run can follow: the pig, its vehicles and its utilities.
 * Its body carries it as user data, so the contact handler sees its type.
 */
public abstract class Actor implements Handler {

    protected World world;
    protected GameWorld gameWorld;
    public Body body;
    public Rectangle bounds;

    public Actor(World world, GameWorld gameWorld) {
        this.world = world;
        this.gameWorld = gameWorld;
    }

    /**
     * builds the body
     */
    protected abstract void createBody();

    public abstract ObstacleKinds.ObstacleKind getType();

    public abstract void update(float delta);

    public abstract void render(SpriteBatch batch);

    /**
     * builds the body and places it at x, y
     */
    public void spawn(float x, float y) {
        // The body must exist before reset places it, and reset also sets its user data.
        createBody();
        reset(x, y);
    }

    /**
     * places the body at x, y
     */
    public void reset(float x, float y) {
        // Requires a body, so spawn must have run. The angle of 0 starts every placement upright.
        body.setTransform(x, y, 0);
        // The contact handler reads the kind from this user data.
        body.setUserData(this);
    }

    /**
     * takes the actor out of the world
     */
    public void reset() {
        // Here this does the same as dispose. Subclasses add to it.
        dispose();
    }

    public void dispose() {
        // A second call does nothing, since body is cleared.
        if (body != null) {
            world.destroyBody(body);
            body = null;
        }
    }

    public void countHit() {
    }

    @Override
    public final ObstacleKinds.ObstacleKind getKind() {
        return getType();
    }

    @Override
    public void update() {
    }
}
