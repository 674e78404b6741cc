/*
 * Plays an in-and-out slide of two sprites between levels and then switches to the level that
 * matches the chosen attachment. update builds the in-timeline once per cycle and advances the
 * shared TweenManager. When the tween tagged IN_COMPLETE finishes, onEvent starts the
 * out-timeline. When the one tagged OUT_COMPLETE finishes, onEvent picks the next level and clears
 * started, so a later update replays the whole cycle.
 */
package com.studio.game.app.engine.core.gameplay;

import com.b.spriteassets.GameAssets;
import com.studio.jetpack.game.core.main.pickups.AttachmentBox;
import com.b.a.a.a.a.render.GameWorld;
import com.b.a.a.a.a.screen.GameScreen;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;

public final class LevelTransition implements TweenCallback {
    private GameWorld screen;
    private TweenManager tweenManager;
    private Sprite banner, panel, fadeSprite;
    /**
     * Makes update build the in-timeline only once per transition; only the OUT_COMPLETE branch
     * clears it.
     */
    private boolean started;

    public LevelTransition(GameWorld screen, TweenManager tweenManager) {
        this.screen = screen;
        this.tweenManager = tweenManager;
        started = false;
        panel = new Sprite(GameAssets.attachmentEffect);
        banner = new Sprite(GameAssets.attachmentEffectPig);
    }

    public final void update(float dt) {
        if (!started) {
            started = true;

            // The sequence first sets banner to -800 and panel to 800, then runs the three tweens
            // below in parallel: banner reaches 0 after 0.2 s and panel after 0.6 s.
            Timeline tween = Timeline.createSequence();
            tween.push(Tween.set(banner, 1).target(-800, 328));
            tween.push(Tween.set(panel, 1).target(800, 0));

            tween.beginParallel();
            tween.push(Tween.to(banner, 1, .2f).target(0, 328));
            tween.push(Tween.to(panel, 1, .6f).target(0, 0));
            // The longest parallel tween (1 s) carries the IN_COMPLETE tag, so the out-slide
            // starts one second after the parallel block begins.
            tween.push(Tween.to(fadeSprite, 1, 1f).target(0, 0).setUserData("IN_COMPLETE").setCallback(this));
            tween.end();
            tween.start(tweenManager);

        }

        // Advances every tween on the passed-in manager each frame, not only this transition's.
        tweenManager.update(dt);
    }

    public final void render(SpriteBatch batch) {
        // A 14 by 5 grid at 60 and 100 unit steps places tile origins from (0,0) up to (780,400).
        for(int i = 0; i < 14; i++) {
            for(int j = 0; j < 5; j++) {
                batch.draw(GameAssets.transparentBlack, i * 60, j * 100);
            }
        }
        banner.draw(batch);
        panel.draw(batch);

        // The icon and text show only while the panel's x is below 10: near the end of its slide
        // in, and until it slides back past 10.
        if (panel.getX() < 10) {
            // attachIndex is read as 1-based (1 reads element 0), so it must lie between 1 and the
            // array length.
            batch.draw(GameAssets.vehicleIcons[AttachmentBox.attachIndex - 1], 10, 0);
            batch.draw(GameAssets.vehicleTexts[AttachmentBox.attachIndex - 1], 400, 40);
        }
    }

    @Override
    public final void onEvent(int type, BaseTween<?> source) {
        if(source.getUserData().equals("IN_COMPLETE")) {
            Timeline tween = Timeline.createSequence();
            tween.push(Tween.set(banner, 1).targetRelative(0, 0));
            tween.push(Tween.set(panel, 1).targetRelative(0, 0));
            tween.beginParallel();
            tween.push(Tween.to(banner, 1, .6f).target(-800, 328));
            tween.push(Tween.to(panel, 1, .8f).target(800, 0).setUserData("OUT_COMPLETE").setCallback(this));
            tween.end();
            tween.start(tweenManager);
        }
        else if(source.getUserData().equals("OUT_COMPLETE")) {
            GameScreen.state = 1;

            // Attachments 1 to 6 map to levels 1, 3, 4, 5, 7 and 2. Any other index selects no
            // level, but the state change and resets around it still run.
            switch (AttachmentBox.attachIndex) {
                case 1:
                    screen.levelManager.selectLevel(1);
                    break;
                case 2:
                    screen.levelManager.selectLevel(3);
                    break;
                case 3:
                    screen.levelManager.selectLevel(4);
                    break;
                case 4:
                    screen.levelManager.selectLevel(5);
                    break;
                case 5:
                    screen.levelManager.selectLevel(7);
                    break;
                case 6:
                    screen.levelManager.selectLevel(2);
                    break;
            }

            started = false;
            screen.levelController.trapSpawner.reset();
        }
    }
}
