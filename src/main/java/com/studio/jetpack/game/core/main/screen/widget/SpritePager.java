/*
 * A horizontal pager that shows a row of equal-width sprites inside a clipped window and slides
 * between them with a tween. Only the first sprite is moved. slide changes the index and the
 * target x offset by one sprite width and tweens sprites[0] toward that offset, and render lays
 * the other sprites out to its right on each frame. The ready flag blocks new slides until the
 * tween callback reports that the animation has finished. updateButtonAlpha dims the store arrow
 * that points past an end, and subclasses draw extra content inside the clip in renderOverlay.
 */
package com.studio.jetpack.game.core.main.screen.widget;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;

import com.b.spriteassets.GameAssets;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;

public abstract class SpritePager {
    /**
     * A fixed clip window in camera coordinates: x 300, y 50, 350 wide and 300 tall.
     */
    private static final Rectangle bounds = new Rectangle(300, 50, 350, 300);
    private static final Rectangle scissorRect = new Rectangle();
    protected final int count;
    protected Sprite[] sprites;
    private TweenCallback animListener;
    protected float offset;
    private Camera camera;
    protected TweenManager tweenManager;
    protected int index;
    protected boolean ready;

    public SpritePager(Camera camera, TweenManager tweenManager, Sprite[] sprites) {
        this.sprites = sprites;
        this.camera = camera;
        this.tweenManager = tweenManager;
        count = sprites.length;
        index = 0;

        // The index starts at 0, so the first offset is 0.
        offset = -1 * index * sprites[0].getWidth();

        ready = true;
        animListener = new TweenCallback() {
            @Override
            public void onEvent(int type, BaseTween<?> animation) {
                // The end of a slide is recognised by the user-data tag that slide attaches to its
                // tween.
                if (animation.getUserData().equals("AnimFinished"))
                    ready = true;
            }
        };
    }

    public final void slide(boolean right) {
        // ignore input while the previous slide animation is still running
        if (!ready) {
            return;
        }
        ready = false;

        // At either end the index and offset stay the same, but a tween is still started, so its
        // callback sets ready again.
        if (right) {
            if (index < count - 1) {
                index++;
                // Example: with sprites 200 wide, moving from index 1 to index 2 takes the offset
                // from -200 to -400.
                offset -= sprites[0].getWidth();
            }
        } else {
            if (index > 0) {
                index--;
                offset += sprites[0].getWidth();
            }
        }

        updateButtonAlpha();

        Timeline.createSequence().push(Tween.to(sprites[0], 1, 0.3f).target(offset, 0).setUserData("AnimFinished").setCallback(animListener)).start(tweenManager);
    }

    public final void updateButtonAlpha() {
        // With a single sprite, index 0 matches this first branch, so only the left arrow is
        // dimmed.
        if (index == 0) {
            GameAssets.storeArrowLeft.setColor(1, 1, 1, 0.3f);
            GameAssets.storeArrowRight.setColor(1, 1, 1, 1);
        } else if (index == count - 1) {
            GameAssets.storeArrowLeft.setColor(1, 1, 1, 1);
            GameAssets.storeArrowRight.setColor(1, 1, 1, 0.3f);
        } else {
            GameAssets.storeArrowLeft.setColor(1, 1, 1, 1);
            GameAssets.storeArrowRight.setColor(1, 1, 1, 1);
        }
    }

    public final void render(SpriteBatch spriteBatch) {

        spriteBatch.setProjectionMatrix(camera.combined);
        // clip drawing to the pager area
        ScissorStack.calculateScissors(camera, spriteBatch.getTransformMatrix(), bounds, scissorRect);
        ScissorStack.pushScissors(scissorRect);

        sprites[0].draw(spriteBatch);
        for (int i = 1; i < count; i++) {
            // Pages sit at multiples of the width from sprites[0], so they follow it while it
            // tweens; their y is always 0.
            sprites[i].setPosition(sprites[0].getX() + sprites[0].getWidth() * i, 0);
            sprites[i].draw(spriteBatch);
        }

        renderOverlay(spriteBatch);

        // Flushing before the pop makes the batched sprites draw while the clip is still in force.
        spriteBatch.flush();
        ScissorStack.popScissors();
    }

    public abstract void renderOverlay(SpriteBatch spriteBatch);

}
