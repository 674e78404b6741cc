/*
 * Keeps a list of points and, once started, shows puff frames on them and a growing burst at the
 * player's position for 0.4 s, after which everything clears. Points collect through addPoint
 * whether or not the trail is active. Each reset empties them.
 */
package com.studio.game.app.engine.core.gameplay;

import com.b.spriteassets.GameAssets;
import com.b.spriteassets.Sounds;
import com.brivotia.game.app.main.spriteassets.actors.GameState;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;

/**
 * Short-lived trail drawn over the recorded points, with an expanding effect
 * at the player's position.
 */

public final class Trail {

    private ArrayList<Vector2> points = new ArrayList<Vector2>();
    private final Vector2 head = new Vector2();
    private boolean active;
    private float age;

    public Trail() {
        reset();
    }

    private void reset() {
        age = 0;
        active = false;
        points.clear();
    }

    public final void addPoint(Vector2 point) {
        // Stores the passed vector itself, so later changes to it move the drawn puff.
        points.add(point);
    }

    public final void update(float dt) {
        if(active) {
            age += dt;
            // After 0.4 s the trail deactivates and drops all points.
            if(age > .4f) reset();
        }
    }

    public final void render(SpriteBatch batch) {
        if(active) {
            for (int i = 0; i < points.size(); i++) {
                // Each puff is 3.925 by 3.875 and offset by half of that, so it is centred on its
                // point.
                batch.draw(GameAssets.puffAnim.getFrame(1, age), points.get(i).x - 1.9625f, points.get(i).y -  1.9375f, 3.925f, 3.875f);
            }
            // Drawn 13.75 square with its origin at the centre, and scaled by 12 times age: it
            // grows from 0 to 4.8 at age 0.4.
            batch.draw(GameAssets.empAnim.getFrame(0), head.x - 6.875f, head.y - 6.875f, 6.875f, 6.875f, 13.75f, 13.75f, age * 12, 12 * age, 0);
        }
    }

    public final void start() {
        active = true;
        // set copies the player's position at start, so the burst stays put while the player
        // moves.
        head.set(GameState.player.body.getPosition());
        Sounds.play(Sounds.empSound);
    }
}
