package com.game.spriteassets.world.obstacles;

import com.brivotia.game.app.main.spriteassets.actors.GameState;
import com.game.spriteassets.world.layout.LayoutTable;

import java.util.ArrayList;

/**
 * Creates and places all obstacles that are on the screen
 */
public final class ObstacleSpawner {

    private float cursorX; // cursorX position to place the next obstacle
    // windows and boxes list
    public ArrayList<WindowObstacle> windows = new ArrayList<>();
    public ArrayList<BoxObstacle> boxes = new ArrayList<>();

    /**
     * Initialize the window arraylist with 4 WindowObstacles and initialize the boxes list with
     * 2 BoxObstacles
     */
    public ObstacleSpawner() {

        for (int i = 0; i < 4; i++)
            windows.add(new WindowObstacle());
        for (int i = 0; i < 2; i++)
            boxes.add(new BoxObstacle());
    }

    /**
     * Places the initial row of windows from x = 0 and the two boxes
     */
    public final void arrange() {

        cursorX = 0;
        for (int i = 0; i < 4; i++) {
            windows.get(i).place(cursorX);
            // Each window starts 0.1 units before the previous one ends, so neighbours overlap
            // slightly and leave no gap.
            cursorX += windows.get(i).width - 0.1f;
        }
        // Box 0 lands at x 0 or 1, and box 1 at x 6 to 13, because nextInt(8) returns 0 to 7.
        boxes.get(0).place(LayoutTable.random.nextInt(2));
        boxes.get(1).place(6 + LayoutTable.random.nextInt(8));
    }

    /**
     * Used to update all the visible obstacles on the screen
     */
    public final void update() {

        for (int i = 0; i < 4; i++) {
            if (windows.get(i).visible)
                windows.get(i).cull();
            else {
                // A culled window is moved to the end of the chain at cursorX, so the same four
                // windows are recycled in a continuous row.
                windows.get(i).place(cursorX);
                cursorX += windows.get(i).width - 0.1f;
            }
        }
        for (int i = 0; i < 2; i++) {
            // A hidden box respawns 20 to 29 units ahead of the player's current x.
            if (boxes.get(i).visible)
                boxes.get(i).cull();
            else
                boxes.get(i).place(GameState.player.body.getPosition().x + 20 + LayoutTable.random.nextInt(10));
        }
    }
}
