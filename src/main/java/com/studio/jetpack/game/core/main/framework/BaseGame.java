/*
 * Skeleton application that is both the libGDX application listener and its own input processor,
 * and hands each frame to one current screen. create must run first: it builds the shared
 * SpriteBatch, registers the sprite tween accessors, creates the TweenManager and only then asks
 * the subclass for the initial screen, so that screen can use them. render updates and then draws
 * the current screen with the same frame delta, while pause and dispose pause or hide it.
 */
package com.studio.jetpack.game.core.main.framework;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;

import com.b.spriteassets.GameController;
import com.b.spriteassets.data.GameData;
import com.game.piggy.jetpack.runner.core.utils.SpriteAccessor;
import com.b.a.a.a.a.screen.GameScreen;
import com.b.a.a.a.a.screen.BaseScreen;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public abstract class BaseGame implements ApplicationListener, InputProcessor {

    public SpriteBatch batch;
    public TweenManager tweenManager = null;
    public GameScreen gameScreen = null;
    public GameController controller;
    protected BaseScreen screen;

    public BaseGame(GameController controller) {
        this.controller = controller;
    }

    public final void setScreen(BaseScreen screen) {
        // The outgoing screen is paused and hidden before the swap, so a current screen must
        // already exist; calling this before create throws a NullPointerException.
        this.screen.pause();
        this.screen.hide();
        this.screen = screen;
    }

    public final void show() {
        // The game screen is built lazily once and reused on later calls; start runs only after it
        // has become the current screen.
        if (gameScreen == null) {
            gameScreen = new GameScreen(this);
        }
        setScreen(gameScreen);
        gameScreen.start();
    }

    @Override
    public void create() {
        GameData.getInstance();
        Gdx.input.setInputProcessor(this);
        // Catching the back key stops it from closing the app, so it arrives here as a key event.
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
        batch = new SpriteBatch();
        // Registered for both sprite types so tweens can target plain sprites and atlas sprites
        // alike.
        Tween.registerAccessor(Sprite.class, new SpriteAccessor());
        Tween.registerAccessor(TextureAtlas.AtlasSprite.class, new SpriteAccessor());
        tweenManager = new TweenManager();
        screen = createInitialScreen();
        Gdx.app.log("VJ", "Game on create called");
    }

    @Override
    public void resume() {
        Gdx.app.log("VJ", "Game on resume called");
    }

    @Override
    public void render() {
        // Update runs before render so each frame draws the state from this frame's step.
        screen.update(Gdx.graphics.getDeltaTime());
        screen.render(Gdx.graphics.getDeltaTime());

    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void pause() {
        Gdx.app.log("VJ", "Game on pause called");
        screen.pause();
    }

    @Override
    public void dispose() {
        Gdx.app.log("VJ", "Game on dispose called");
        screen.hide();
    }

    public abstract BaseScreen createInitialScreen();
}
