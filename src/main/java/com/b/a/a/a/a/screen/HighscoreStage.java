/*
 * Builds a scene2d stage with a fixed 800 by 480 layout. A root table fills the stage and holds
 * one vertically scrolling pane, whose inner table is where rows would go. Strips of set widths
 * are cut from the separator image for later layout. setMode is the only public operation, and it
 * empties that table when the mode changes.
 */
package com.b.a.a.a.a.screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import java.util.concurrent.ConcurrentHashMap;

public final class HighscoreStage extends Stage {
	private TextureRegion smallRegion;
	private TextureRegion wideRegion;
	private TextureRegion mediumRegion;
	private TextureRegion rowRegion;
	private Table scrollTable;
	private ConcurrentHashMap<String, TextureRegion> textureCache;
	private GameOverScreen screen;
	private Label.LabelStyle labelStyle;
	private HighscoreMode currentMode;
	private int rowHeight = 40;
	private int padTop;
	private int padLeft;
	private int padRight;
	TextureRegion separatorRegion;
	TextureRegion challengeRegion;
	TextureRegion bragActiveRegion;
	TextureRegion bragInactiveRegion;
	TextureRegion defaultImageRegion;
	BitmapFont font;
	private TextureRegion tinyRegion;

	public HighscoreStage(GameOverScreen screen,
			TextureRegion challenge, TextureRegion bragInactive,
			TextureRegion bragActive, TextureRegion separator,
			TextureRegion defaultImage, BitmapFont font){
		// The stretch viewport maps the 800 by 480 world onto any screen size, matching the camera
		// space the other screens use.
		super(new StretchViewport(800.0F, 480.0F));
		this.challengeRegion = challenge;
		this.bragActiveRegion = bragActive;
		this.bragInactiveRegion = bragInactive;
		this.separatorRegion = separator;
		this.font = font;
		this.defaultImageRegion = defaultImage;
		// Each copy shares the separator's texture. Narrowing the width below keeps the left edge,
		// so these become strips 60, 220, 75, 100 and 40 units wide taken from its left side.
		this.smallRegion = new TextureRegion(this.separatorRegion);
		this.wideRegion = new TextureRegion(this.separatorRegion);
		this.mediumRegion = new TextureRegion(this.separatorRegion);
		this.rowRegion = new TextureRegion(this.separatorRegion);
		this.tinyRegion = new TextureRegion(this.separatorRegion);
		this.smallRegion.setRegionWidth(60);
		this.wideRegion.setRegionWidth(220);
		this.mediumRegion.setRegionWidth(75);
		this.rowRegion.setRegionWidth(100);
		this.tinyRegion.setRegionWidth(40);
		this.rowHeight = 40;
		this.padTop = 0;
		this.padLeft = 0;
		this.padRight = 0;
		this.textureCache = new ConcurrentHashMap<>();
		this.screen = screen;
		this.labelStyle = new Label.LabelStyle(font, Color.WHITE);
		Table rootTable = new Table();
		addActor(rootTable);
		rootTable.setFillParent(true);
		// All paddings here are zero, so the scroll pane sits flush with the stage edges.
		rootTable.row().space(1).padLeft(this.padLeft).padTop(this.padTop)
		.padRight(this.padRight);
		this.scrollTable = new Table();
		ScrollPane scrollPane = new ScrollPane(this.scrollTable);
		scrollPane.setSize(800.0F, 480.0F);
		// Only vertical scrolling is enabled; horizontal dragging has no effect.
		scrollPane.setScrollingDisabled(true, false);
		// Every later cell expands horizontally and is spaced 4 units apart inside a 10 unit
		// border.
		this.scrollTable.pad(10).defaults().expandX().space(4);
		this.scrollTable.row();
		rootTable.add(scrollPane);
	}

	/**
	 * The target is always CLEAN. Because currentMode starts null, the first call clears the table
	 * and later calls change nothing.
	 */
	public final void setMode(){
		HighscoreMode mode = HighscoreMode.CLEAN;
		if (this.currentMode != mode) {
			this.currentMode = mode;
			this.scrollTable.clear();
		}
	}
	private enum HighscoreMode {
		FRIENDS_HIGHSCORES, GLOBAL_HIGHSCORES, CLEAN;
	}
}
