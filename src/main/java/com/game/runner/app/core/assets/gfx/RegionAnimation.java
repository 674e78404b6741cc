/*
 * Picks a texture region from a fixed frame array by elapsed time, either advancing its own clock
 * by the frame delta or using a time the caller passes. The frame number is time divided by
 * frameDuration, then clamped to the last frame for play type 1 or wrapped otherwise, and is kept
 * in frameIndex.
 */
package com.game.runner.app.core.assets.gfx;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public final class RegionAnimation {

    final float frameDuration;
    final TextureRegion[] frames;
    public float stateTime = 0.0f;
    public int frameIndex;

    public RegionAnimation(float frameDuration, TextureRegion... frames) {
        this.frameDuration = frameDuration;
        this.frames = frames;
    }

    // playType 1 stops on the last frame, any other value loops
    public final TextureRegion getFrame(int playType) {
        stateTime += Gdx.graphics.getDeltaTime();
        // Example: time 0.35 with frameDuration 0.1 gives frame 3; with 3 frames, looping wraps it
        // to 0 and play type 1 clamps it to 2.
        frameIndex = (int) (stateTime / frameDuration);
        if (playType == 1) {
            frameIndex = Math.min(frames.length - 1, frameIndex);
        } else {
            frameIndex = frameIndex % frames.length;
        }
        return frames[frameIndex];
    }

    public final TextureRegion getFrame(int playType, float time) {
        frameIndex = (int) (time / frameDuration);
        if (playType == 1) {
            frameIndex = Math.min(frames.length - 1, frameIndex);
        } else {
            frameIndex = frameIndex % frames.length;
        }
        return frames[frameIndex];
    }
}
