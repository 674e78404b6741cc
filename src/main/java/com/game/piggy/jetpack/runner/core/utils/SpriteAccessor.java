/*
 * Lets a tween engine read and write sprite properties as float arrays, keyed by an integer tween
 * type: 1 position, 2 center, 3 scale, 4 rotation, 5 opacity, 6 RGB color. getValues fills the
 * array and returns how many values it wrote; setValues reads the same layout back, so the two
 * switches have to stay in step.
 */
package com.game.piggy.jetpack.runner.core.utils;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;

public class SpriteAccessor implements TweenAccessor {

    /* *** *
    * Tweening methods
    * *** */

    /**
     * Writes the sprite's current values for the given tween type.
     * <p/>
     * Returns the number of values written, or -1 for an unknown type.
     */
    @Override
    public final int getValues(Object object, int tweenType, float[] returnValues) {
        Sprite target = (Sprite) object;
        // i counts the values written and becomes the return value: 2 for position, center and
        // scale, 1 for rotation and opacity, 3 for color, so returnValues needs room for at least
        // three.
        int i = 0;
        switch (tweenType) {
            case 1: // position
                returnValues[i++] = target.getX();
                returnValues[i++] = target.getY();
                break;
            case 2: // center position
                // The center is the corner plus half the size: a sprite at x 10 with width 20
                // reports 20.
                returnValues[i++] = target.getX() + target.getWidth() / 2;
                returnValues[i++] = target.getY() + target.getHeight() / 2;
                break;
            case 3: // scale
                returnValues[i++] = target.getScaleX();
                returnValues[i++] = target.getScaleY();
                break;
            case 4: // rotation
                returnValues[i++] = target.getRotation();
                break;
            case 5: // opacity
                returnValues[i++] = target.getColor().a;
                break;
            case 6: // color
                returnValues[i++] = target.getColor().r;
                returnValues[i++] = target.getColor().g;
                returnValues[i++] = target.getColor().b;
                break;
            default:
                // The assert fires only when assertions are enabled; otherwise the method returns
                // -1.
                assert false;
                i = -1;
                break;
        }

        return i;
    }

    /**
     * Applies the given values to the sprite for the given tween type.
     */
    @Override
    public final void setValues(Object object, int tweenType, float[] newValues) {
        Sprite target = (Sprite) object;

        switch (tweenType) {
            case 1: // position
                target.setPosition(newValues[0], newValues[1]);
                break;
            case 2: // center position
                // Turns a center back into a corner: a center of 20 with width 20 puts the sprite
                // at x 10.
                target.setPosition(newValues[0] - target.getWidth() / 2, newValues[1] - target.getHeight() / 2);
                break;
            case 3: // scale
                target.setScale(newValues[0], newValues[1]);
                break;
            case 4: // rotation
                target.setRotation(newValues[0]);
                break;
            case 5: // opacity
                // The sprite's color is edited and then passed back to setColor, which applies the
                // change; only alpha changes here.
                Color color = target.getColor();
                color.set(color.r, color.g, color.b, newValues[0]);
                target.setColor(color);
                break;
            case 6: // color
                color = target.getColor();
                // Only red, green and blue change, so opacity set through type 5 is kept.
                color.set(newValues[0], newValues[1], newValues[2], color.a);
                target.setColor(color);
                break;
            default:
                assert false;
                break;
        }
    }
}
