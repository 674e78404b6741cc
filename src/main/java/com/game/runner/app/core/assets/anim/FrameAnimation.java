package com.game.runner.app.core.assets.anim;

import com.badlogic.gdx.Gdx;

public final class FrameAnimation<T> {
	
	/* *** *
	 * Fields
	 * *** */
	public final T[] keyFrames;	
	/**
	 * Overwritten on every call with the frame just returned.
	 */
	public int frameIndex;
	final float frameDuration;

	/** time accumulated by getKeyFrame */
	public float stateTime = 0;

	
	/* *** *
	 * Constructor
	 * *** */
	/**
	 * creates a new animation, needs the duration of a single frame and an array of frames.
	 *
	 * @param frameDuration
	 * 		the time to display a single frame
	 * @param keyFrames
	 * 		the array of frames
	 */	
	public FrameAnimation(float frameDuration, T[] keyFrames) {
		this.frameDuration = frameDuration;
		this.keyFrames = keyFrames;
	}
	
	
	/* *** *
	 * Methods
	 * *** */
	/**
	 * Returns a frame based on the so called state time.
	 * Used for animation, the
	 * frames will be played over and over
	 * when this method is called with
	 * ever increasing time values.
	 * <p/>
	 * NOTE: i do not check for null or an empty array!
	 *
	 * @param stateTime
	 * 		the time
	 * @return the frame given the state time.
	 */
	public final T getKeyFrameAt(float stateTime) {
		// Leaves stateTime as it is. With frameDuration 0.1, time 0.35 gives frame 3, and with
		// four frames, time 0.45 wraps to frame 0.
		frameIndex = (int) (stateTime / frameDuration);
		frameIndex %= keyFrames.length;
		return keyFrames[frameIndex];
	}
	
	/**
	 * Returns a frame based on the so called state time.
	 *
	 * @param mode
	 * 		1 to play once, any other value to loop
	 * @return the frame.
	 */
	public final T getKeyFrame(int mode) {
		// increment the time by the delta time
		stateTime += Gdx.graphics.getDeltaTime();
		frameIndex = (int) (stateTime / frameDuration);
		// Past the end, mode 1 holds the last frame: with four frames, index 7 becomes 3.
		if (mode == 1) //once
			frameIndex = Math.min(keyFrames.length - 1, frameIndex);
		else		//looping
			frameIndex %= keyFrames.length;
		return keyFrames[frameIndex];
	}	

}
