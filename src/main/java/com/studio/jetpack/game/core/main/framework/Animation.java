package com.studio.jetpack.game.core.main.framework;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public final class Animation {

    final float frameDuration;
    final TextureRegion[] frames;
    public float stateTime = 0.0f;
    public int frameIndex;

    public Animation(float frameDuration, TextureRegion... frames) {
        this.frameDuration = frameDuration;
        this.frames = frames;
    }

    // playType 1 stops on the last frame, any other value loops
    public final TextureRegion getFrame(int playType) {
        stateTime += Gdx.graphics.getDeltaTime();
        frameIndex = (int) (stateTime / frameDuration);
        if (playType == 1) {
            frameIndex = Math.min(frames.length - 1, frameIndex);
        } else {
            frameIndex = frameIndex % frames.length;
        }
        return frames[frameIndex];
    }

    public final TextureRegion getFrameAt(int playType, float time) {
        frameIndex = (int) (time / frameDuration);
        if (playType == 1) {
            frameIndex = Math.min(frames.length - 1, frameIndex);
        } else {
            frameIndex = frameIndex % frames.length;
        }
        return frames[frameIndex];
    }
}
