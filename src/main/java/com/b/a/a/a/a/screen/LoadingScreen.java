/*
 * Shows a loading screen while queuing every texture atlas, font and audio file the game uses in
 * an AssetManager. The background and the small loading atlas are read right away, so render can
 * draw them from the first frame. Each update call lets the manager load a little more. When it
 * reports completion, GameAssets is filled, sounds are bound to static fields in Sounds, and the
 * game switches to the main menu.
 */
package com.b.a.a.a.a.screen;

import com.b.spriteassets.GameAssets;
import com.b.spriteassets.Sounds;
import com.game.runner.app.core.assets.anim.FrameAnimation;
import com.studio.jetpack.game.core.main.framework.BaseGame;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public final class LoadingScreen extends BaseScreen {
	private TextureAtlas atlas;
	private float stateTime;
	private AssetManager assets;
	private FrameAnimation<Sprite> loadingAnimation;
	private Sprite titleSprite;
	/**
	 * Public and static so it outlives this screen; MainMenuScreen draws it as its backdrop.
	 */
	public static Sprite backgroundSprite;


	public LoadingScreen(BaseGame game){
		super(game);
		this.stateTime = 0.0F;
		// Read synchronously, unlike the queued assets. The sprite covers the whole 800 by 480
		// world.
		backgroundSprite=new Sprite(new Texture(Gdx.files.internal("data/Jpeg/loadingBase.jpg")),0,0, 800,480);
		this.atlas = new TextureAtlas (Gdx.files.internal("data/PackedLoading/pack"));
		Sprite[] loadingFrames = {
				this.atlas.createSprite("loadingText", 0),
				this.atlas.createSprite("loadingText", 1), 
				this.atlas.createSprite("loadingText", 2),
				this.atlas.createSprite("loadingText", 3)
		};
		this.titleSprite = this.atlas.createSprite("title");
		// The four loadingText frames are chosen in render from the total elapsed stateTime.
		this.loadingAnimation = new FrameAnimation<>(0.3f,loadingFrames);
		// load only queues each file. The files are read bit by bit in update, and get later works
		// only with the same path and type queued here.
		this.assets = new AssetManager();
		this.assets.load("data/PackedImages/pack", TextureAtlas.class);
		this.assets.load("data/packedGoldenObjects/pack", TextureAtlas.class);
		this.assets.load("data/PackedMenu/pack", TextureAtlas.class);
		this.assets.load("data/PackedOver/pack", TextureAtlas.class);
		this.assets.load("data/Packedstore/pack", TextureAtlas.class);
		this.assets.load("data/PackedSettings/pack", TextureAtlas.class);
		this.assets.load("data/PackedAchievement/pack", TextureAtlas.class);
		this.assets.load("data/defaultPig.txt", TextureAtlas.class);
		this.assets.load("data/PackedRefinedImages/pack", TextureAtlas.class);
		this.assets.load("data/font2.fnt", BitmapFont.class);
		// Files queued as Music are streamed, while those queued as Sound are held in memory. The
		// type chosen here must match the one passed to get in update.
		this.assets.load("Sfx/gameplay1.ogg", Music.class);
		this.assets.load("Sfx/Bike/bike1.ogg", Music.class);
		this.assets.load("Sfx/wood Horse/woodhourse1.ogg", Music.class);
		this.assets.load("Sfx/superpig.ogg", Music.class);
		this.assets.load("Sfx/Ape.ogg", Sound.class);
		this.assets.load("Sfx/box.ogg", Sound.class);
		this.assets.load("Sfx/flying knife/knifeswing.ogg", Music.class);
		this.assets.load("Sfx/flying knife/knifedodge.ogg", Sound.class);
		this.assets.load("Sfx/flying knife/knifehit.ogg", Sound.class);
		this.assets.load("Sfx/rocket.ogg", Music.class);
		this.assets.load("Sfx/bird2.ogg", Sound.class);
		this.assets.load("Sfx/blast.ogg", Sound.class);
		this.assets.load("Sfx/axe/axe1.ogg", Sound.class);
		this.assets.load("Sfx/flying knife/flyingknife1.ogg", Sound.class);
		this.assets.load("Sfx/slicer/slicer1.ogg", Sound.class);
		this.assets.load("Sfx/Electric Obstacle/electric_obstalce1.ogg", Sound.class);
		this.assets.load("Sfx/static lesar/staticlesar1.ogg", Sound.class);
		this.assets.load("Sfx/Coins/coin_1.ogg", Sound.class);
		this.assets.load("Sfx/emp.ogg", Sound.class);
	}

	@Override
	public final void update(float delta){
		// stateTime keeps growing for the whole load so the animation frame advances.
		this.stateTime += delta;
		// once every queued asset is loaded, bind the sounds and open the main menu
		if (this.assets.update()){
			// This must run before MainMenuScreen is built, because that constructor reads
			// GameAssets fields.
			GameAssets.loadAll(this.assets);
			AssetManager localAssetManager = this.assets;
			// Binding to static fields lets other code play these without the manager. The manager
			// is kept, not disposed, so they stay loaded.
			Sounds.bikeMusic = localAssetManager
					.get("Sfx/Bike/bike1.ogg", Music.class);
			Sounds.woodHorseMusic = localAssetManager
					.get("Sfx/wood Horse/woodhourse1.ogg", Music.class);
			Sounds.superPigMusic = localAssetManager
					.get("Sfx/superpig.ogg", Music.class);
			Sounds.apeSound = localAssetManager
					.get("Sfx/Ape.ogg", Sound.class);
			Sounds.boxSound = localAssetManager
					.get("Sfx/box.ogg", Sound.class);
			Sounds.knifeHitSound = localAssetManager
					.get("Sfx/flying knife/knifehit.ogg", Sound.class);
			Sounds.knifeSwingMusic = localAssetManager
					.get("Sfx/flying knife/knifeswing.ogg", Music.class);
			Sounds.knifeDodgeSound = localAssetManager
					.get("Sfx/flying knife/knifedodge.ogg", Sound.class);
			Sounds.axeSound = localAssetManager
					.get("Sfx/axe/axe1.ogg", Sound.class);
			Sounds.slicerSound = localAssetManager
					.get("Sfx/slicer/slicer1.ogg", Sound.class);
			Sounds.staticLaserSound = localAssetManager
					.get("Sfx/static lesar/staticlesar1.ogg", Sound.class);
			Sounds.electricObstacleSound = localAssetManager
					.get("Sfx/Electric Obstacle/electric_obstalce1.ogg", Sound.class);
			Sounds.coinSound = localAssetManager
					.get("Sfx/Coins/coin_1.ogg", Sound.class);
			Sounds.empSound = localAssetManager
					.get("Sfx/emp.ogg", Sound.class);
			Sounds.rocketMusic = localAssetManager
					.get("Sfx/rocket.ogg", Music.class);
			Sounds.gameplayMusic = localAssetManager
					.get("Sfx/gameplay1.ogg", Music.class);
			Sounds.birdSound = localAssetManager
					.get("Sfx/bird2.ogg", Sound.class);
			Sounds.blastSound = localAssetManager
					.get("Sfx/blast.ogg", Sound.class);
			Sounds.knifeThrow = localAssetManager
					.get("Sfx/flying knife/flyingknife1.ogg", Sound.class);
			// The switch comes last, so every static field above is set before the menu reads
			// them.
			this.game.setScreen(new MainMenuScreen(this.game));
		}
	}

	@Override
	public final void render(float delta){
		GL20 gl = Gdx.gl;
		gl.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// The batch uses BaseScreen's projection, so positions are in 800 by 480 world units.
		this.batch.begin();
		backgroundSprite.draw(this.batch);
		this.loadingAnimation.getKeyFrameAt(this.stateTime).draw(this.batch);
		this.titleSprite.draw(this.batch);
		this.batch.end();
	}

	@Override
	public final void hide(){
		// Only the loading atlas is freed, since its title and frame sprites are used only here.
		// The background's texture is not released.
		this.atlas.dispose();
	}
}
