package com.studio.game.app.engine.core.gameplay.effects;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public abstract class Effect {

    public static enum EffectType {
        BLOOD_SPLASH
    }

    public boolean active;
    /**
     * Fixed at construction; EffectManager uses one instance per type.
     */
    final EffectType type;
    protected Sprite sprite;

    /**
     * Initialize all fields
     */
    public Effect(final Sprite sprite, final EffectType type) {
        this.sprite = sprite;
        this.active = false;
        this.type = type;
    }

    /**
     * Every effect implement its update method
     * @param dt delta time
     */
    public abstract void update(float dt);

    /**
     * Every effect can override and implement its reset method
     */
    public void reset() {
        active = false;
    }

    /**
     * Draws whether active or not. Only EffectManager's removal of inactive effects keeps them off
     * screen.
     */
    public final void render(SpriteBatch batch) {
        sprite.draw(batch);
    }

}
