/*
 * Takes texture atlases and a bitmap font that an AssetManager has already loaded, and turns them
 * into regions, sprites and frame animations that the rest of the game reads from public static
 * fields. loadAll first fetches every atlas by path. It then looks up named regions, wraps some of
 * them in Sprite or AtlasSprite, shrinks many sprites through scaleDown, and groups frames into
 * RegionAnimation or FrameAnimation objects. The font is fetched last. The fields hold null, or
 * arrays of nulls, until loadAll has run, so it must be called after the manager finishes loading
 * and before anything draws.
 */
package com.b.spriteassets;

import com.game.runner.app.core.assets.anim.FrameAnimation;
import com.game.runner.app.core.assets.gfx.RegionAnimation;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * All members are static, so one set of graphics is shared by every caller. Assigning a field from
 * outside replaces it for all readers until loadAll runs again and overwrites it.
 */
public final class GameAssets {

	/**
	 * Single regions for props, power-ups and vehicle parts, each looked up by name in
	 * defaultPigAtlas inside loadAll. TextureAtlas.findRegion returns null rather than throwing
	 * when a name is absent, so a missing name leaves its field null.
	 */
	public static TextureRegion twoTyres, weight, singleTyre, dustbinBox,

	scifiBomb, scifiBombActivated, bucketShield, steak, sausage,
			chainsawRope, metalbirdBody, attachmentEffect,
			attachmentEffectPig, rocket, gravityApe, woodenHorseText,
			superPigText, wing, beak, rocketText, parrotText, metalbirdText,
			gravityApeText,

			metalBird, superPig, woodenHorse;

	public static TextureRegion[] spareRegions = new TextureRegion[5];
	/**
	 * Index-aligned with vehicleTexts. loadAll fills slot 0 with "chopper", 1 with "gravityApe", 2
	 * with "metalBird", 3 with "woodenHorse", 4 with "rocket" and 5 with "superPig", and
	 * vehicleTexts uses the matching "...Text" region at the same slot. One index therefore
	 * selects both a vehicle's icon and its text.
	 */
	public static TextureRegion[] vehicleIcons = new TextureRegion[6];
	public static TextureRegion[] vehicleTexts = new TextureRegion[6];
	public static TextureRegion transparentBlack;

	/**
	 * Atlas from "data/defaultPig.txt" that supplies most vehicle, obstacle, parallax and
	 * attachment regions. Unlike several other atlases it stays in a public field, so further
	 * lookups from it remain possible after loadAll.
	 */
	public static TextureAtlas defaultPigAtlas;

	public static RegionAnimation teleportAnim, fartBoostMotionAnim;
	public static RegionAnimation barrelAnim, beakAnim, chainsawAnim,
			gravityApeSwingAnim, gravityApeJumpAnim, gravityApeRunAnim,
			contactSparkAnim, woodenHorseFlyAnim, woodenHorseMovingAnim,
			woodenHorseJumpAnim;

	public static BitmapFont font;

	/**
	 * loadAll only creates this handle and never reads it. A missing or malformed file therefore
	 * surfaces only when some caller reads the handle.
	 */
	public static FileHandle jetpigJson;

	public static TextureAtlas imagesAtlas;
	/**
	 * puffAnim and empAnim come from imagesAtlas, while pigRocketAnim and superPigAnim come from
	 * defaultPigAtlas.
	 */
	public static RegionAnimation puffAnim, empAnim, pigRocketAnim, superPigAnim;

	public static RegionAnimation coinAnim;
	public static TextureRegion coinParticles;
	/**
	 * Two-frame menu animation built from menuAtlas "pigAni" at region indices 0 and 1.
	 */
	public static FrameAnimation<Sprite> pigAniFrames;

	public static TextureAtlas.AtlasSprite menuPlayButton, menuSettingsButton,
			menuStoreButton;

	public static TextureRegion woodenHorseWheel;

	public static TextureRegion parrot;

	public static TextureRegion bouncingballShield, attachmentBox;

	public static TextureRegion[] spareRegionsB = new TextureRegion[5];
	public static TextureRegion[] spareRegionsC = new TextureRegion[5];

	/**
	 * Built in loadAll from two or more defaultPigAtlas regions each. None of these frames pass
	 * through scaleDown, because regions carry no size of their own.
	 */
	public static RegionAnimation pigBikeAnim, rearWheelDustAnim, frontWheelDustAnim,

	shieldContactAnim, fartBoostAnim, laserFieldAnim, wingAnim,
			angryPigFlyAnim, pigRunAnim, pigDeathAnim;

	public static RegionAnimation attachmentBoxGlowAnim, laserBeamAnim,
			blastEffectAnim, contactSparkAltAnim, parrotAnim;

	public static RegionAnimation pigElectricDeathAnim;

	public static TextureRegion bigFrame, smallFrame, casualBG;

	/**
	 * Background and obstacle regions. pipe, axe and butcherKnife come from imagesAtlas, and the
	 * rest come from defaultPigAtlas.
	 */
	public static TextureRegion pipe, forestParallex, forestParallexAbove,
			mountainParallexTrees, forestParallexFruits, frontWheel, rearWheel,
			butcherKnife, axe, backParallex, bluePillar, backBoxes, boxes,

	khamba, box, perspectiveKhamba, khambaShade, drumDeep, dustbin, threeTyres,
			gutter, drum;

	public static TextureAtlas menuAtlas;
	public static TextureAtlas.AtlasSprite menuMissionsButton;
	/**
	 * Both come from the same "popupArrow" region as separate sprites, and loadAll mirrors only
	 * the second.
	 */
	public static Sprite menuPopupArrow, menuPopupArrowFlipped;
	public static Sprite splashTitle, buttonPopUp, pigStill, axeMenuScreen,
			knifeMenuScreen, slicerMenuScreen;

	public static TextureAtlas.AtlasSprite facebookLoginButton, inviteButton,
			friendsButtonSelected, friendsButtonNormal, personalButtonSelected,
			personalButtonNormal, globalButtonSelected, globalButtonNormal,
			socialMenuButton, restartButton;
	public static Sprite gameOverBase, gameOverPopUp, gameOverRoll;

	public static Sprite settingsMusicSfxVibration;
	/**
	 * Kept as plain regions rather than sprites, so each drawing caller supplies its own position
	 * and size.
	 */
	public static TextureRegion settingsOn, settingsOff;
	public static Sprite settingButton;

	public static TextureAtlas.AtlasSprite storeArrowLeft, storeArrowRight,
			storeBackButton, storePlayButton;
	public static Sprite storeButton, storePopUp, storeItemPlace, storePig;

	/**
	 * Each array holds two states of one store tab button. Slot 0 gets region index 0 and slot 1
	 * gets index 1 of "jetpackButton", "propsButton" and "utilitiesButton".
	 */
	public static TextureAtlas.AtlasSprite[] storeJetpackButtons = new TextureAtlas.AtlasSprite[2],
			storePropsButtons = new TextureAtlas.AtlasSprite[2],
			storeUtilitiesButtons = new TextureAtlas.AtlasSprite[2];

	public static TextureAtlas.AtlasSprite buyButton, equipButton,
			equippedButton, upgradeButton;

	/**
	 * Their lengths drive the loops in loadAll. itemDescriptions.length (4) bounds the loop that
	 * also fills vehicleDescriptions, and upgradeDescriptions.length (3) bounds the loop that also
	 * fills upgradeBars. Each paired array must keep the same length as its partner and its name
	 * list.
	 */
	public static Sprite[] itemDescriptions = new Sprite[4],
			vehicleDescriptions = new Sprite[4],
			upgradeDescriptions = new Sprite[3],
			upgradeBars = new Sprite[3];

	public static Sprite upgradeBarInactive;

	public static Sprite achievementsButton;
	public static TextureRegion achievementDivider;

	public static Sprite achievementPig, achievementSpark, achievementBackButton,
	achievementPopUp, achievementsPlace;

    public static TextureAtlas.AtlasSprite achievementMenuButton, achievementRetryButton,
            achievementResumeButton;

	public static RegionAnimation horseJumpFlyAnim, horseMovingAnim, goldenApeJumpAnim,
	goldenApeRunAnim, goldenApeSwingAnim, goldenWingsAnim;

	/**
	 * Unlike the RegionAnimation fields, these frames are Sprites, so they carry a size and
	 * origin. goldenPigBike and straightLaserFence frames are divided by 40 and centered, and the
	 * teleportation frames are divided by 40.
	 */
	public static FrameAnimation<Sprite> goldenPigBike, straightLaserFence,
			teleportationForward, teleportationReverse, smokeParticles,
			laserNozzleEffect, laserGroundCollide;

	/**
	 * Golden variants
	 */
	public static TextureRegion goldenMetalbirdBody, goldenBucketShield,
			goldenHorseWheel;

	/**
	 * Three regions, "exc" at indices 1 to 3, taken from the refined-images atlas near the end of
	 * loadAll.
	 */
	public static TextureRegion[] excRegions = new TextureRegion[3];

	/**
	 * Read only inside loadAll. The regions and sprites built from it still draw from its textures
	 * after loadAll returns.
	 */
	private static TextureAtlas overAtlas;

	private static TextureAtlas settingsAtlas;

	private static TextureAtlas storeAtlas;

	private static TextureAtlas achievementAtlas;

    /**
     * All six are looked up in imagesAtlas, not defaultPigAtlas.
     */
    public static TextureRegion box1, box2, sacks, steamer, slicer, spikey;

    public static RegionAnimation electricFieldAnim, slicerElectrifiedAnim, speedAnim, speedRedAnim;

	/**
	 * All of these except laserParticle are shrunk by scaleDown in loadAll, so laserParticle keeps
	 * its pixel size.
	 */
	public static Sprite bloodSplat, boostGlow, fartBoostIcon, goldenBucketIcon,
			teleportIcon, laserParticle;

	/**
	 * Slot order is 0 bubble, 1 default, 2 snow, 3 smoke. This is not the skin order of pigArr in
	 * loadAll, which starts with default, so a skin index cannot be used here directly.
	 */
	public static Sprite[] particleSprites = new Sprite[4];

	/**
	 * Indexed [skin][animation]. The first index follows pigArr (0 default, 1 bubble, 2 laser, 3
	 * snow, 4 steam) and the second follows pigAnimNames (0 Run, 1 AngryFly, 2 HappyFly, 3
	 * DeathNormal, 4 DeathElectric). All 25 slots start null; loadAll fills columns 0 to 2 in one
	 * pass and columns 3 and 4 in a later one.
	 */
	public static FrameAnimation<Sprite>[][] pigAnimationMatrix = new FrameAnimation[5][5];

	public static Sprite popupBase;

	public static TextureAtlas.AtlasSprite popupYes, popupNo, popupOk;
	
	public static TextureRegion bragActive, bragInactive;
	
	public static TextureRegion separator, facebookDefaultImage;
	
	public static TextureRegion challenge;
	
	public static TextureAtlas.AtlasSprite miles,overStore;

	public static TextureRegion storeNumBack;
	
    public static TextureAtlas.AtlasSprite pauseButton, soundOnButton, soundOffButton;

    /**
	 * Fetches the loaded atlases and font from the manager and builds all
	 * regions, sprites and animations.
	 * 
	 * @param assetMan manager that has already loaded the atlases and font
	 */
	public static void loadAll(AssetManager assetMan) {

		// Each asset is fetched by the exact path it was queued under. AssetManager.get throws if
		// that asset is not loaded, so one missing atlas ends the method with earlier fields set
		// and later ones still null.
		imagesAtlas = assetMan.get("data/PackedImages/pack",
				TextureAtlas.class);

		overAtlas = assetMan.get("data/PackedOver/pack",
				TextureAtlas.class);

		menuAtlas = assetMan.get("data/PackedMenu/pack",
				TextureAtlas.class);

		defaultPigAtlas = assetMan.get("data/defaultPig.txt",
				TextureAtlas.class);

        settingsAtlas = assetMan.get("data/PackedSettings/pack",
                TextureAtlas.class);

        storeAtlas = assetMan.get("data/Packedstore/pack",
                TextureAtlas.class);

        achievementAtlas = assetMan.get("data/PackedAchievement/pack",
                TextureAtlas.class);

		// Kept only as locals. refinedImagesAtlas feeds barrelAnim and excRegions further down,
		// and goldenAtlas feeds the golden variants just below.
		TextureAtlas refinedImagesAtlas = assetMan.get(
				"data/PackedRefinedImages/pack", TextureAtlas.class);

		TextureAtlas goldenAtlas = assetMan.get(
				"data/packedGoldenObjects/pack", TextureAtlas.class);
		
		// Golden objects

		goldenApeJumpAnim = new RegionAnimation(1f / 10f,
				goldenAtlas.findRegion("goldenapeJump", 1),
				goldenAtlas.findRegion("goldenapeJump", 2),
				goldenAtlas.findRegion("goldenapeJump", 3),
				goldenAtlas.findRegion("goldenapeJump", 4),
				goldenAtlas.findRegion("goldenapeJump", 5));

		goldenApeRunAnim = new RegionAnimation(1f / 10f,
				goldenAtlas.findRegion("goldenapeRun", 1),
				goldenAtlas.findRegion("goldenapeRun", 2),
				goldenAtlas.findRegion("goldenapeRun", 3),
				goldenAtlas.findRegion("goldenapeRun", 4),
				goldenAtlas.findRegion("goldenapeRun", 5),
				goldenAtlas.findRegion("goldenapeRun", 6),
				goldenAtlas.findRegion("goldenapeRun", 7));

		goldenApeSwingAnim = new RegionAnimation(1f / 10f,
				goldenAtlas.findRegion("goldenapeSwing", 1),
				goldenAtlas.findRegion("goldenapeSwing", 2),
				goldenAtlas.findRegion("goldenapeSwing", 3),
				goldenAtlas.findRegion("goldenapeSwing", 4),
				goldenAtlas.findRegion("goldenapeSwing", 5),
				goldenAtlas.findRegion("goldenapeSwing", 6),
				goldenAtlas.findRegion("goldenapeSwing", 7),
				goldenAtlas.findRegion("goldenapeSwing", 8));

		// The golden bike frames are sprites so they can carry a size. Each is divided by 40, so a
		// 120 by 80 pixel frame becomes 3 by 2, and then its origin is set to half the new size.
		Sprite[] goldenBikeFrames = new Sprite[2];
		for (int i = 0; i < 2; ++i) {
			goldenBikeFrames[i] = goldenAtlas.createSprite("pigGoldenBike", i + 1);
			goldenBikeFrames[i].setSize(goldenBikeFrames[i].getWidth() / 40,
					goldenBikeFrames[i].getHeight() / 40);
			// The origin is set after the resize so it lands at the center of the scaled sprite.
			// Setting it first would use the pixel size, placing it at (60, 40) instead of (1.5,
			// 1) in the example above.
			goldenBikeFrames[i].setOrigin(goldenBikeFrames[i].getWidth() / 2,
					goldenBikeFrames[i].getHeight() / 2);
		}
		goldenPigBike = new FrameAnimation(1 / 10f, goldenBikeFrames);

		goldenMetalbirdBody = goldenAtlas.findRegion("goldenmetalbirdBody");
		
		goldenWingsAnim = new RegionAnimation(1f /10f, goldenAtlas.findRegion("goldenWings", 1),
				goldenAtlas.findRegion("goldenWings", 2),
				goldenAtlas.findRegion("goldenWings", 3),
				goldenAtlas.findRegion("goldenWings", 4),
				goldenAtlas.findRegion("goldenWings", 5));
		
		goldenBucketShield = goldenAtlas.findRegion("goldenbucketShield");
		
		goldenHorseWheel = goldenAtlas.findRegion("goldenhorseWheel");
		
		// horseJumpFlyAnim and horseMovingAnim use 1/5 as their first argument, where the other
		// golden animations use 1/10.
		horseJumpFlyAnim = new RegionAnimation(1/5f, goldenAtlas.findRegion("goldenhorsejumpFly", 1),
				goldenAtlas.findRegion("goldenhorsejumpFly", 2),
				goldenAtlas.findRegion("goldenhorsejumpFly", 3));
		
		horseMovingAnim = new RegionAnimation(1/5f, goldenAtlas.findRegion("goldenhorseMoving", 1),
				goldenAtlas.findRegion("goldenhorseMoving", 2));

		achievementsButton = achievementAtlas
				.createSprite("achievementsButton");

		achievementDivider = achievementAtlas.findRegion("divisionline");

		achievementPig = achievementAtlas.createSprite("pig");

		achievementSpark = achievementAtlas.createSprite("spark");

		achievementBackButton = achievementAtlas.createSprite("backButton");

		achievementPopUp = achievementAtlas.createSprite("achievementsPopUp");

		achievementsPlace = achievementAtlas.createSprite("achievementsPlace");

        // Each of these buttons wraps a single achievementAtlas region in a new AtlasSprite, while
        // the other achievement graphics above come from createSprite.
        achievementMenuButton = new TextureAtlas.AtlasSprite(
                achievementAtlas.findRegion("menuButton"));

        achievementRetryButton = new TextureAtlas.AtlasSprite(
                achievementAtlas.findRegion("retryButton"));

        achievementResumeButton = new TextureAtlas.AtlasSprite(
                achievementAtlas.findRegion("resumeButton"));

		// The two frames use region indices 0 and 1, whereas most multi-frame lookups in this
		// method start at 1.
		pigAniFrames = new FrameAnimation(
				1f / 10f,
				new Sprite[] {
						menuAtlas.createSprite("pigAni", 0),
						menuAtlas.createSprite("pigAni", 1)

				});

		menuPlayButton = new TextureAtlas.AtlasSprite(
				menuAtlas.findRegion("playButton"));

		menuSettingsButton = new TextureAtlas.AtlasSprite(
				menuAtlas.findRegion("settingsButton"));

		menuStoreButton = new TextureAtlas.AtlasSprite(
				menuAtlas.findRegion("storeButton"));

		menuMissionsButton = new TextureAtlas.AtlasSprite(
				menuAtlas.findRegion("missionsButton"));

		splashTitle = menuAtlas.createSprite("splashTitle");

		menuPopupArrow = menuAtlas.createSprite("popupArrow");

		// createSprite returns a new Sprite on each call, so flipping this one leaves
		// menuPopupArrow unchanged.
		menuPopupArrowFlipped = menuAtlas.createSprite("popupArrow");

		// flip(true, false) mirrors along x only.
		menuPopupArrowFlipped.flip(true, false);

		buttonPopUp = menuAtlas.createSprite("buttonPopUp");

		pigStill = menuAtlas.createSprite("pigStill");

		axeMenuScreen = menuAtlas.createSprite("axeMenuScreen");

		slicerMenuScreen = menuAtlas.createSprite("slicerMenuScreen");

		knifeMenuScreen = menuAtlas.createSprite("knifeMenuScreen");

		// The social-screen buttons come from overAtlas, except inviteButton, which comes from
		// imagesAtlas.
		facebookLoginButton = new TextureAtlas.AtlasSprite(
				overAtlas.findRegion("fLogin"));

		inviteButton = new TextureAtlas.AtlasSprite(
				imagesAtlas.findRegion("inviteButton"));

		// For the friends, global and personal buttons, region index 1 gives the Selected state
		// and index 0 the Normal state.
		friendsButtonSelected = new TextureAtlas.AtlasSprite(
				overAtlas.findRegion("friendsButton", 1));

		friendsButtonNormal = new TextureAtlas.AtlasSprite(
				overAtlas.findRegion("friendsButton", 0));

		globalButtonSelected = new TextureAtlas.AtlasSprite(
				overAtlas.findRegion("globalButton", 1));

		globalButtonNormal = new TextureAtlas.AtlasSprite(
				overAtlas.findRegion("globalButton", 0));

		socialMenuButton = new TextureAtlas.AtlasSprite(
				overAtlas.findRegion("menuButton"));

		personalButtonSelected = new TextureAtlas.AtlasSprite(
				overAtlas.findRegion("personalButton", 1));

		personalButtonNormal = new TextureAtlas.AtlasSprite(
				overAtlas.findRegion("personalButton", 0));

		restartButton = new TextureAtlas.AtlasSprite(
				overAtlas.findRegion("restartButton"));

		gameOverBase = overAtlas.createSprite("gameOverBase");

		gameOverPopUp = overAtlas.createSprite("popUp");

		gameOverRoll = overAtlas.createSprite("roll");

		settingsMusicSfxVibration = settingsAtlas
				.createSprite("musicSfxVibration");

		settingsOn = settingsAtlas.findRegion("on");

		settingsOff = settingsAtlas.findRegion("off");

		settingButton = settingsAtlas.createSprite("settingButton");

		storeArrowLeft = new TextureAtlas.AtlasSprite(
				storeAtlas.findRegion("arrowLeft"));

		storeArrowRight = new TextureAtlas.AtlasSprite(
				storeAtlas.findRegion("arrowRight"));

		storeBackButton = new TextureAtlas.AtlasSprite(
				storeAtlas.findRegion("backButton"));

		storePlayButton = new TextureAtlas.AtlasSprite(
				storeAtlas.findRegion("playButton"));

		storeButton = storeAtlas.createSprite("storeButton");

		storePopUp = storeAtlas.createSprite("popUp");

		storeItemPlace = storeAtlas.createSprite("storeItemPlace");

		storePig = storeAtlas.createSprite("pig");

		storeJetpackButtons[0] = new TextureAtlas.AtlasSprite(
				storeAtlas.findRegion("jetpackButton", 0));

		storePropsButtons[0] = new TextureAtlas.AtlasSprite(
				storeAtlas.findRegion("propsButton", 0));

		storeUtilitiesButtons[0] = new TextureAtlas.AtlasSprite(
				storeAtlas.findRegion("utilitiesButton", 0));

		storeJetpackButtons[1] = new TextureAtlas.AtlasSprite(
				storeAtlas.findRegion("jetpackButton", 1));

		storePropsButtons[1] = new TextureAtlas.AtlasSprite(
				storeAtlas.findRegion("propsButton", 1));

		storeUtilitiesButtons[1] = new TextureAtlas.AtlasSprite(
				storeAtlas.findRegion("utilitiesButton", 1));

		buyButton = new TextureAtlas.AtlasSprite(
				storeAtlas.findRegion("buyButton"));

		equipButton = new TextureAtlas.AtlasSprite(
				storeAtlas.findRegion("equipButton"));

		equippedButton = new TextureAtlas.AtlasSprite(
				storeAtlas.findRegion("equippedButton"));

		upgradeButton = new TextureAtlas.AtlasSprite(
				storeAtlas.findRegion("upgradeButton"));

		// One name per itemDescriptions slot, read in slot order by the loop below.
		String[] itemNamesArr = new String[] { "bubbleDescript",

		"laserDescript", "snowDescript", "steamDescript" };

        // The trailing comma adds no element, so this array also has four entries and lines up
        // with vehicleDescriptions.
        String[] vehicleDescriptNamesArr = new String[] { "horseDescript",
                "bikeDescript", "birdDescript", "apeDescript",

        };

		// One loop fills two arrays. Both name arrays need at least itemDescriptions.length
		// entries, or the lookup throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < itemDescriptions.length; ++i) {
			itemDescriptions[i] = storeAtlas.createSprite(itemNamesArr[i]);
            vehicleDescriptions[i] = storeAtlas.createSprite(vehicleDescriptNamesArr[i]);

		}

		String[] upgradeNamesArr = new String[] { "bucketDescript",

		"fartBoostDescript", "teleportDescript" };

		for (int i = 0; i < upgradeDescriptions.length; ++i) {
			upgradeDescriptions[i] = storeAtlas
					.createSprite(upgradeNamesArr[i]);
			// Active bars use region index i + 1, so slots 0, 1 and 2 get "upgradeBarActive"
			// indices 1, 2 and 3.
			upgradeBars[i] = storeAtlas.createSprite("upgradeBarActive", i + 1);
		}

		upgradeBarInactive = storeAtlas.createSprite("upgradeBarInactive");

		// Puff frames use indices 0 to 7 (i rather than i + 1), unlike coins, which use 1 to 8.
		TextureRegion[] puffArr = new TextureRegion[8];

		for (int i = 0; i < puffArr.length; ++i) {
			puffArr[i] = imagesAtlas.findRegion("puff", i);
		}

		puffAnim = new RegionAnimation(1f / 10f, puffArr);

		TextureRegion[] empArr = new TextureRegion[3];

		// emp uses indices 0 to 2, three frames in all.
		for (int i = 0; i < empArr.length; ++i) {
			empArr[i] = imagesAtlas.findRegion("emp", i);
		}

		empAnim = new RegionAnimation(1f / 10f, empArr);

		// Coins

		TextureRegion[] coinArr = new TextureRegion[8];

		for (int i = 0; i < coinArr.length; ++i) {
			coinArr[i] = imagesAtlas.findRegion("coin", i + 1);
		}

		// The coin animation gets 5 as its first argument, fifty times the 1/10 that most
		// animations here use.
		coinAnim = new RegionAnimation(5f, coinArr);

		// Only index 2 of "coinParticles" is taken.
		coinParticles = imagesAtlas.findRegion("coinParticles", 2);

		box1 = imagesAtlas.findRegion("box1");
		box2 = imagesAtlas.findRegion("box2");
		sacks = imagesAtlas.findRegion("sacks");
		steamer = imagesAtlas.findRegion("steamer");

		pipe = imagesAtlas.findRegion("pipe");

		pauseButton = new TextureAtlas.AtlasSprite(imagesAtlas.findRegion("pauseButton"));
		miles = new TextureAtlas.AtlasSprite(imagesAtlas.findRegion("miles"));
		overStore = new TextureAtlas.AtlasSprite(imagesAtlas.findRegion("overStore"));
		storeNumBack = imagesAtlas.findRegion("storeNumBack");

		soundOffButton = new TextureAtlas.AtlasSprite(
				imagesAtlas.findRegion("soundOffButton"));

		soundOnButton = new TextureAtlas.AtlasSprite(
				imagesAtlas.findRegion("soundOnButton"));

		// Two-frame animations. electricField comes from defaultPigAtlas, while slicerElectrified,
		// speed and speedRed come from imagesAtlas; the two speed animations use 1/20 as their
		// first argument.
		electricFieldAnim = new RegionAnimation(1 / 10f, defaultPigAtlas.findRegion(
				"electricField", 1), defaultPigAtlas.findRegion(
				"electricField", 2));
		slicerElectrifiedAnim = new RegionAnimation(1 / 10f, imagesAtlas.findRegion(
				"slicerElectrified", 1), imagesAtlas.findRegion(
				"slicerElectrified", 2));

		speedAnim = new RegionAnimation(1 / 20f, imagesAtlas.findRegion("speed", 1),
				imagesAtlas.findRegion("speed", 2));

		speedRedAnim = new RegionAnimation(1 / 20f, imagesAtlas.findRegion("speedRed", 1),
				imagesAtlas.findRegion("speedRed", 2));

		spikey = imagesAtlas.findRegion("spikey");
		axe = imagesAtlas.findRegion("axe");
		slicer = imagesAtlas.findRegion("slicer");
		butcherKnife = imagesAtlas.findRegion("butcherKnife");

		// Effects
		bloodSplat = imagesAtlas.createSprite("bloodSplat");
		// After scaleDown the size is multiplied by 1.2, so a 100 by 50 pixel region ends at 2.5
		// by 1.25 and then 3 by 1.5.
		scaleDown(bloodSplat);
		bloodSplat.setSize(bloodSplat.getWidth() * 1.2f, bloodSplat.getHeight() * 1.2f);

		boostGlow = imagesAtlas.createSprite("boostGlow");
		scaleDown(boostGlow);
		// As with the golden bike frames, the origin is set after scaleDown so it sits at the
		// center of the scaled sprite.
		boostGlow.setOrigin(boostGlow.getWidth() / 2, boostGlow.getHeight() / 2);

		// These three icons are only shrunk; their origin is not reset after the resize.
		fartBoostIcon = imagesAtlas.createSprite("fartBoostIcon");
		scaleDown(fartBoostIcon);

		goldenBucketIcon = imagesAtlas.createSprite("goldenBucketIcon");
		scaleDown(goldenBucketIcon);

		teleportIcon = imagesAtlas.createSprite("teleportIcon");
		scaleDown(teleportIcon);

		String[] particleSpriteNamesArr = new String[] { "bubbleParticle",

		"defaultParticle", "snowParticle", "smokeParticle" };

		for (int i = 0; i < particleSprites.length; ++i) {
			particleSprites[i] = imagesAtlas
					.createSprite(particleSpriteNamesArr[i]);
		}

		popupBase = imagesAtlas.createSprite("popupBase");
		popupNo = new TextureAtlas.AtlasSprite(imagesAtlas.findRegion("popupNo"));
		popupYes = new TextureAtlas.AtlasSprite(imagesAtlas.findRegion("popupYes"));
		popupOk = new TextureAtlas.AtlasSprite(imagesAtlas.findRegion("popupOk"));
		bragActive = imagesAtlas.findRegion("bragActive");
		bragInactive = imagesAtlas.findRegion("bragInactive");
		challenge = imagesAtlas.findRegion("chalenge");
		facebookDefaultImage = imagesAtlas.findRegion("facebookdefaultimage");
		separator = imagesAtlas.findRegion("seperator");

		// Skin prefixes are joined with pigAnimNames to form region names; for example, pigArr[2]
		// + pigAnimNames[0] gives "laserRun".
		String[] pigArr = new String[] { "default", "bubble", "laser", "snow",
				"steam" };

		String[] pigAnimNames = { "Run", "AngryFly", "HappyFly", "DeathNormal",
                "DeathElectric" };

		// five pig skins, the first three animations have four frames each
		Sprite[][][] pigSprites = new Sprite[5][3][4];

		// For each of five skins and the first three animation names, frames 1 to 4 are created
		// and scaled, 60 createSprite calls in all. A missing region makes createSprite return
		// null, and scaleDown then throws NullPointerException.
		for (int i = 0; i < pigArr.length; ++i) {
			for (int k = 0; k < 3; ++k) {
				for (int m = 0; m < 4; ++m) {
					pigSprites[i][k][m] = imagesAtlas
							.createSprite(pigArr[i] + pigAnimNames[k], m + 1);
					scaleDown(pigSprites[i][k][m]);
					
				}

			}

		}

		// Columns 0 to 2 of each skin's row get an animation over that skin's four frames. Columns
		// 3 and 4 stay null until the loop further down.
		for (int i = 0; i < pigArr.length; ++i) {
			for (int k = 0; k < 3; ++k) {

				pigAnimationMatrix[i][k] = new FrameAnimation(1f / 10f,
						pigSprites[i][k]);

			}
		}

		// Normal death has eight frames per skin, named with pigAnimNames[3], so "snowDeathNormal"
		// indices 1 to 8 for skin 3. The middle dimension has size 1, and the inner loop makes a
		// single pass with k = 0.
		Sprite[][][] deathPigSprites = new Sprite[5][1][8];

		for (int i = 0; i < pigArr.length; ++i) {
			for (int k = 0; k <= 0; ++k) {
				for (int m = 0; m < 8; ++m) {
					deathPigSprites[i][0][m] = imagesAtlas.createSprite(
							pigArr[i] + pigAnimNames[3], m + 1);
					scaleDown(deathPigSprites[i][0][m]);
				}

			}

		}

		// Electric death has ten frames per skin, named with pigAnimNames[4], so
		// "steamDeathElectric" indices 1 to 10 for skin 4.
		Sprite[][][] electricDeathPigSprites = new Sprite[5][1][10];

		for (int i = 0; i < pigArr.length; ++i) {
			for (int k = 0; k <= 0; ++k) {
				for (int m = 0; m < 10; ++m) {
					electricDeathPigSprites[i][0][m] = imagesAtlas
							.createSprite(pigArr[i] + pigAnimNames[4], m + 1);
					scaleDown(electricDeathPigSprites[i][0][m]);
				}
			}
		}

		// Fills columns 3 and 4 and completes all 25 entries of pigAnimationMatrix. For example,
		// pigAnimationMatrix[1][4] plays "bubbleDeathElectric" frames 1 to 10.
		for (int i = 0; i < pigArr.length; ++i) {

			pigAnimationMatrix[i][3] = new FrameAnimation(1f / 10f,
					deathPigSprites[i][0]);

			pigAnimationMatrix[i][4] = new FrameAnimation(1f / 10f,
					electricDeathPigSprites[i][0]);

		}

		// Uses the same resize-then-center steps as the golden bike frames: divide by 40, then set
		// the origin to half the new size.
		Sprite[] laserFenceFrames = new Sprite[2];

		for (int i = 0; i < laserFenceFrames.length; ++i) {
			laserFenceFrames[i] = imagesAtlas.createSprite("straightlaserFence", i + 1);
			laserFenceFrames[i].setSize(laserFenceFrames[i].getWidth() / 40,
					laserFenceFrames[i].getHeight() / 40);
			laserFenceFrames[i].setOrigin(laserFenceFrames[i].getWidth() / 2,
					laserFenceFrames[i].getHeight() / 2);
		}

		straightLaserFence = new FrameAnimation(1 / 10f, laserFenceFrames);

		// Nozzle and ground-collide frames share one loop bound, laserNozzleFrames.length, so both
		// arrays must keep the same length. These sprites keep their pixel size.
		Sprite[] laserNozzleFrames = new Sprite[2];
		Sprite[] groundCollideFrames = new Sprite[2];
		for (int i = 0; i < laserNozzleFrames.length; ++i) {
			laserNozzleFrames[i] = imagesAtlas.createSprite("laserNozzleEffect", i + 1);
			groundCollideFrames[i] = imagesAtlas.createSprite("laserParticleGroundCollide",
					i + 1);
		}

		laserNozzleEffect = new FrameAnimation(1 / 10f, laserNozzleFrames);
		laserGroundCollide = new FrameAnimation(1 / 10f, groundCollideFrames);

		laserParticle = imagesAtlas.createSprite("laserParticle");

		// Five smoke frames, indices 1 to 5, with 0.06 as the first argument.
		Sprite[] smokeFrames = new Sprite[5];
		smokeFrames[0] = imagesAtlas.createSprite("smokeParticle", 1);
		smokeFrames[1] = imagesAtlas.createSprite("smokeParticle", 2);
		smokeFrames[2] = imagesAtlas.createSprite("smokeParticle", 3);
		smokeFrames[3] = imagesAtlas.createSprite("smokeParticle", 4);
		smokeFrames[4] = imagesAtlas.createSprite("smokeParticle", 5);

		smokeParticles = new FrameAnimation(0.06f, smokeFrames);

		// teleport frames in forward and in reverse order
		Sprite[] teleportFrames = new Sprite[7];
		Sprite[] reverseTeleportFrames = new Sprite[7];
		
		// Both arrays hold separate sprites for the same seven regions. At i = 0 the forward array
		// takes index 1 and the reverse array takes 7 - 0 = 7; at i = 6 they take 7 and 1. Because
		// every entry is its own sprite, scaleDown shrinks each one exactly once, whereas a sprite
		// shared by both arrays would be divided twice.
		for (int i = 0; i < teleportFrames.length; ++i) {
			teleportFrames[i] = imagesAtlas.createSprite("teleportation", i + 1);
			reverseTeleportFrames[i] = imagesAtlas.createSprite("teleportation", 7 - i);
			scaleDown(teleportFrames[i]);
			scaleDown(reverseTeleportFrames[i]);
		}

		teleportationForward = new FrameAnimation(1 / 10f, teleportFrames);
		teleportationReverse = new FrameAnimation(1 / 10f, reverseTeleportFrames);
		
		// PIG_VEHICLES 
		
		jetpigJson = Gdx.files.internal("data/json/jetpig.json");

		pigRocketAnim = new RegionAnimation(1f / 10f,
				defaultPigAtlas.findRegion("pigRocket", 1),
				defaultPigAtlas.findRegion("pigRocket", 2));

		superPigAnim = new RegionAnimation(1f / 10f,
				defaultPigAtlas.findRegion("superPig", 1),
				defaultPigAtlas.findRegion("superPig", 2));

		angryPigFlyAnim = new RegionAnimation(1f / 10f,
				defaultPigAtlas.findRegion("angrypigFly", 1),
				defaultPigAtlas.findRegion("angrypigFly", 2),
				defaultPigAtlas.findRegion("angrypigFly", 3),
				defaultPigAtlas.findRegion("angrypigFly", 4));

		pigRunAnim = new RegionAnimation(1f / 10f, defaultPigAtlas.findRegion(
				"pigRun", 1), defaultPigAtlas.findRegion("pigRun", 2),
				defaultPigAtlas.findRegion("pigRun", 3),
				defaultPigAtlas.findRegion("pigRun", 4));

		// Nine frames with 1/5 as the first argument, where the other pig animations here use
		// 1/10.
		pigDeathAnim = new RegionAnimation(1f / 5f, defaultPigAtlas.findRegion(
				"pigDeath", 1),
				defaultPigAtlas.findRegion("pigDeath", 2),
				defaultPigAtlas.findRegion("pigDeath", 3),
				defaultPigAtlas.findRegion("pigDeath", 4),
				defaultPigAtlas.findRegion("pigDeath", 5),
				defaultPigAtlas.findRegion("pigDeath", 6),
				defaultPigAtlas.findRegion("pigDeath", 7),
				defaultPigAtlas.findRegion("pigDeath", 8),
				defaultPigAtlas.findRegion("pigDeath", 9));

		// Sixteen entries: indices 1 and 2 alternate four times, then indices 3 to 10 follow once
		// each. The repeated entries are the same region objects the atlas returns each time.
		pigElectricDeathAnim = new RegionAnimation(1f / 10f,
				defaultPigAtlas.findRegion("pigelectricDeath", 1),
				defaultPigAtlas.findRegion("pigelectricDeath", 2),
				defaultPigAtlas.findRegion("pigelectricDeath", 1),
				defaultPigAtlas.findRegion("pigelectricDeath", 2),
				defaultPigAtlas.findRegion("pigelectricDeath", 1),
				defaultPigAtlas.findRegion("pigelectricDeath", 2),
				defaultPigAtlas.findRegion("pigelectricDeath", 1),
				defaultPigAtlas.findRegion("pigelectricDeath", 2),
				defaultPigAtlas.findRegion("pigelectricDeath", 3),
				defaultPigAtlas.findRegion("pigelectricDeath", 4),
				defaultPigAtlas.findRegion("pigelectricDeath", 5),
				defaultPigAtlas.findRegion("pigelectricDeath", 6),
				defaultPigAtlas.findRegion("pigelectricDeath", 7),
				defaultPigAtlas.findRegion("pigelectricDeath", 8),
				defaultPigAtlas.findRegion("pigelectricDeath", 9),
				defaultPigAtlas.findRegion("pigelectricDeath", 10));

		gravityApeSwingAnim = new RegionAnimation(1f / 10f,
				defaultPigAtlas.findRegion("gravityapeSwing", 1),
				defaultPigAtlas.findRegion("gravityapeSwing", 2),
				defaultPigAtlas.findRegion("gravityapeSwing", 3),
				defaultPigAtlas.findRegion("gravityapeSwing", 4),
				defaultPigAtlas.findRegion("gravityapeSwing", 5),
				defaultPigAtlas.findRegion("gravityapeSwing", 6),
				defaultPigAtlas.findRegion("gravityapeSwing", 7),
				defaultPigAtlas.findRegion("gravityapeSwing", 8));

		gravityApeJumpAnim = new RegionAnimation(1f / 10f,
				defaultPigAtlas.findRegion("gravityapeJump", 1),
				defaultPigAtlas.findRegion("gravityapeJump", 2),
				defaultPigAtlas.findRegion("gravityapeJump", 3),
				defaultPigAtlas.findRegion("gravityapeJump", 4),
				defaultPigAtlas.findRegion("gravityapeJump", 5));

		gravityApeRunAnim = new RegionAnimation(1f / 10f,
				defaultPigAtlas.findRegion("gravityapeRun", 1),
				defaultPigAtlas.findRegion("gravityapeRun", 2),
				defaultPigAtlas.findRegion("gravityapeRun", 3),
				defaultPigAtlas.findRegion("gravityapeRun", 4),
				defaultPigAtlas.findRegion("gravityapeRun", 5),
				defaultPigAtlas.findRegion("gravityapeRun", 6),
				defaultPigAtlas.findRegion("gravityapeRun", 7));

		// The wooden horse moving and jump animations use 1/12.5, while the fly animation below
		// uses 1/20.
		woodenHorseMovingAnim = new RegionAnimation(1f / 12.5f,
				defaultPigAtlas.findRegion("woodenhorseMoving", 1),
				defaultPigAtlas.findRegion("woodenhorseMoving", 2));

		// Interleaves two region names: fly 0, moving 1, fly 1, moving 2, fly 2, five entries in
		// all. The fly indices start at 0, the moving indices at 1.
		woodenHorseFlyAnim = new RegionAnimation(1f / 20f, 
				defaultPigAtlas.findRegion("woodenhorseFly", 0),
				defaultPigAtlas.findRegion("woodenhorseMoving", 1),
				defaultPigAtlas.findRegion("woodenhorseFly", 1),
				defaultPigAtlas.findRegion("woodenhorseMoving", 2),
				defaultPigAtlas.findRegion("woodenhorseFly", 2));

		woodenHorseJumpAnim = new RegionAnimation(1f / 12.5f, 
				defaultPigAtlas.findRegion("woodenhorsejumpFly", 1),
				defaultPigAtlas.findRegion("woodenhorsejumpFly", 2),
				defaultPigAtlas.findRegion("woodenhorsejumpFly", 3),
				defaultPigAtlas.findRegion("woodenhorsejumpFly", 4));

		transparentBlack = defaultPigAtlas.findRegion("transparentBlack");
		
		// ATTACHMENTS
		
		attachmentEffect = defaultPigAtlas.findRegion("attachmentEffect", 1);
		
		attachmentEffectPig = defaultPigAtlas.findRegion("attachmenteffectPig", 1);
		
		// A single region, "wing" at index 5, whereas wingAnim below uses indices 1 to 4.
		wing = defaultPigAtlas.findRegion("wing", 5);
		
        beak = defaultPigAtlas.findRegion("beak", 1);
		
		rocket = defaultPigAtlas.findRegion("rocket");
		
        gravityApe = defaultPigAtlas.findRegion("gravityApe");

        woodenHorseText = defaultPigAtlas.findRegion("woodenhorseText");

        superPigText = defaultPigAtlas.findRegion("superpigText");
        
        // The same names as several single fields below; for example, slot 1 and gravityApe both
        // look up "gravityApe".
        vehicleIcons[0] = defaultPigAtlas.findRegion("chopper");
        vehicleIcons[1] = defaultPigAtlas.findRegion("gravityApe");
        vehicleIcons[2] = defaultPigAtlas.findRegion("metalBird");
        vehicleIcons[3] = defaultPigAtlas.findRegion("woodenHorse");
        vehicleIcons[4] = defaultPigAtlas.findRegion("rocket");
        vehicleIcons[5] = defaultPigAtlas.findRegion("superPig");
        
        vehicleTexts[0] = defaultPigAtlas.findRegion("chopperText");
        vehicleTexts[1] = defaultPigAtlas.findRegion("gravityapeText");
        vehicleTexts[2] = defaultPigAtlas.findRegion("metalbirdText");
        vehicleTexts[3] = defaultPigAtlas.findRegion("woodenhorseText");
        vehicleTexts[4] = defaultPigAtlas.findRegion("rocketText");
        vehicleTexts[5] = defaultPigAtlas.findRegion("superpigText");

        rocketText = defaultPigAtlas.findRegion("rocketText");

        parrotText = defaultPigAtlas.findRegion("parrotText");

        metalbirdText = defaultPigAtlas.findRegion("metalbirdText");

        gravityApeText = defaultPigAtlas.findRegion("gravityapeText");
        
        metalBird = defaultPigAtlas.findRegion("metalBird");
		
		superPig = defaultPigAtlas.findRegion("superPig");
		woodenHorse = defaultPigAtlas.findRegion("woodenHorse");
		woodenHorseWheel = defaultPigAtlas.findRegion("woodenhorseWheel");
		parrot = defaultPigAtlas.findRegion("parrot");

		forestParallexAbove = defaultPigAtlas.findRegion("forestParallexAbove");
		
		frontWheel = defaultPigAtlas.findRegion("frontWheel");

		rearWheel = defaultPigAtlas.findRegion("rearWheel");

		// FOREGROUND IMAGES
		backParallex = defaultPigAtlas.findRegion("backParallex");
		bluePillar = defaultPigAtlas.findRegion("bluePillar");
		
		//FOREGROUND OBSTACLES
		
		khamba = defaultPigAtlas.findRegion("khamba");

		box = defaultPigAtlas.findRegion("box");

		perspectiveKhamba = defaultPigAtlas.findRegion("prespectiveKhamba");

		khambaShade = defaultPigAtlas.findRegion("khambaShade");

		drumDeep = defaultPigAtlas.findRegion("drumDeep");
		
		dustbin = defaultPigAtlas.findRegion("dustbin");

		threeTyres = defaultPigAtlas.findRegion("threetyres");

		gutter = defaultPigAtlas.findRegion("gutter");

		drum = defaultPigAtlas.findRegion("drum");
		
		 //Tyres
		twoTyres = defaultPigAtlas.findRegion("twoTyres");

		weight = defaultPigAtlas.findRegion("weight");

		singleTyre = defaultPigAtlas.findRegion("singleTyre");

		// Dustbins
		dustbinBox = defaultPigAtlas.findRegion("dustbinBox");

		backBoxes = defaultPigAtlas.findRegion("backBoxes");

		boxes = defaultPigAtlas.findRegion("boxes");

		// Popup frames
		bigFrame = defaultPigAtlas.findRegion("bigFrame");

		smallFrame = defaultPigAtlas.findRegion("smallFrame");

		// CASUAL BG
		casualBG = defaultPigAtlas.findRegion("casualBG");

		// PARALLEX PIECES
		forestParallex = defaultPigAtlas.findRegion("forestParallex");

		mountainParallexTrees = defaultPigAtlas.findRegion("mountainParallexTrees");

		forestParallexFruits = defaultPigAtlas.findRegion("forestParallexFruits");

		// POWERUPS
		bouncingballShield = defaultPigAtlas.findRegion("bouncingballShield");

		attachmentBox = defaultPigAtlas.findRegion("attachmentBox");

		scifiBomb = defaultPigAtlas.findRegion("scifiBomb");

		scifiBombActivated = defaultPigAtlas.findRegion("scifibombActivated");

		bucketShield = defaultPigAtlas.findRegion("bucketShield");

		steak = defaultPigAtlas.findRegion("steak");

		sausage = defaultPigAtlas.findRegion("sausage");

		chainsawRope = defaultPigAtlas.findRegion("chainsawRope");

		metalbirdBody = defaultPigAtlas.findRegion("metalbirdBody");

		// VEHICLE ANIMS

		pigBikeAnim = new RegionAnimation(1 / 10f, defaultPigAtlas.findRegion(
				"pigBike", 1), defaultPigAtlas.findRegion("pigBike", 2));

		rearWheelDustAnim = new RegionAnimation(1 / 10f, defaultPigAtlas
				.findRegion("rearwheelDust", 1), defaultPigAtlas.findRegion(
				"rearwheelDust", 2));

		frontWheelDustAnim = new RegionAnimation(1 / 10f, defaultPigAtlas
				.findRegion("frontwheelDust", 1), defaultPigAtlas.findRegion(
				"frontwheelDust", 2));

		// The only animation built from refinedImagesAtlas: six frames, indices 1 to 6.
		barrelAnim = new RegionAnimation(1 / 10f,
				refinedImagesAtlas.findRegion("barrel", 1),
				refinedImagesAtlas.findRegion("barrel", 2),
				refinedImagesAtlas.findRegion("barrel", 3),
				refinedImagesAtlas.findRegion("barrel", 4),
				refinedImagesAtlas.findRegion("barrel", 5),
				refinedImagesAtlas.findRegion("barrel", 6));

        // "exc" frames

        for (int i = 0; i < 3; ++i) {
            excRegions[i] = refinedImagesAtlas.findRegion("exc", i + 1);
        }
		// ATTACHMENTS

		beakAnim = new RegionAnimation(1 / 5f, defaultPigAtlas.findRegion("beak", 1),
				defaultPigAtlas.findRegion("beak", 2));

		chainsawAnim = new RegionAnimation(1 / 10f, defaultPigAtlas.findRegion(
				"chainsaw", 1), defaultPigAtlas.findRegion("chainsaw", 2));

		fartBoostMotionAnim = new RegionAnimation(1 / 10f, defaultPigAtlas.findRegion(
				"fartboostmotionEffect", 1), defaultPigAtlas.findRegion(
				"fartboostmotionEffect", 2));

		// Built from defaultPigAtlas regions, separate from the scaled teleportation Sprite frames
		// built from imagesAtlas above.
		teleportAnim = new RegionAnimation(1 / 10f, defaultPigAtlas.findRegion(
				"teleportation", 1), defaultPigAtlas.findRegion("teleportation",
				2), defaultPigAtlas.findRegion("teleportation", 3),
				defaultPigAtlas.findRegion("teleportation", 4),
				defaultPigAtlas.findRegion("teleportation", 5),
				defaultPigAtlas.findRegion("teleportation", 6),
				defaultPigAtlas.findRegion("teleportation", 7));

		// POWERUPS ANIM

		shieldContactAnim = new RegionAnimation(1 / 10f, defaultPigAtlas.findRegion(
				"bouncingballshieldContact", 1), defaultPigAtlas.findRegion(
				"bouncingballshieldContact", 2));

		fartBoostAnim = new RegionAnimation(1 / 10f, defaultPigAtlas.findRegion(
				"fartBoost", 1), defaultPigAtlas.findRegion("fartBoost", 2),
				defaultPigAtlas.findRegion("fartBoost", 3),
				defaultPigAtlas.findRegion("fartBoost", 4));

		laserFieldAnim = new RegionAnimation(1 / 10f, defaultPigAtlas.findRegion(
				"laserField", 1), defaultPigAtlas.findRegion("laserField", 2),
				defaultPigAtlas.findRegion("laserField", 3),
				defaultPigAtlas.findRegion("laserField", 4));

		wingAnim = new RegionAnimation(1 / 10f, defaultPigAtlas.findRegion(
				"wing", 1), defaultPigAtlas.findRegion("wing", 2),
				defaultPigAtlas.findRegion("wing", 3),
				defaultPigAtlas.findRegion("wing", 4));

		// contactSparkAnim and contactSparkAltAnim use the same two regions and differ only in
		// their first argument, 1/12.5 against 1/10.
		contactSparkAnim = new RegionAnimation(1 / 12.5f, defaultPigAtlas.findRegion(
				"contactSpark", 1),

		defaultPigAtlas.findRegion("contactSpark", 2));

		// Five entries that rise and fall through indices 1, 2, 3, 2, 1.
		attachmentBoxGlowAnim = new RegionAnimation(1 / 10f, defaultPigAtlas
				.findRegion("attachmentboxGlow", 1), defaultPigAtlas.findRegion(
				"attachmentboxGlow", 2), defaultPigAtlas.findRegion(
				"attachmentboxGlow", 3), defaultPigAtlas.findRegion(
				"attachmentboxGlow", 2), defaultPigAtlas.findRegion(
				"attachmentboxGlow", 1));

		// OBSTACLE ANIM

		laserBeamAnim = new RegionAnimation(1 / 10f, defaultPigAtlas.findRegion(
				"laserBeam", 1), defaultPigAtlas.findRegion("laserBeam", 2),
				defaultPigAtlas.findRegion("laserBeam", 3), defaultPigAtlas
						.findRegion("laserBeam", 3), defaultPigAtlas
						.findRegion("laserBeam", 2), defaultPigAtlas
						.findRegion("laserBeam", 1), defaultPigAtlas
						.findRegion("laserBeam", 1),
				defaultPigAtlas.findRegion("laserBeam", 2), defaultPigAtlas
						.findRegion("laserBeam", 1), defaultPigAtlas
						.findRegion("laserBeam", 2), defaultPigAtlas
						.findRegion("laserBeam", 3),
				defaultPigAtlas.findRegion("laserBeam", 1), defaultPigAtlas
						.findRegion("laserBeam", 2), defaultPigAtlas
						.findRegion("laserBeam", 3), defaultPigAtlas
						.findRegion("laserBeam", 4));

		blastEffectAnim = new RegionAnimation(1 / 10f, defaultPigAtlas.findRegion(
				"blastEffect", 1), defaultPigAtlas.findRegion("blastEffect", 2),
				defaultPigAtlas.findRegion("blastEffect", 3),
				defaultPigAtlas.findRegion("blastEffect", 4));

		contactSparkAltAnim = new RegionAnimation(1 / 10f, defaultPigAtlas.findRegion(
				"contactSpark", 1), defaultPigAtlas.findRegion("contactSpark", 2));

		parrotAnim = new RegionAnimation(1 / 10f, defaultPigAtlas.findRegion("parrot",
				1), defaultPigAtlas.findRegion("parrot", 2), defaultPigAtlas
				.findRegion("parrot", 3), defaultPigAtlas.findRegion("parrot", 4),
				defaultPigAtlas.findRegion("parrotAnim", 5));

		// Fetched last, so any earlier failure leaves font unset.
		font = assetMan.get("data/font2.fnt", BitmapFont.class);
	}

	public static void reset() {

	}

	/**
	 * Divides both dimensions by 40 in place; for example, 80 by 120 becomes 2 by 3. It leaves the
	 * origin unchanged, so callers that need a centered origin set it afterwards. A second call on
	 * the same sprite divides again.
	 */
	private static void scaleDown(Sprite sprite) {
		sprite.setSize(sprite.getWidth() / 40, sprite.getHeight() / 40);
	}
}
