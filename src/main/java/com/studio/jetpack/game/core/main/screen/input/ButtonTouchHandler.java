/*
 * Hit-tests sprite buttons against the latest touch and notifies a listener. Each check reads the
 * just-touched state for the current frame and turns the screen point into world coordinates
 * through the camera. When that point falls inside the sprite's bounding rectangle, it calls the
 * listener with the button's identifier. Both check methods work the same way; one takes a plain
 * sprite and the other an atlas sprite.
 */
package com.studio.jetpack.game.core.main.screen.input;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector3;

public final class ButtonTouchHandler {
    private Camera camera;
    /**
     * One vector is reused for every conversion; unproject overwrites it in place, so no object is
     * allocated per touch.
     */
    private final Vector3 touchPoint;
    private ButtonListener listener;

    public ButtonTouchHandler(Camera camera, ButtonListener listener) {
        this.camera = camera;
        this.listener = listener;
        touchPoint = new Vector3();
    }

    public final boolean checkTouch(Sprite button, ButtonListener.ButtonId buttonId) {
        if (Gdx.input.justTouched()) {
            // Screen y grows downward, so the point must be unprojected before it can be compared
            // with sprite bounds in camera space.
            camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            if (button.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)) {
                listener.onButton(buttonId);
                return true;
            }
        }
        return false;
    }

    public final boolean checkAtlasTouch(TextureAtlas.AtlasSprite button, ButtonListener.ButtonId buttonId) {
        if (Gdx.input.justTouched()) {
            camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            if (button.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)) {
                listener.onButton(buttonId);
                return true;
            }
        }
        return false;
    }
}
