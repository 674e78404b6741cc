/*
 * Draws a stack of repeating texture layers, tiling each across the 800 by 480 viewport from an
 * offset based on the camera position times the layer's speed. The camera moves only while
 * GameScreen.state is 1, so the background stays still in other states.
 */
package com.game.piggy.jetpack.runner.core.utils;

import com.b.a.a.a.a.screen.GameScreen;
import com.example.game.jetpack.runner.core.parallax.ParallaxLayer;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;

public final class ParallaxBackground {
	private ParallaxLayer[] layers;
	public Camera camera;
	public Vector2 scrollSpeed = new Vector2();

	public ParallaxBackground(ParallaxLayer[] layers, Vector2 scrollSpeed) {
		this.layers = layers;
		this.scrollSpeed.set(scrollSpeed);
		camera = new OrthographicCamera(800, 480);
	}

	public final void render(float delta, SpriteBatch batch) {
		// Moves the camera (scrolls background)
		if(GameScreen.state == 1) { //only scroll while the screen state is 1
		    // X moves a fixed 1 unit per frame rather than with delta; y moves by scrollSpeed.y
		    // scaled by delta.
		    camera.position.add(1, scrollSpeed.y * delta, 0);	
		}
		
		for (ParallaxLayer layer : layers) {
			// Render each layer with an x and y offset
			batch.setProjectionMatrix(camera.projection);
			// Java's % keeps the sign of the dividend, so the first tile starts within one tile
			// width left of 0. With camera x 250, layer speed 0.5 and tile width 100, x = -125 %
			// 100 = -25, and tiles fall at -25, 75 and onward until x reaches the viewport width.
			float x = -camera.position.x * layer.speed.x % (layer.region.getRegionWidth() + layer.spacing.x);
			if (scrollSpeed.x < 0){
				x += -(layer.region.getRegionWidth() + layer.spacing.x);
			}
			// The do-while draws at least one column, and the inner loop at least one row, even
			// when the first offset is already past the viewport.
			do {
				float y = -(camera.position.y * layer.speed.y) % (layer.region.getRegionHeight() + layer.spacing.y);
				if (scrollSpeed.y < 0)
					y += -(layer.region.getRegionHeight() + layer.spacing.y);
				do {
					batch.draw(layer.region, -camera.viewportWidth / 2 + x + layer.offset.x, -camera.viewportHeight / 2 + y + layer.offset.y);
					y += layer.region.getRegionHeight() + layer.spacing.y;
				} while (y < camera.viewportHeight);
				x += layer.region.getRegionWidth() + layer.spacing.x;
			} while (x < camera.viewportWidth);
		}
	}
}
