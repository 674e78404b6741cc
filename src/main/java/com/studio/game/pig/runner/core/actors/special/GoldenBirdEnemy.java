/*
 * A metal bird with fixed rotation that flies right at 5.5 speed and is lifted by taps. update
 * runs only while GameState.state is 11. It treats y below 1.8 as the ground: there a tap gives a
 * small hop and the glide timer is reset. Higher up, a tap pushes the bird upward harder when it
 * is falling than when it is rising. Any hit ends the level with 4 points. render draws the body
 * with a beak sprite chosen by height and vertical speed, then draws wings animated by the glide
 * timer.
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

public final class GoldenBirdEnemy extends HazardActor 
{          
    /**
     * Seconds spent above y 1.8 without a break; it selects the wing animation frame.
     */
    private float glideTime;

	public GoldenBirdEnemy(World world, GameWorld gameWorld) 
	{
		super(world, gameWorld);
		bounds = new Rectangle();
	}
	
	@Override
	public final ObstacleKinds.ObstacleKind getType() { return ObstacleKinds.ObstacleKind.GOLDEN_BIRD; }	
	
	@Override
	protected final void createBody()
	{
		body = BodyFactory.createBoxBody(world, BodyDef.BodyType.DynamicBody, 3.1136363f, 1.5666666f, 0.2f, 0.0f,
				(short) 16, (short) 14, (short) 1, false);
		body.setFixedRotation(true);
		// Reset here so a recreated bird starts with fresh wings.
		glideTime = 0;
		body.setLinearVelocity(5.5f, 0f);
	}
    
	@Override
	public final void update(float delta)
	{
    	if (GameState.state == 11)
    	{
    		bounds.set(body.getPosition().x - 1.7125f, body.getPosition().y - 1.175f, 3.425f, 2.35f);	    		
    		
    		// Below 1.8 the bird counts as grounded: the glide timer stays at 0 there and only
    		// counts while the bird is in the air.
    		if (body.getPosition().y < 1.8f) 
    		{
    			glideTime = 0;
    		}
    		else
    		{
    			glideTime += delta;
    		}
    		
			if (Gdx.input.justTouched()) 
			{					
    			// On the ground a tap gives a 2 impulse upward.
    			if (body.getPosition().y < 1.8f) 
    			{
    	    		TempVectors.tempVectorA.set(0, 2f);
    	    		body.applyLinearImpulse(TempVectors.tempVectorA, body.getPosition(), true);
    			}
    			else
    			{
    				// While rising, a tap adds a force of 100, which Box2D applies for one step
    				// only. While falling or level, it adds an impulse of 3 instead, which changes
    				// velocity at once.
    				if (body.getLinearVelocity().y > 0)
    				{
    					body.applyForceToCenter(0, 100, true);
    				}
    				else
    				{
	    	    		TempVectors.tempVectorA.set(0, 3f);
	    	    		body.applyLinearImpulse(TempVectors.tempVectorA, body.getPosition(), true); 				
    				}
    			}
			} 
			
    		// Any single hit ends the level, and 4 is added on each update while hits stays above
    		// 0.
    		if (hits > 0)
    		{
    			gameWorld.levelManager.end();
    			GameScreen.score += 4;
    		}    			    		
    	}
	}	
	
	@Override
	public final void render(SpriteBatch batch)
	{	
		// The grounded pose adds a contact spark under the body. In the air the animated beak
		// shows only while rising.
		if (body.getPosition().y < 1.8f) 
		{
			batch.draw(GameAssets.goldenMetalbirdBody, body.getPosition().x - 1.7125f, body.getPosition().y - 1.175f, 3.425f, 2.35f);
			batch.draw(GameAssets.contactSparkAnim.getFrame(0), body.getPosition().x - 1.5f, body.getPosition().y - 1.6f, 2.7f, 1.35f);  		
			batch.draw(GameAssets.beak, body.getPosition().x + 1.53f, body.getPosition().y - 0.32f, 1.025f, 1.05f);	
		}
		else
		{	
			if (body.getLinearVelocity().y > 0)
			{
				batch.draw(GameAssets.goldenMetalbirdBody, body.getPosition().x - 1.7125f, body.getPosition().y - 1.175f, 3.425f, 2.35f);
				batch.draw(GameAssets.beakAnim.getFrame(0), body.getPosition().x + 1.53f, body.getPosition().y - 0.32f, 1.025f, 1.05f);
			}
			else
			{
				batch.draw(GameAssets.goldenMetalbirdBody, body.getPosition().x - 1.7125f, body.getPosition().y - 1.175f, 3.425f, 2.35f);
				batch.draw(GameAssets.beak, body.getPosition().x + 1.53f, body.getPosition().y - 0.32f, 1.025f, 1.05f);
			}				
		}		  
	    // The wing frame is drawn after the branches, so it is always on top of the body.
	    batch.draw(GameAssets.goldenWingsAnim.getFrame(0, glideTime), body.getPosition().x - 1.2f, body.getPosition().y - 1.0f, 1.925f, 1.175f);  		
	}	
}
