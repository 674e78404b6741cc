/*
 * Keeps a list of coin bodies. fire turns a formation's rows into static bodies in the player's
 * physics world. The contact handler marks a coin through its Handler hook, and update later
 * destroys marked coins and any coin more than 10 units behind the player. draw renders each live
 * coin with the current coin frame, and reset destroys them all. Coins take their world from
 * GameState.player, so a player with a body must exist before fire.
 */
package com.game.spriteassets.world.projectiles;

import com.b.a.a.a.a.screen.GameScreen;
import com.b.spriteassets.GameAssets;
import com.b.spriteassets.Sounds;
import com.brivotia.game.app.main.spriteassets.actors.GameState;
import com.game.piggy.jetpack.runner.core.utils.BodyFactory;
import com.game.spriteassets.world.layout.ObstacleKinds;
import com.game.spriteassets.world.listeners.Handler;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;

import java.util.ArrayList;

/**
 * Places the coins around the traps and collects the ones the pig or a vehicle touches.
 */
public final class Shooter {

    private static final float COIN_SIZE = 0.8f;

    private final ArrayList<Coin> coins = new ArrayList<>();

    /**
     * places a formation with its lower left corner at x, y; without a formation a single coin
     */
    public final void fire(float x, float y, PatternLookup.Pattern pattern) {
        if (pattern == null) {
            coins.add(new Coin(x, y));
            return;
        }
        String[] rows = pattern.rows;
        for (int row = 0; row < rows.length; row++) {
            for (int column = 0; column < rows[row].length(); column++) {
                if (rows[row].charAt(column) == 'o') {
                    // Rows are listed top first, so row r sits rows.length-1-r units above y. For
                    // ARROW (5 rows), the full row at index 2 lands at y+2, and the top coin lands
                    // at (x+2, y+4).
                    coins.add(new Coin(x + column, y + rows.length - 1 - row));
                }
            }
        }
    }

    /**
     * removes the collected coins and those left behind
     */
    public final void update(float deltaTime) {
        for (int i = 0; i < coins.size(); i++) {
            Coin coin = coins.get(i);
            // A coin is dropped once it is collected or once its x is more than 10 behind the
            // player.
            if (coin.collected || coin.body.getPosition().x + 10 < GameState.player.body.getPosition().x) {
                coin.body.getWorld().destroyBody(coin.body);
                coins.remove(i);
                // Removing shifts the next coin into slot i, so i steps back to avoid skipping it.
                i--;
            }
        }
    }

    public final void draw(SpriteBatch batch) {
        // One frame is used for every coin, so all coins animate in step.
        TextureRegion frame = GameAssets.coinAnim.getFrame(0);
        for (int i = 0; i < coins.size(); i++) {
            Body body = coins.get(i).body;
            batch.draw(frame, body.getPosition().x - COIN_SIZE / 2, body.getPosition().y - COIN_SIZE / 2, COIN_SIZE, COIN_SIZE);
        }
    }

    public final void reset() {
        for (int i = 0; i < coins.size(); i++) {
            coins.get(i).body.getWorld().destroyBody(coins.get(i).body);
        }
        coins.clear();
    }

    private static final class Coin implements Handler {
        final Body body;
        boolean collected;

        Coin(float x, float y) {
            // The body is the same 0.8 square the coin is drawn at, so contact and picture line
            // up.
            body = BodyFactory.createBoxBody(GameState.player.body.getWorld(), BodyDef.BodyType.StaticBody, COIN_SIZE, COIN_SIZE, 0.01f, 0,
                    (short) 4, (short) 16, (short) 8, true);
            body.setTransform(x, y, 0);
            body.setUserData(this);
        }

        @Override
        public ObstacleKinds.ObstacleKind getKind() {
            return ObstacleKinds.ObstacleKind.COIN;
        }

        /**
         * collects the coin; its body goes on the next update, outside the contact callback
         */
        @Override
        public void update() {
            if (!collected) {
                collected = true;
                GameScreen.score++;
                Sounds.play(Sounds.coinSound);
            }
        }
    }
}
