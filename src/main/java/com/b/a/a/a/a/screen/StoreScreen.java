/*
 * Runs the in-game shop: three paged categories (jetpacks, props, utility upgrades) whose items
 * are bought with coins held in GameData, then equipped or levelled up. Each frame, update
 * advances tweens and sends a new touch either to the modal no-money dialog or to the navigation
 * buttons. It then recomputes the current page's item state from GameData. render draws the frame
 * and lets the active pager draw its price and button overlay. Button hits come back through
 * onButton, which switches category, slides the pager or forwards a buy click to the active pager,
 * whose onClick spends coins or changes the equipped item.
 */
package com.b.a.a.a.a.screen;

import aurelienribon.tweenengine.TweenManager;
import com.b.spriteassets.GameAssets;
import com.b.spriteassets.GameController;
import com.studio.jetpack.game.core.main.framework.BaseGame;
import com.b.spriteassets.data.GameData;
import com.studio.jetpack.game.core.main.screen.widget.SpritePager;
import com.studio.jetpack.game.core.main.screen.input.ButtonListener;
import com.studio.jetpack.game.core.main.screen.input.ButtonTouchHandler;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

public final class StoreScreen extends BaseScreen implements ButtonListener
{
	private enum StoreCategory
	{
		jetpack, utility, props
	}

	/**
	 * Action the shared buy button performs for an item: buy when it is not owned, equip when it
	 * is owned but not current, unequip when it is the current item.
	 */
	private enum ItemState
	{
		BUY, EQUIP, EQUIPPED
	}

	/**
	 * Grows by 15 per second and drives the two-frame blink of the selected category tab.
	 */
	private float animationTime = 0f;
	private TweenManager manager;
	private ButtonTouchHandler navigationButtons;
	private JetpackButton jetpackButton;
	private PropsButton propsButton;
	private UtilityButton utilityButton;
	private MessageDialog noMoneyDialog;
	private Vector3 touchPoint;

	private StoreCategory currentCategory;

	public StoreScreen(final BaseGame game)
	{
		super(game);
		toGameState = GameController.GameState.STORE;
		manager = game.tweenManager;

		navigationButtons = new ButtonTouchHandler(camera, this);
		jetpackButton = new JetpackButton(manager,
				GameAssets.itemDescriptions);
		propsButton = new PropsButton(manager, GameAssets.vehicleDescriptions);
		utilityButton = new UtilityButton(manager,
				GameAssets.upgradeDescriptions);

		noMoneyDialog = new MessageDialog(GameAssets.popupOk,
				GameAssets.popupBase, GameAssets.font, 50f);
		noMoneyDialog.setMessage("You donot have enough money");
		touchPoint = new Vector3();

		currentCategory = StoreCategory.jetpack;

		// The store opens on the jetpack tab, so its pager gets the same alpha update that a tab
		// switch would give it.
		jetpackButton.updateButtonAlpha();
	}

	@Override
	public void update(float delta)
	{
		animationTime += 15f * delta;

		manager.update(delta);
		// While the dialog is visible it takes every touch and the store buttons are not checked,
		// which makes the dialog modal.
		if (noMoneyDialog.visible)
		{
			if (Gdx.input.justTouched())
			{
				camera.unproject(touchPoint.set(Gdx.input.getX(),
						Gdx.input.getY(), 0));

				noMoneyDialog.handleTouch(touchPoint);
			}
		}
		else
		{
			// The checks short-circuit: each runs only if every earlier one returned false, so one
			// touch triggers at most one of these buttons. The category tabs use frame 0 of their
			// animation as the hit area.
			if (!navigationButtons.checkAtlasTouch(GameAssets.storeArrowLeft,
					ButtonId.leftArrow)
					&& !navigationButtons.checkAtlasTouch(
							GameAssets.storeArrowRight, ButtonId.rightArrow)

					&& !navigationButtons.checkAtlasTouch(
							GameAssets.storeBackButton, ButtonId.back)
					&& !navigationButtons.checkAtlasTouch(
							GameAssets.storePlayButton, ButtonId.play)
					&& !navigationButtons.checkTouch(
							GameAssets.storeJetpackButtons[0], ButtonId.jetpack)
					&& !navigationButtons.checkTouch(
							GameAssets.storePropsButtons[0], ButtonId.props)
					&& !navigationButtons.checkTouch(
							GameAssets.storeUtilitiesButtons[0],
							ButtonId.utilities))
			{
					// The buy action is tested last, with the equippedButton sprite as its hit
					// area whatever state the item is in.
					navigationButtons.checkAtlasTouch(
							GameAssets.equippedButton, ButtonId.buy);

			}
		}

		// Item state is re-derived from GameData every frame, so purchases and equips show up on
		// the next frame without extra bookkeeping.
		switch (currentCategory)
		{
			case jetpack:
				jetpackButton.refreshState();
				break;
			case props:
				propsButton.refreshState();
				break;
			case utility:
				// utility upgrades keep no button state to refresh
				utilityButton.reset();
				break;
		}
	}

	@Override
	public void render(float delta)
	{
		GL20 gl = Gdx.gl;
		gl.glClearColor(0f, 0f, 0f, 1f);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		batch.begin();

		LoadingScreen.backgroundSprite.draw(batch);

		GameAssets.achievementSpark.draw(batch);
		GameAssets.storePopUp.draw(batch);
		GameAssets.storeItemPlace.draw(batch);
		GameAssets.storeArrowLeft.draw(batch);
		GameAssets.storeArrowRight.draw(batch);
		GameAssets.storeBackButton.draw(batch);
		GameAssets.storePlayButton.draw(batch);
		GameAssets.storeButton.draw(batch);
		GameAssets.storePig.draw(batch);

		// Example: an animationTime of 3.4 gives 3.4 % 2 = 1.4, so index 1; at 4.1 it gives 0. The
		// selected tab therefore swaps frames 15 times a second.
		int animationIndex = (int) (animationTime % 2);
		switch (currentCategory)
		{
			case jetpack:
				GameAssets.storeJetpackButtons[animationIndex].draw(batch);
				GameAssets.storePropsButtons[0].draw(batch);
				GameAssets.storeUtilitiesButtons[0].draw(batch);
				jetpackButton.render(batch);
				break;
			case props:
				GameAssets.storePropsButtons[animationIndex].draw(batch);
				GameAssets.storeJetpackButtons[0].draw(batch);
				GameAssets.storeUtilitiesButtons[0].draw(batch);
				propsButton.render(batch);
				break;
			case utility:
				GameAssets.storeUtilitiesButtons[animationIndex].draw(batch);
				GameAssets.storeJetpackButtons[0].draw(batch);
				GameAssets.storePropsButtons[0].draw(batch);
				utilityButton.render(batch);
				break;
		}

		GameAssets.font.draw(batch, "Coins : "
				+ GameData.getInstance().getCoins(), 400f, 370f);

		// Drawn after everything else so the dialog appears above the store.
		noMoneyDialog.draw(batch);
		batch.end();
	}

	@Override
	public void hide()
	{

	}

	@Override
	public void onButton(ButtonId id)
	{
		switch (id)
		{
			case play:
				game.show();
				break;
			case jetpack:
				currentCategory = StoreCategory.jetpack;
				jetpackButton.updateButtonAlpha();
				break;
			case props:
				currentCategory = StoreCategory.props;
				propsButton.updateButtonAlpha();
				break;
			case utilities:
				currentCategory = StoreCategory.utility;
				utilityButton.updateButtonAlpha();
				break;
			case back:
				game.setScreen(new MainMenuScreen(game));
				break;
			case leftArrow:
				// The left arrow slides the active pager with false and the right arrow with true.
				switch (currentCategory)
				{
					case jetpack:
						jetpackButton.slide(false);
						break;
					case props:
						propsButton.slide(false);
						break;
					case utility:
						utilityButton.slide(false);
						break;
				}
				break;
			case rightArrow:
				switch (currentCategory)
				{
					case jetpack:
						jetpackButton.slide(true);
						break;
					case props:
						propsButton.slide(true);
						break;
					case utility:
						utilityButton.slide(true);
						break;
				}
				break;
			case buy:
				switch (currentCategory)
				{
					case jetpack:
						jetpackButton.onClick();
						break;
					case props:
						propsButton.onClick();
						break;
					case utility:
						utilityButton.onClick();
						break;
				}
				break;
		}
	}

	/**
	 * Pager for jetpacks. index comes from SpritePager and names the item on show, which is also
	 * the slot number passed to GameData.
	 */
	private final class JetpackButton extends SpritePager
	{
		public ItemState state;

		public JetpackButton(TweenManager manager, Sprite[] sprites)
		{
			super(camera, manager, sprites);
			state = ItemState.BUY;
		}

		public void refreshState()
		{
			// A stored value of 1 marks an owned jetpack. Owned and current gives EQUIPPED, owned
			// only gives EQUIP, and anything else gives BUY.
			if (GameData.getInstance().getJetpack(index) == 1)
			{
				if (GameData.getInstance().getCurrentJetpack() == index)
				{
					state = ItemState.EQUIPPED;
				}
				else
				{
					state = ItemState.EQUIP;
				}
			}
			else
			{
				state = ItemState.BUY;
			}
		}

		/**
		 * Prices by jetpack index. Index 0 has price 0, and the BUY branches below skip it, so no
		 * price or buy button is shown for it.
		 */
		private final int prices[] = { 0, 5000, 7500, 10000 };

		@Override
		public void renderOverlay(SpriteBatch batch)
		{
			switch (state)
			{
				case BUY:
					if (index != 0)
					{
						// The price text and coin icon are placed relative to the current sprite's
						// x, so they move with it while the pager slides.
						GameAssets.font.draw(batch, "" + prices[index],
								sprites[index].getX() + 380f, 140f);
						batch.draw(GameAssets.coinAnim.getFrame(1, 0f),
								sprites[index].getX() + 340f, 115f);
						GameAssets.buyButton.draw(batch);
					}
					break;
				case EQUIP:
					GameAssets.equipButton.draw(batch);
					break;
				case EQUIPPED:
					GameAssets.equippedButton.draw(batch);
					break;
			}
		}

		public void onClick()
		{
			switch (state)
			{
				case BUY:
					if (index != 0)
					{
						// Example: with 8000 coins at index 2 (price 7500), the purchase leaves
						// 500 and unlocks slot 2. With 6000 coins nothing is spent and the
						// no-money dialog opens.
						if (GameData.getInstance().getCoins() >= prices[index])
						{
							GameData.getInstance().setCoins(
									GameData.getInstance().getCoins()
											- prices[index]);
							GameData.getInstance().unlockJetpack(index);
						}
						else
						{
							noMoneyDialog.visible = true;
						}
					}
					break;
				case EQUIP:
					GameData.getInstance().setCurrentJetpack(index);
					break;
				case EQUIPPED:
					// Clicking an equipped jetpack unequips it by storing -1 as the current
					// jetpack.
					GameData.getInstance().setCurrentJetpack(-1);
					break;
			}
		}
	}

	/**
	 * Same flow as JetpackButton but for props, with every index purchasable, including index 0 at
	 * 3000 coins.
	 */
	private final class PropsButton extends SpritePager
	{
		public ItemState state;

		public PropsButton(TweenManager manager, Sprite[] sprites)
		{
			super(camera, manager, sprites);
		}

		public void refreshState()
		{
			if (GameData.getInstance().getProp(index) == 1)
			{
				if (GameData.getInstance().getCurrentProp() == index)
				{
					state = ItemState.EQUIPPED;
				}
				else
				{
					state = ItemState.EQUIP;
				}
			}
			else
			{
				state = ItemState.BUY;
			}
		}

		private final int prices[] = { 3000, 4000, 5000 ,10000 };

		@Override
		public void renderOverlay(SpriteBatch batch)
		{
			switch (state)
			{
				case BUY:
					GameAssets.font.draw(batch, "" + prices[index],
							sprites[index].getX() + 380f, 140f);
					batch.draw(GameAssets.coinAnim.getFrame(1, 0f),
							sprites[index].getX() + 340f, 115f);
					GameAssets.buyButton.draw(batch);
					break;
				case EQUIP:
					GameAssets.equipButton.draw(batch);
					break;
				case EQUIPPED:
					GameAssets.equippedButton.draw(batch);
					break;
			}
		}

		public void onClick()
		{
			switch (state)
			{
				case BUY:
					if (GameData.getInstance().getCoins() >= prices[index])
					{
						GameData.getInstance().setCoins(
								GameData.getInstance().getCoins()
										- prices[index]);
						GameData.getInstance().unlockProp(index);
					}
					else
					{
						noMoneyDialog.visible = true;
					}
					break;
				case EQUIP:
					GameData.getInstance().setCurrentProp(index);
					break;
				case EQUIPPED:
					GameData.getInstance().setCurrentProp(-1);
					break;
			}
		}
	}

	/**
	 * Pager for upgrades with levels 0 to 3 read from GameData. Instead of owning and equipping,
	 * each click tries to buy the next level.
	 */
	private final class UtilityButton extends SpritePager
	{
		public UtilityButton(TweenManager manager, Sprite[] sprites)
		{
			super(camera, manager, sprites);
		}

		/**
		 * Indexed by the current level: going from level 0 to 1 costs 500, from 1 to 2 costs 2500,
		 * and from 2 to 3 costs 5000. Level 3 has no entry, and no price is looked up there.
		 */
		private final int prices[] = { 500, 2500, 5000 };

		public void reset()
		{

		}

		@Override
		public void renderOverlay(SpriteBatch batch)
		{
			GameAssets.upgradeBarInactive.draw(batch);

			// At level 3 the price and buy button are hidden. One filled bar is drawn over the
			// inactive bar for each level reached.
			if (GameData.getInstance().getUtility(index) != 3)
			{
				GameAssets.font.draw(batch,
						""
								+ prices[GameData.getInstance()
										.getUtility(index)],
						sprites[index].getX() + 380f, 140f);
				batch.draw(GameAssets.coinAnim.getFrame(1, 0f),
						sprites[index].getX() + 340f, 115f);
				GameAssets.buyButton.draw(batch);

			}

			for (int i = 0; i < GameData.getInstance().getUtility(index); i++)
			{
				GameAssets.upgradeBars[ i].draw(batch);
			}
		}

		public void onClick()
		{
			if (GameData.getInstance().getUtility(index) < 3)
			{
				if (GameData.getInstance().getCoins() >= prices[GameData
						.getInstance().getUtility(index)])
				{
					// The next level and the price are both read before coins are deducted, so
					// both refer to the same current level. Example: level 1 with 3000 coins pays
					// 2500, keeps 500 and moves to level 2.
					String nextLevel = ""
							+ (GameData.getInstance().getUtility(index) + 1);
					GameData.getInstance().setCoins(
							GameData.getInstance().getCoins()
									- prices[GameData.getInstance().getUtility(
											index)]);
					GameData.getInstance().setUtility(nextLevel.charAt(0), index);
				}
				else
				{
					noMoneyDialog.visible = true;
				}
			}
		}
	}
}
