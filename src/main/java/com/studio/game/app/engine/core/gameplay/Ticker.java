/*
 * Tracks an x value that grows by 40 per run while GameState.state is 0 and by 20 otherwise. It
 * owns a TrapSpawner and passes itself to it.
 */
package com.studio.game.app.engine.core.gameplay;

import com.brivotia.game.app.main.spriteassets.actors.GameState;
import com.game.spriteassets.world.listeners.Action;
import com.game.spriteassets.world.layout.TrapSpawner;
import com.b.a.a.a.a.render.GameWorld;
import com.badlogic.gdx.physics.box2d.World;

public final class Ticker implements Action {
    public float nextSpawnX;
    public TrapSpawner trapSpawner = null;

    public Ticker(World world, GameWorld screen) {
        trapSpawner = new TrapSpawner(world, screen, this);
        // reset uses trapSpawner, so it must run after the spawner is created.
        reset();
    }

    @Override
    public final void run() {
        if(GameState.state != 0) {
            nextSpawnX += 20;
        } else {
            nextSpawnX += 40;
        }
    }

    /**
     * Restores the starting value of 40 and resets the spawner with it.
     */
    public final void reset() {
        nextSpawnX = 40;
        trapSpawner.reset();
    }
}
