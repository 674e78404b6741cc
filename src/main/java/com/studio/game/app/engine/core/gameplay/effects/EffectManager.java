/*
 * Keeps the list of running effects, updating and drawing each, and removes effects once they turn
 * inactive. The only effect is one shared BloodSplash instance that spawn reactivates and re-adds.
 */
package com.studio.game.app.engine.core.gameplay.effects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;
import java.util.List;

public final class EffectManager {
    private Effect bloodSplash;
    private List<Effect> effects;

    /**
     * Initialize effect manager system
     */
    public EffectManager() {
        effects = new ArrayList<Effect>();
        bloodSplash = new BloodSplash();
    }

    /**
     * Clean up all effects objects
     */
    public final void clear() {
        effects.clear();
        // The splash outlives clear, so it is reset to inactive rather than dropped.
        bloodSplash.reset();
    }

    public final void update(float dt) {
        for (int i = 0; i < effects.size(); i++) {
            Effect e = effects.get(i);
            if (e.active) {
                e.update(dt);
            } else {
                // Removes inactive effects. The index is stepped back so the element shifted into
                // slot i is not skipped.
                effects.remove(i--);
            }
        }
    }

    public final void render(SpriteBatch batch) {
        for (int i = 0; i < effects.size(); i++)
            effects.get(i).render(batch);
    }

    /**
     * Activates the effect of the given type unless it is already running.
     */
    public final void spawn(Effect.EffectType type) {
        switch (type) {
            case BLOOD_SPLASH:
                // A splash that is already running is left alone, so repeated spawns do not
                // restart its 0.4 s timer.
                if (!bloodSplash.active) {
                    bloodSplash.active = true;
                    // contains keeps the single instance from being listed twice when it is
                    // reactivated before the next update removed it.
                    if (!effects.contains(bloodSplash)) effects.add(bloodSplash);
                }
                break;
        }
    }

}
