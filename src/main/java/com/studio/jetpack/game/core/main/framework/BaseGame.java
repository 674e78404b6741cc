package com.studio.jetpack.game.core.main.framework;

import aurelienribon.a.d;
import aurelienribon.a.h;

import com.b.spriteassets.GameController;
import com.b.spriteassets.data.GameData;
import com.game.piggy.jetpack.runner.core.utils.SpriteAccessor;
import com.studio.jetpack.game.core.main.screen.GameScreen;
import com.studio.jetpack.game.core.main.screen.BaseScreen;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public abstract class BaseGame implements ApplicationListener, InputProcessor {

    public SpriteBatch batch;
    public h tweenManager = null;
    public GameScreen mainScreen = null;
    public GameController controller;
    protected BaseScreen screen;

    public BaseGame(GameController controller) {
        this.controller = controller;
    }

    public final void setScreen(BaseScreen screen) {
        this.screen.show();
        this.screen.hide();
        this.screen = screen;
    }

    public final void show() {
        if (mainScreen == null) {
            mainScreen = new GameScreen(this);
        }
        setScreen(mainScreen);
        mainScreen.start();
    }

    @Override
    public void create() {
        GameData.getInstance();
        Gdx.input.setInputProcessor(this);
        Gdx.input.setCatchBackKey(true);
        batch = new SpriteBatch();
        d.a(Sprite.class, new SpriteAccessor());
        d.a(TextureAtlas.AtlasSprite.class, new SpriteAccessor());
        tweenManager = new h();
        screen = createInitialScreen();
        Gdx.app.log("VJ", "Game on create called");
    }

    @Override
    public void resume() {
        Gdx.app.log("VJ", "Game on resume called");
        BaseScreen gameScreen = screen;
    }

    @Override
    public void render() {
        screen.update(Gdx.graphics.getDeltaTime());
        screen.render(Gdx.graphics.getDeltaTime());

    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void pause() {
        Gdx.app.log("VJ", "Game on pause called");
        screen.show();
    }

    @Override
    public void dispose() {
        Gdx.app.log("VJ", "Game on dispose called");
        screen.hide();
    }

    public abstract BaseScreen createInitialScreen();
}
