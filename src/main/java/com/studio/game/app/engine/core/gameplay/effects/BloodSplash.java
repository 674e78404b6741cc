/*
 * Flashing splash that follows the player's x for 0.4 s while its alpha bounces between 0 and 1.
 * It then deactivates itself, and EffectManager drops it on its next update.
 */
package com.studio.game.app.engine.core.gameplay.effects;

import com.b.spriteassets.GameAssets;
import com.brivotia.game.app.main.spriteassets.actors.GameState;

/**
 * BloodSplash effect
 *
 */
public final class BloodSplash extends Effect {

    private float time;
    private float direction;
    private float alpha;

    public BloodSplash() {
        super(GameAssets.bloodSplat, EffectType.BLOOD_SPLASH);
        this.direction = 1;
    }

    @Override
    public final void reset() {
        super.reset();
        // alpha and direction are not cleared here, so the next splash starts from their last
        // values.
        time = 0;
    }

    @Override
    public final void update(float dt) {
        if (active) {
            time += dt;
            if (time > 0.4f) {
                time = 0;
                active = false;
            } else {
                // direction flips only after alpha has left [0,1], so alpha can overshoot by up to
                // one frame's step.
                direction = alpha > 1 ? -1 : alpha < 0 ? 1 : direction;
                // At 8 units per second alpha goes from 0 to 1 in 0.125 s, about three swings in
                // the 0.4 s life.
                alpha += direction * dt * 8;
                sprite.setPosition(GameState.player.body.getPosition().x - 4, 0);
                sprite.setColor(1, 1, 1, alpha);
            }
        }
    }

}
