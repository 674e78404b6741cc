/*
 * A horse with fixed rotation and two decorative wheels that the player makes jump and glide.
 * update runs only while GameState.state is 14: it advances the animation clock, moves the bounds,
 * and handles input by height. Below y 2.2 a tap jumps. While falling, holding the touch lowers
 * gravity and letting go restores it and adds a downward pull. A floor on horizontal speed keeps
 * the horse moving, and any hit ends the level with 5 points.
 */
package com.studio.game.pig.runner.core.actors.special;

import com.b.spriteassets.GameAssets;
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

public final class GoldenHorseEnemy extends HazardActor 
{          
	/**
	 * Size of each drawn wheel sprite; half of it is used as the rotation origin so the wheels
	 * spin about their centres.
	 */
	public float wheelSize = 0.75f;
	/**
	 * Drives both the moving and the jump animation frames; reset in createBody.
	 */
	private float animTime = 0;
		
	public GoldenHorseEnemy(World world, GameWorld gameWorld) 
	{
		super(world, gameWorld);
		bounds = new Rectangle();
	}
	
	@Override
	public final ObstacleKinds.ObstacleKind getType() { return ObstacleKinds.ObstacleKind.GOLDEN_HORSE; }	
	
	@Override
	protected final void createBody()
	{
		body = BodyFactory.createBoxBody(world, BodyDef.BodyType.DynamicBody, 3.02f, 1.6833334f, 1, 0.0f,
				(short) 16, (short) 14, (short) 1, false);
		body.setFixedRotation(true);
		
		// The body starts with no set velocity; the speed floor in update gets it moving on the
		// first frame in state 14.
		animTime = 0;		
	}
     
	@Override
	public final void update(float delta)
	{
    	if (GameState.state == 14)
    	{
    		animTime += delta;
    		
        	bounds.set(body.getPosition().x - 1.8875f, body.getPosition().y - 1.2625f, 3.775f, 2.525f);	
        	
        	// Below 2.2 counts as grounded, and only then does a tap give the 20 jump impulse.
        	if (body.getPosition().y < 2.2f) 
    		{
    			if (Gdx.input.justTouched())
    			{		    			
        			TempVectors.tempVectorB.set(0, 20f);    		
        			
        			body.applyLinearImpulse(TempVectors.tempVectorB, body.getPosition(), true);
    			}
    			
    			// On the ground any lowered gravity from gliding is set back to 1. The 0.5 test
    			// avoids calling the setter every frame.
    			if (body.getGravityScale() < 0.5f) body.setGravityScale(1);				
    		}
        	else if (body.getLinearVelocity().y < 0)
        	{
				// holding the touch while falling makes the horse glide
				if (Gdx.input.isTouched()) 
				{					
					// Gravity drops to 0.2, only while falling; while rising no input changes
					// anything.
					if (body.getGravityScale() > 0.5) body.setGravityScale(0.2f);
				}
				else
				{
					if (body.getGravityScale() < 0.5f) body.setGravityScale(1);					        		
					// Without a touch, the horse falls faster through a steady extra downward
					// force of 20 on top of normal gravity.
					body.applyForceToCenter(0, -20, true);        			
				}    			
        	}

        	// The reset sets vertical speed to 0 as well; for example, a horse slowed to 3.0 while
        	// falling is set to (3.5, 0).
        	if (body.getLinearVelocity().x < 3.2f)
        	{
        		body.setLinearVelocity(3.5f, 0);
        	}        	
        	
    		
    		// Any single hit ends the level, and 5 is added on each update while hits stays above
    		// 0.
    		if (hits > 0)
    		{
    			gameWorld.levelManager.end();
    			GameScreen.score += 5;
    		}    			
    	}
	}
	
	@Override
	public final void render(SpriteBatch batch)
	{	
		if (body.getPosition().y < 2.2f)
		{
			batch.draw(GameAssets.horseMovingAnim.getFrame(0, animTime), body.getPosition().x - 1.8875f, body.getPosition().y - 1.2625f, 3.775f, 2.525f);	    		  
		}
		else
		{
			batch.draw(GameAssets.horseJumpFlyAnim.getFrame(0, animTime), body.getPosition().x - 1.8875f, body.getPosition().y - 1.2625f, 3.775f, 2.525f);	    		  									
		}		  
		
		// Both wheels spin at four times the scroll offset, in reverse, no matter how fast the
		// body moves.
		batch.draw(GameAssets.goldenHorseWheel, body.getPosition().x - 1.55f, body.getPosition().y - 1.5f, wheelSize / 2, wheelSize / 2, wheelSize, wheelSize, 1, 1, -GameWorld.scrollOffset * 4);  		
		batch.draw(GameAssets.goldenHorseWheel, body.getPosition().x + 0.55f, body.getPosition().y - 1.5f, wheelSize / 2, wheelSize / 2, wheelSize, wheelSize, 1, 1, -GameWorld.scrollOffset * 4);  		
	}	

}
