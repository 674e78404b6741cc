/*
 * Checks FrameAnimation with three one-second frames, both looked up at a given time and advanced
 * by the fixed frame delta: mode 1 holds the last frame, while mode 0 loops.
 */
package com.game.runner.app.core.assets.anim;

import com.studio.jetpack.game.core.main.framework.Headless;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class FrameAnimationTest {

    @Test
    public void modeOneStopsOnTheLastFrameAnyOtherLoops() {
        FrameAnimation<String> animation = new FrameAnimation<>(1f, new String[]{"first", "second", "last"});

        // At 4.5 s the lookup wraps to frame 4 mod 3 = 1, the second frame.
        assertEquals("second", animation.getKeyFrameAt(4.5f));

        // advancing by the frame's delta
        for (int i = 0; i < 4.5f / Headless.DELTA; i++) {
            animation.getKeyFrame(1);
        }
        assertEquals("last", animation.getKeyFrame(1));
        assertEquals("second", animation.getKeyFrame(0));
    }
}
