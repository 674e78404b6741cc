/*
 * Box2D query callback: while GameState.state is 0, any reported fixture whose body's user data is
 * a PIGGY Handler switches the state to 6.
 */
package com.studio.game.app.engine.core.gameplay;

import com.brivotia.game.app.main.spriteassets.actors.GameState;
import com.game.spriteassets.world.listeners.Handler;
import com.game.spriteassets.world.layout.ObstacleKinds;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.QueryCallback;

/**
 * Callback checking if piggy is detected
 *
 */
public final class PiggyDetector implements QueryCallback {

    @Override
    public final boolean reportFixture(Fixture fixture) {
        if(fixture.getBody().getUserData() instanceof Handler && GameState.state == 0) {
            if (((Handler) fixture.getBody().getUserData()).getKind() == ObstacleKinds.ObstacleKind.PIGGY) {
                GameState.state = 6;
            }
        }
        // Returning true keeps the query reporting fixtures; once the state is 6, the check above
        // ignores the rest.
        return true;
    }

}
