/*
 * Checks RegionAnimation with three one-second regions, both at an explicit time and by its own
 * clock advanced one frame delta per call: play type 1 stops on the last region, and type 0 loops.
 */
package com.game.runner.app.core.assets.gfx;

import com.studio.jetpack.game.core.main.framework.Headless;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import org.junit.Test;

import static org.junit.Assert.assertSame;

public class RegionAnimationTest {

    @Test
    public void playTypeOneStopsOnTheLastFrameAnyOtherLoops() {
        TextureRegion first = new TextureRegion(), second = new TextureRegion(), last = new TextureRegion();
        RegionAnimation animation = new RegionAnimation(1f, first, second, last);

        // At 4.5 s, play type 1 stays on the last of the three regions, while the looping type
        // gives index 4 mod 3 = 1.
        assertSame(last, animation.getFrame(1, 4.5f));
        assertSame(second, animation.getFrame(0, 4.5f));

        // advancing by the frame's delta
        for (int i = 0; i < 4.5f / Headless.DELTA; i++) {
            animation.getFrame(1);
        }
        assertSame(last, animation.getFrame(1));
        assertSame(second, animation.getFrame(0));
    }
}
