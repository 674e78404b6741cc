/*
 * A player-steered ape that is pushed up or down every frame, with the direction flipped on each
 * tap. createBody launches it right and upward and plays the ape sound. update runs only while
 * GameState.state is 13: it moves the bounds box, applies the push, and ends the level with a
 * score bonus once the ape has been hit. It does not call super.update, so HazardActor's removal
 * after two hits is not reached from here. render picks a swing, run or jump sprite from the
 * body's height.
 */
package com.studio.game.pig.runner.core.actors.special;

import com.b.spriteassets.GameAssets;
import com.b.spriteassets.Sounds;
import com.brivotia.game.app.main.spriteassets.actors.GameState;
import com.game.spriteassets.world.layout.ObstacleKinds;
import com.game.piggy.jetpack.runner.core.utils.BodyFactory;
import com.game.piggy.jetpack.runner.core.utils.TempVectors;
import com.b.a.a.a.a.render.GameWorld;
import com.b.a.a.a.a.screen.GameScreen;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;

public final class GoldenApeEnemy extends HazardActor 
{          
    /**
     * Either +1 or -1; it is the sign of the per-frame vertical impulse.
     */
    public float liftDirection = 1.0f;
	  
	public GoldenApeEnemy(World world, GameWorld gameWorld) 
	{
		super(world, gameWorld);
		bounds = new Rectangle();
	}
	
	@Override
	public final ObstacleKinds.ObstacleKind getType() { return ObstacleKinds.ObstacleKind.GOLDEN_APE; }	
	
	@Override
	protected final void createBody()
	{
		body = BodyFactory.createBoxBody(world, BodyDef.BodyType.DynamicBody, 1.4700f, 2.875f, 1, 0.0f,
				(short) 16, (short) 14, (short) 1, false);
		body.setFixedRotation(true);
		body.setLinearVelocity(8.0f, 3f);
		liftDirection = 1.0f;
		Sounds.play(Sounds.apeSound);
	}
     
	@Override
	public final void update(float delta)
	{
    	if (GameState.state == 13)
    	{
    		// A shared scratch vector is used, so it is filled right before use on each frame.
    		TempVectors.tempVectorA.set(0, liftDirection);
        	// Not centred: the box spans from x-1.225 to x+2.45.
        	bounds.set(body.getPosition().x - 1.225f, body.getPosition().y - 1.15f, 3.675f, 2.3f);	
    		
    		// A unit impulse is applied every frame, so the ape keeps speeding up in one vertical
    		// direction until a tap reverses it.
    		body.applyLinearImpulse(TempVectors.tempVectorA, body.getPosition(), true);
    		
    		if (Gdx.input.justTouched()) liftDirection *= -1.0f;
    		
    		// The check is for any hit, not two, so a single countHit ends the level and adds 3 to
    		// the score on each frame while hits stays above 0.
    		if (hits > 0)
    		{
    			gameWorld.levelManager.end();
    			GameScreen.score += 3;
    		}    			
    	}
	}
	
	@Override
	public final void render(SpriteBatch batch)
	{	
		// Above y 9 the swing sprite is drawn, below y 3 the run sprite, and in between frame 1 of
		// the jump animation.
		if (body.getPosition().y > 9.0f)
		{
			batch.draw(GameAssets.goldenApeSwingAnim.getFrame(0), body.getPosition().x - 1.5625f, body.getPosition().y - 2.05f, 3.125f, 4.1f);
			GameAssets.gravityApeJumpAnim.stateTime = 0;	
		}
		else if (body.getPosition().y < 3.0f)
		{
			batch.draw(GameAssets.goldenApeRunAnim.getFrame(0), body.getPosition().x - 2.4125f, body.getPosition().y - 1.65f, 4.825f, 3.3f);
			GameAssets.gravityApeJumpAnim.stateTime = 0;
		}
		else
		{
			batch.draw(GameAssets.goldenApeJumpAnim.getFrame(1), body.getPosition().x - 1.8375f, body.getPosition().y - 1.9375f, 3.675f, 3.875f);	    		  
		}		  
	}	
}
