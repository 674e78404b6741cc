/*
 * Holds one background layer's texture with its scroll speed, starting offset and tiling spacing.
 */
package com.example.game.jetpack.runner.core.parallax;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

/**
 * One tiled layer of the parallax background
 */
public final class ParallaxLayer {
	public TextureRegion region;
	public Vector2 speed = new Vector2();
	public Vector2 offset = new Vector2();
	public Vector2 spacing = new Vector2();

	public ParallaxLayer(TextureRegion region, Vector2 speed, Vector2 offset, Vector2 spacing) {
		this.region = region;
		// Values are copied with set into the layer's own vectors, so callers can reuse theirs
		// without moving this layer.
		this.speed.set(speed);
		this.offset.set(offset);
		this.spacing.set(spacing);
	}
}
