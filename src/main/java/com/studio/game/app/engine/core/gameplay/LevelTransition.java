package com.studio.game.app.engine.core.gameplay;

import com.b.spriteassets.GameAssets;
import com.studio.jetpack.game.core.main.pickups.AttachmentBox;
import com.b.a.a.a.a.render.GameWorld;
import com.studio.game.app.engine.core.screen.GameScreen;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import aurelienribon.a.c;
import aurelienribon.a.d;
import aurelienribon.a.f;
import aurelienribon.a.h;

public final class LevelTransition implements f {
    private GameWorld screen;
    private h teleporter;
    private Sprite banner, panel, fadeSprite;
    private boolean started;

    public LevelTransition(GameWorld screen, h teleporter) {
        this.screen = screen;
        this.teleporter = teleporter;
        started = false;
        panel = new Sprite(GameAssets.attachmentEffect);
        banner = new Sprite(GameAssets.attachmentEffectPig);
    }

    public final void update(float dt) {
        if (!started) {
            started = true;

            c tween = c.o();
            tween.a(d.b(banner).a(-800, 328));
            tween.a(d.b(panel).a(800, 0));

            tween.p();
            tween.a(d.a(banner, .2f).a(0, 328));
            tween.a(d.a(panel, .6f).a(0, 0));
            tween.a(d.a(fadeSprite, 1f).a(0, 0).a("IN_COMPLETE").a(this));
            tween.q();
            tween.a(teleporter);

        }

        teleporter.a(dt);
    }

    public final void render(SpriteBatch batch) {
        for(int i = 0; i < 14; i++) {
            for(int j = 0; j < 5; j++) {
                batch.draw(GameAssets.transparentBlack, i * 60 + 0, j * 100 + 0);
            }
        }
        banner.draw(batch);
        panel.draw(batch);

        if (panel.getX() < 10) {
            batch.draw(GameAssets.vehicleIcons[AttachmentBox.attachIndex - 1], 10, 0);
            batch.draw(GameAssets.vehicleTexts[AttachmentBox.attachIndex - 1], 400, 40);
        }
    }

    @Override
    public final void a(aurelienribon.a.a_2<?> source) {
        if(source.g().equals("IN_COMPLETE")) {
            c tween = c.o();
            tween.a(d.b(banner).o());
            tween.a(d.b(panel).o());
            tween.p();
            tween.a(d.a(banner, .6f).a(-800, 328));
            tween.a(d.a(panel, .8f).a(800, 0).a("OUT_COMPLETE").a(this));
            tween.q();
            tween.a(teleporter);
        }
        else if(source.g().equals("OUT_COMPLETE")) {
            GameScreen.state = 1;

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
            screen.levelController.level.reset();
        }
    }
}
