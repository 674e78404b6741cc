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
	private int cellRow;
	private int cellColumn;
	private int cellSpan;
	TextureRegion panelRegion;
	TextureRegion iconRegion1;
	TextureRegion iconRegion2;
	TextureRegion highlightRegion;
	TextureRegion cursorRegion;
	BitmapFont font;
	private TextureRegion tinyRegion;

	public HighscoreStage(GameOverScreen screen,
			TextureRegion challenge, TextureRegion bragInactive,
			TextureRegion bragActive, TextureRegion separator,
			TextureRegion defaultImage, BitmapFont font){
		super(new StretchViewport(800.0F, 480.0F));
		this.iconRegion1 = challenge;
		this.iconRegion2 = bragActive;
		this.highlightRegion = bragInactive;
		this.panelRegion = separator;
		this.font = font;
		this.cursorRegion = defaultImage;
		this.smallRegion = new TextureRegion(this.panelRegion);
		this.wideRegion = new TextureRegion(this.panelRegion);
		this.mediumRegion = new TextureRegion(this.panelRegion);
		this.rowRegion = new TextureRegion(this.panelRegion);
		this.tinyRegion = new TextureRegion(this.panelRegion);
		this.smallRegion.setRegionWidth(60);
		this.wideRegion.setRegionWidth(220);
		this.mediumRegion.setRegionWidth(75);
		this.rowRegion.setRegionWidth(100);
		this.tinyRegion.setRegionWidth(40);
		this.rowHeight = 40;
		this.cellRow = 0;
		this.cellColumn = 0;
		this.cellSpan = 0;
		this.textureCache = new ConcurrentHashMap<>();
		this.screen = screen;
		this.labelStyle = new Label.LabelStyle(font, Color.WHITE);
		Table localTable1 = new Table();
		addActor(localTable1);
		localTable1.setFillParent(true);
		localTable1.row().space(1).padLeft(this.cellColumn).padTop(this.cellRow)
		.padRight(this.cellSpan);
		this.scrollTable = new Table();
		ScrollPane localFlickScrollPane = new ScrollPane(this.scrollTable);
		localFlickScrollPane.setSize(800.0F, 480.0F);
		localFlickScrollPane.setScrollingDisabled(true, false);
		this.scrollTable.pad(10).defaults().expandX().space(4);
		this.scrollTable.row();
		localTable1.add(localFlickScrollPane);
	}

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
