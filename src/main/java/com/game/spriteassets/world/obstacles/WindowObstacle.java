package com.game.spriteassets.world.obstacles;

import com.b.spriteassets.GameAssets;
import com.game.spriteassets.world.layout.LayoutTable;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Creates window obstacles
 */
public final class WindowObstacle extends Obstacle {

    /**
     * This is read once when the class is initialised, so GameAssets.pipe must be loaded before
     * WindowObstacle is first used.
     */
    private final static float drawHeight = GameAssets.pipe.getRegionHeight() / 40f;

    /**
     * Places a WindowObstacle
     * @param x  x position to place the WindowObstacle
     */
    public final void place(float x) {

        this.x = x;
        // Windows sit on the ground at y 0, while boxes are placed at y 3.
        y = 0;
        texture = WindowType.random().texture;
        width = texture.getRegionWidth() / 40f;
        height = texture.getRegionHeight() / 40f;
        visible = true;
    }

    @Override
    /**
     * Draws a window obstacle
     */
    public final void draw(SpriteBatch batch) {

        // The window is drawn first so that the pipe, drawn at y 11.1 with the window's width,
        // appears on top of it.
        super.draw(batch);
        // draws the pipes
        batch.draw(GameAssets.pipe, x, 11.1f, width, drawHeight);
    }

    /**
     * Used to create a WindowType
     */
    public enum WindowType {

        /**
         * As with BoxType, each constant captures its region at enum initialisation, and random()
         * gives each type a 1 in 3 chance.
         */
        normalBg(GameAssets.casualBG),
        smallWindow(GameAssets.smallFrame),
        largeWindow(GameAssets.bigFrame);

        public TextureRegion texture;
        WindowType(TextureRegion texture) {

            this.texture = texture;
        }

        /**
         * Get a random WindowType from the array of possible window types
         * @return  A WindowType created at random
         */
        public static WindowType random() {

           return values()[LayoutTable.random.nextInt(values().length)]; }
    }
}
