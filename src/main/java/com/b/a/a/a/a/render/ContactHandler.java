/*
 * Reacts to Box2D begin-contact events by reading both bodies' user data as Handler objects and
 * picking an outcome from the global GameState.state value and the pair of kinds involved. In
 * state 0 it collects coins, attaches the attachment box, passes rope and utility-box touches to
 * those objects, and on a hazard sets GameState.state to 6 with a matching sound and, for some
 * hazards, an effect. In the vehicle and golden states, touchesHazard collects coins and reports
 * hazard touches, which end the level or count a hit. matchesPair makes every check independent of
 * which fixture is A and which is B.
 */
package com.b.a.a.a.a.render;

import com.b.spriteassets.Sounds;
import com.studio.jetpack.game.core.main.pickups.AttachmentBox;
import com.brivotia.game.app.main.spriteassets.actors.GameState;
import com.brivotia.game.app.main.spriteassets.actors.Piggy;
import com.studio.game.app.engine.core.gameplay.effects.Effect;
import com.game.spriteassets.world.listeners.Handler;
import com.game.spriteassets.world.layout.ObstacleKinds;
import com.b.a.a.a.a.screen.GameScreen;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.World;

/**
 * This class handles collisions
 * 
 */
public final class ContactHandler implements ContactListener {

	/* *** *
	 * Fields
	 * *** */
	/**
	 * user data of fixture A's body
	 */
	private Handler currentEntity;

	/**
	 * user data of fixture B's body
	 */
	private Handler otherEntity;
	
	/**
	 * Used for its effect manager and level manager; effects is package-private in GameWorld, so
	 * this handler has to stay in the same package to reach it.
	 */
	private GameWorld gameWorld;
	World world;

	
	/* *** *
	 * Constructor
	 * *** */
	public ContactHandler(World world, GameWorld gameWorld) {
		this.world = world;
		this.gameWorld = gameWorld;
	}
	
	
	/* *** *
	 * Methods
	 * *** */
	@Override
	public void beginContact(Contact contact) {
		// Contacts where either body's user data is not a Handler are ignored, including null user
		// data, since instanceof is false for null; this keeps the casts below from failing.
		if (!(contact.getFixtureB().getBody().getUserData() instanceof Handler) || !(contact.getFixtureA().getBody().getUserData() instanceof Handler))
			return;
		// Both fields are overwritten on every handled contact, so they hold only the pair from
		// the latest contact.
		currentEntity = (Handler) contact.getFixtureA().getBody().getUserData();
		otherEntity = (Handler) contact.getFixtureB().getBody().getUserData();

		// A contact in a state without a case, such as 6, has no effect.
		switch (GameState.state) {
		case 0: // pig
			// Coins
			if (matchesPair(currentEntity, otherEntity, ObstacleKinds.ObstacleKind.PIGGY, ObstacleKinds.ObstacleKind.COIN)) {
				// Whichever side is the coin gets update(); the piggy side is left alone.
				if (currentEntity.getKind() == ObstacleKinds.ObstacleKind.COIN) {
					currentEntity.update();
				} else {
					otherEntity.update();
				}
			}
			// AttachmentBox
			if (matchesPair(currentEntity, otherEntity, ObstacleKinds.ObstacleKind.PIGGY, ObstacleKinds.ObstacleKind.ATTACHMENT_BOX) && !AttachmentBox.attached) {
				// GameScreen.state is a separate global from GameState.state; this sets it to 3.
				GameScreen.state = 3;
				AttachmentBox.attached = true;
				Sounds.play(Sounds.boxSound);
				break;
			}
			// Rope
			if (matchesPair(currentEntity, otherEntity, ObstacleKinds.ObstacleKind.ROPE, ObstacleKinds.ObstacleKind.PIGGY)) {
				if (currentEntity.getKind() == ObstacleKinds.ObstacleKind.ROPE) {
					currentEntity.update();
				} else {
					otherEntity.update();
				}
				break;
			}
			// Utility_Box
			if (matchesPair(currentEntity, otherEntity, ObstacleKinds.ObstacleKind.UTILITY_BOX, ObstacleKinds.ObstacleKind.PIGGY)) {
				if (currentEntity.getKind() == ObstacleKinds.ObstacleKind.UTILITY_BOX) {
					currentEntity.update();
				} else {
					otherEntity.update();
				}
				break;
			}

			// Each hazard block sets GameState.state to 6 and breaks, so at most one hazard
			// outcome runs per contact. AXE, KNIFE, CHAINSAW, BARREL, SLICER and SPIKEY spawn
			// BLOOD_SPLASH, while ELECTRIC_FEILD, LASER_BEAM and LASER_FENCE set Piggy.mode to
			// electric instead.
			if (matchesPair(currentEntity, otherEntity, ObstacleKinds.ObstacleKind.AXE, ObstacleKinds.ObstacleKind.PIGGY)) {
				GameState.state = 6;
				gameWorld.effects.spawn(Effect.EffectType.BLOOD_SPLASH);
				Sounds.play(Sounds.axeSound);
				break;
			}
			if (matchesPair(currentEntity, otherEntity, ObstacleKinds.ObstacleKind.KNIFE, ObstacleKinds.ObstacleKind.PIGGY)) {
				GameState.state = 6;
				gameWorld.effects.spawn(Effect.EffectType.BLOOD_SPLASH);
				Sounds.play(Sounds.knifeHitSound);
				break;
			}
			if (matchesPair(currentEntity, otherEntity, ObstacleKinds.ObstacleKind.CHAINSAW, ObstacleKinds.ObstacleKind.PIGGY)) {
				GameState.state = 6;
				gameWorld.effects.spawn(Effect.EffectType.BLOOD_SPLASH);
				Sounds.play(Sounds.knifeHitSound);
				break;
			}
			if (matchesPair(currentEntity, otherEntity, ObstacleKinds.ObstacleKind.ELECTRIC_FEILD, ObstacleKinds.ObstacleKind.PIGGY)) {
				GameState.state = 6;
				Piggy.mode = Piggy.Mode.electric;
				Sounds.play(Sounds.electricObstacleSound);
				break;
			}
			if (matchesPair(currentEntity, otherEntity, ObstacleKinds.ObstacleKind.LASER_BEAM, ObstacleKinds.ObstacleKind.PIGGY)) {
				GameState.state = 6;
				Piggy.mode = Piggy.Mode.electric;
				Sounds.play(Sounds.electricObstacleSound);
				break;
			}
			if (matchesPair(currentEntity, otherEntity, ObstacleKinds.ObstacleKind.LASER_FENCE, ObstacleKinds.ObstacleKind.PIGGY)) {
				GameState.state = 6;
				Piggy.mode = Piggy.Mode.electric;
				Sounds.play(Sounds.electricObstacleSound);
				break;
			}
			if (matchesPair(currentEntity, otherEntity, ObstacleKinds.ObstacleKind.BARREL, ObstacleKinds.ObstacleKind.PIGGY)) {
				GameState.state = 6;
				gameWorld.effects.spawn(Effect.EffectType.BLOOD_SPLASH);
				Sounds.play(Sounds.knifeHitSound);
				break;
			}
			// SCIFIBOMB only changes the state: no sound, effect or mode change.
			if (matchesPair(currentEntity, otherEntity, ObstacleKinds.ObstacleKind.SCIFIBOMB, ObstacleKinds.ObstacleKind.PIGGY)) {
				GameState.state = 6;
				break;
			}
			if (matchesPair(currentEntity, otherEntity, ObstacleKinds.ObstacleKind.SLICER, ObstacleKinds.ObstacleKind.PIGGY)) {
				gameWorld.effects.spawn(Effect.EffectType.BLOOD_SPLASH);
				GameState.state = 6;
				Sounds.play(Sounds.knifeHitSound);
				break;
			}
			// SPIKEY has no break of its own, but the case's break follows directly.
			if (matchesPair(currentEntity, otherEntity, ObstacleKinds.ObstacleKind.SPIKEY, ObstacleKinds.ObstacleKind.PIGGY)) {
				GameState.state = 6;
				gameWorld.effects.spawn(Effect.EffectType.BLOOD_SPLASH);
				Sounds.play(Sounds.knifeHitSound);
			}

			break;
		case 1: // bike
			// touchesHazard may collect a coin even when it returns false; a true result ends the
			// level through the level manager. Cases 1, 3, 4 and 5 follow this pattern, each with
			// its own vehicle kind.
			if(touchesHazard(currentEntity, otherEntity, ObstacleKinds.ObstacleKind.BIKE)) gameWorld.levelManager.end();
			break;
		case 3: // ape
			if(touchesHazard(currentEntity, otherEntity, ObstacleKinds.ObstacleKind.GRAVITY_APE)) gameWorld.levelManager.end();
			break;
		case 4: // bird
			if(touchesHazard(currentEntity, otherEntity, ObstacleKinds.ObstacleKind.METAL_BIRD)) gameWorld.levelManager.end();
			break;
		case 5: // horse
			if(touchesHazard(currentEntity, otherEntity, ObstacleKinds.ObstacleKind.WOODEN_HORSE)) gameWorld.levelManager.end();
			break;
		// The rocket and super piggy states only collect coins; hazard contacts do nothing here.
		case 7: // rocket - Coins
			if (matchesPair(currentEntity, otherEntity, ObstacleKinds.ObstacleKind.ROCKET, ObstacleKinds.ObstacleKind.COIN)) {
				if (currentEntity.getKind() == ObstacleKinds.ObstacleKind.COIN) {
					currentEntity.update();
				} else {
					otherEntity.update();
				}
			}
			break;
		case 2: // super piggy - Coins
			if (matchesPair(currentEntity, otherEntity, ObstacleKinds.ObstacleKind.SUPER_PIG, ObstacleKinds.ObstacleKind.COIN)) {
				if (currentEntity.getKind() == ObstacleKinds.ObstacleKind.COIN) {
					currentEntity.update();
				} else {
					otherEntity.update();
				}
			}
			break;
		case 8: // GOLDEN_BIKE
			// Golden states count a hazard touch as a hit on the matching golden object instead of
			// ending the level; GOLDEN_BUCKET reports to secondaryCharacter.
			if(touchesHazard(currentEntity, otherEntity, ObstacleKinds.ObstacleKind.GOLDEN_BIKE)) gameWorld.levelManager.goldenBike.countHit();
			break;
		case 13: // GOLDEN_APE
			if(touchesHazard(currentEntity, otherEntity, ObstacleKinds.ObstacleKind.GOLDEN_APE)) gameWorld.levelManager.goldenApe.countHit();
			break;
		case 11: // GOLDEN_BIRD
			if(touchesHazard(currentEntity, otherEntity, ObstacleKinds.ObstacleKind.GOLDEN_BIRD)) gameWorld.levelManager.goldenBird.countHit();
			break;
		case 14: // GOLDEN_HORSE
			if(touchesHazard(currentEntity, otherEntity, ObstacleKinds.ObstacleKind.GOLDEN_HORSE)) gameWorld.levelManager.goldenHorse.countHit();
			break;
		case 12: // GOLDEN_BUCKET
			if(touchesHazard(currentEntity, otherEntity, ObstacleKinds.ObstacleKind.GOLDEN_BUCKET)) gameWorld.levelManager.secondaryCharacter.countHit();
		}
	}
	
	// Collects a touched coin, then returns true when mainKind touches one of the hazards below
	private static boolean touchesHazard(Handler a, Handler b, ObstacleKinds.ObstacleKind mainKind) {
		// Coins
		if (matchesPair(a, b, mainKind, ObstacleKinds.ObstacleKind.COIN)) {
			if (a.getKind() == ObstacleKinds.ObstacleKind.COIN) {
				a.update();
			} else {
				b.update();
			}
		}
		
		// Destroy Vehicles
		if (matchesPair(a, b, ObstacleKinds.ObstacleKind.AXE, mainKind)) {
			// All ten hazard kinds give the same result, so the order of these checks does not
			// change the outcome.
			return true;
		}
		if (matchesPair(a, b, ObstacleKinds.ObstacleKind.KNIFE, mainKind)) {
			return true;
		}
		if (matchesPair(a, b, ObstacleKinds.ObstacleKind.CHAINSAW, mainKind)) {
			return true;
		}
		if (matchesPair(a, b, ObstacleKinds.ObstacleKind.ELECTRIC_FEILD, mainKind)) {
			return true;
		}
		if (matchesPair(a, b, ObstacleKinds.ObstacleKind.LASER_BEAM, mainKind)) {
			return true;
		}
		if (matchesPair(a, b, ObstacleKinds.ObstacleKind.LASER_FENCE, mainKind)) {
			return true;
		}
		if (matchesPair(a, b, ObstacleKinds.ObstacleKind.BARREL, mainKind)) {
			return true;
		}
		if (matchesPair(a, b, ObstacleKinds.ObstacleKind.SCIFIBOMB, mainKind)) {
			return true;
		}
		if (matchesPair(a, b, ObstacleKinds.ObstacleKind.SLICER, mainKind)) {
			return true;
		}
		if (matchesPair(a, b, ObstacleKinds.ObstacleKind.SPIKEY, mainKind)) {
			return true;
		}
		return false;
	}

	/**
	 * True when the kinds match in either order. For example, a = COIN and b = PIGGY with aKind
	 * PIGGY and bKind COIN pass through the second half of the OR; && binds tighter than ||, so
	 * each half is grouped correctly.
	 */
	private static boolean matchesPair(Handler a, Handler b, ObstacleKinds.ObstacleKind aKind, ObstacleKinds.ObstacleKind bKind) {
		return a.getKind() == aKind && b.getKind() == bKind || a.getKind() == bKind && b.getKind() == aKind;
	}

	/**
	 * The remaining callbacks are empty, so only the start of a contact has any effect.
	 */
	@Override
	public void endContact(Contact contact) {}

	@Override
	public void preSolve(Contact contact, Manifold oldManifold) {}

	@Override
	public void postSolve(Contact contact, ContactImpulse impulse) {}

}
