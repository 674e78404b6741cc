package com.studio.jetpack.game.core.main.screen.widget;

import aurelienribon.a.a_2;
import aurelienribon.a.c;
import aurelienribon.a.d;
import aurelienribon.a.f;
import aurelienribon.a.h;

import com.b.spriteassets.GameAssets;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.utils.ScissorStack;

public abstract class SpritePager {
    private static final Rectangle bounds = new Rectangle(300, 50, 350, 300);
    private static final Rectangle scissorRect = new Rectangle();
    protected final int count;
    protected Sprite[] sprites;
    private f animListener;
    protected float offset;
    private Camera camera;
    protected h tweenManager;
    protected int index;
    protected boolean ready;

    public SpritePager(Camera camera, h tweenManager, Sprite[] sprites) {
        this.sprites = sprites;
        this.camera = camera;
        this.tweenManager = tweenManager;
        count = sprites.length;
        index = 0;

        offset = -1 * index * sprites[0].getWidth();

        ready = true;
        animListener = new f() {
            @Override
            public void a(a_2<?> animation) {
                if (animation.g().equals("AnimFinished"))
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

        if (right) {
            if (index < count - 1) {
                index++;
                offset -= sprites[0].getWidth();
            }
        } else {
            if (index > 0) {
                index--;
                offset += sprites[0].getWidth();
            }
        }

        updateButtonAlpha();

        c.o().a(((d) d.a(sprites[0], 0.3f).a(offset, 0).a("AnimFinished")).a(animListener)).a(tweenManager);
    }

    public final void updateButtonAlpha() {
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
            sprites[i].setPosition(sprites[0].getX() + sprites[0].getWidth() * i, 0);
            sprites[i].draw(spriteBatch);
        }

        renderOverlay(spriteBatch);

        spriteBatch.flush();
        ScissorStack.popScissors();
    }

    public abstract void renderOverlay(SpriteBatch spriteBatch);

}
