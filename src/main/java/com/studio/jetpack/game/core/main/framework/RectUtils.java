/*
 * Tests two axis-aligned rectangles for overlap with strict inequalities, so rectangles that only
 * share an edge do not count.
 */
package com.studio.jetpack.game.core.main.framework;

import com.badlogic.gdx.math.Rectangle;

public final class RectUtils {
    public static boolean overlaps(Rectangle r1, Rectangle r2) {
        return r1.x < r2.x + r2.width && r1.x + r1.width > r2.x && r1.y < r2.y + r2.height
                && r1.y + r1.height > r2.y;
    }
}
