package com.game.spriteassets.world.obstacles;

import com.brivotia.game.app.main.spriteassets.actors.GameState;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Contains information about obstacles in the game(position, dimensions, etc.)
 */
public class Obstacle {

    public float x, y, width, height;
    public TextureRegion texture;
    public boolean visible;

    /**
     * Checks if an obstacle should be set to invisible based on the player's distance
     */
    public final void cull() {

        // An obstacle is hidden once its right edge is more than 10 units behind the player. For
        // example, with x = 5 and width = 2 it hides when the player passes x = 17. Hidden
        // obstacles are then re-placed by ObstacleSpawner.
        if (visible && GameState.player.body.getPosition().x - 10 > x + width)
            visible = false;
    }

    /**
     * Draws an obstacle
     * @param batch The sprite batch used to draw on the screen
     */
    public void draw(SpriteBatch batch) {

        if (visible)
            batch.draw(texture, x, y, width, height);
    }
}
