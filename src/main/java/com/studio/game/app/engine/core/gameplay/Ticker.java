package com.studio.game.app.engine.core.gameplay;

import com.brivotia.game.app.main.spriteassets.actors.GameState;
import com.game.spriteassets.world.listeners.Action;
import com.game.spriteassets.world.layout.TrapSpawner;
import com.b.a.a.a.a.render.GameWorld;
import com.badlogic.gdx.physics.box2d.World;

public final class Ticker implements Action {
    public float elapsed;
    public TrapSpawner player = null;

    public Ticker(World world, GameWorld screen) {
        player = new TrapSpawner(world, screen, this);
        reset();
    }

    @Override
    public final void run() {
        if(GameState.current != 0) {
            elapsed += 20;
        } else {
            elapsed += 40;
        }
    }

    public final void reset() {
        elapsed = 40;
        player.reset();
    }
}
