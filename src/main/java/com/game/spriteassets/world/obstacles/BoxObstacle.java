package com.game.spriteassets.world.obstacles;

import com.b.spriteassets.GameAssets;
import com.game.spriteassets.world.layout.LayoutTable;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Creates boxes obstacles
 */
public final class BoxObstacle extends Obstacle {

    /**
     * Places a BoxObstacle
     * @param x  x position to place the BoxObstacle
     */
    public final void place(float x) {

        this.x = x;
        y = 3f;
        // The texture must be picked before the size because width and height come from it. At 40
        // pixels per world unit, an 80 by 40 pixel region becomes 2 by 1 units.
        texture = BoxType.random().texture;
        width = texture.getRegionWidth() / 40f;
        height = texture.getRegionHeight() / 40f;
        visible = true;
    }

    /**
     * Used to create a boxType
     */
    public enum BoxType {

        /**
         * Each constant keeps the region GameAssets held when the enum was first initialised, so
         * the assets must already be loaded by then.
         */
        BOX1(GameAssets.box1),
        BOX2(GameAssets.box2),
        SACK(GameAssets.sacks);

        public TextureRegion texture;
        BoxType(TextureRegion texture) {

            this.texture = texture;
        }

        /**
         * Get a random BoxType from the array of possible boxes
         * @return  A BoxType created at random
         */
        public static BoxType random() {

            // This draws from the shared Random, so each of the three box types has a 1 in 3
            // chance.
            return values()[LayoutTable.random.nextInt(values().length)]; }
    }
}
