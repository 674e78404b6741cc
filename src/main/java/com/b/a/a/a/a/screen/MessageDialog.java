/*
 * Draws a modal popup only while visible: a dark full-screen layer, a centred panel, an OK button
 * and wrapped text. The owner sets visible and passes unprojected touches to handleTouch. A hit on
 * the enlarged OK area hides the dialog and calls GameAssets.reset.
 */
package com.b.a.a.a.a.screen;

import com.b.spriteassets.GameAssets;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Align;

public final class MessageDialog {
	private Sprite panel;
	private Sprite dimSprite;
	private TextureAtlas.AtlasSprite okButton;
	private BitmapFont font;
	private float messageY;
	private String message = " Beat this score and brag about it";
	private final Rectangle okBounds = new Rectangle();
	public boolean visible = false;

	public MessageDialog(TextureAtlas.AtlasSprite okBut, Sprite popup, BitmapFont font, float messageY) {
		this.dimSprite = new Sprite();
		// The copy is tinted black, then stretched to 1000 by 600 at -100,-100, which covers the
		// whole 800 by 480 view with margin.
		this.dimSprite.set(popup);
		this.dimSprite.setColor(Color.BLACK);
		this.dimSprite.setSize(1000.0F, 600.0F);
		this.dimSprite.setPosition(-100.0F, -100.0F);
		this.font = font;
		this.messageY = messageY;
		this.okButton = okBut;
		// The passed sprite itself is used, not a copy, so the centring below moves it for any
		// other user of that sprite.
		this.panel = popup;
		// Centring on 400,240 means a panel 400 wide lands at x 200.
		this.panel.setPosition(400.0F - this.panel.getWidth() / 2.0F, 
				240.0F - this.panel.getHeight() / 2.0F);
		// The OK button sits at the panel's origin, and its atlas offsets place the art inside it,
		// which is why the touch box adds offsetX and offsetY.
		this.okButton.setPosition(this.panel.getX(), this.panel.getY());
		// touch area reaches 30 units beyond the OK button on every side
		this.okBounds.set(this.panel.getX() + okBut.getAtlasRegion().offsetX - 30.0F, 
				this.panel.getY() + okBut.getAtlasRegion().offsetY - 30.0F, 
				okBut.getRegionWidth() + 60.0F, okBut.getRegionHeight() + 60.0F);
	}

	public final void draw(SpriteBatch batch) {
		if (this.visible){
			// The dark layer is drawn at 0.75 alpha so the menu stays faintly visible.
			this.dimSprite.draw(batch, 0.75F);
			this.panel.draw(batch);
			this.okButton.draw(batch);
			// Text wraps and is centred in a box 100 narrower than the panel, starting 50 in. Its
			// y is messageY above 240, so 20 gives 260.
			this.font.draw(batch, this.message, 
					50.0F + this.panel.getX(), this.messageY + 240.0F, this.panel.getWidth() - 100.0F, Align.center, true);
		}
	}

	public final void setMessage(String message){
		this.message = message;
	}

	public final boolean handleTouch(Vector3 touchPoint) {
		boolean clicked = false;
		if (this.okBounds.contains(touchPoint.x, touchPoint.y)) {
			this.visible = false;
			GameAssets.reset();
			System.out.println("okClicked");

			clicked = true;
		}
		return clicked;
	}
}
