/*
 * A player-style pig with fixed rotation and its own hit counter, whose body shape comes from
 * editor data. While GameState.state is 12, it sets runState from its height and raises its top
 * speed with distance. It also pushes the pig up while either of the first two pointers is
 * touched, and down otherwise. Two hits end the level, and that check runs in every game state.
 * render shows run or fly frames during state 12 and death frames outside it, chosen by runState
 * and runStyle, then always draws the knife on top.
 */
package com.studio.game.pig.runner.core.actors.special;

import com.b.spriteassets.GameAssets;
import com.brivotia.game.app.main.spriteassets.actors.GameState;
import com.brivotia.game.app.main.spriteassets.actors.Piggy;
import com.game.spriteassets.world.layout.ObstacleKinds;
import com.game.piggy.jetpack.runner.core.utils.BodyFactory;
import com.game.piggy.jetpack.runner.core.utils.TempVectors;
import com.b.a.a.a.a.render.GameWorld;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;

public final class PiggyEnemy extends Piggy 
{          
	/**
	 * Separate from any counter in Piggy; only countHit and createBody change it here.
	 */
	protected int hitCount;	
	/**
	 * 0 when grounded (y below 1.74), 1 when airborne; render switches on it.
	 */
	public  int	runState;
	/**
	 * Selects between the normal and electric death animations; in this class it is only ever set
	 * to normal.
	 */
	private Mode runStyle;
	/**
	 * The target horizontal speed, updated from x in distance bands of 150.
	 */
	private float maxSpeed = 3.5f;
	private float animTime = 0;
	
	public PiggyEnemy(World world, GameWorld gameWorld) 
	{
		super(world, gameWorld);
	}
		
	@Override
	public final ObstacleKinds.ObstacleKind getType() { return ObstacleKinds.ObstacleKind.GOLDEN_BUCKET; }	
	
	@Override
	protected final void createBody()
	{
		// All per-run state is cleared here, so a recreated body starts fresh.
		hitCount = 0;
		runState = 1;
		runStyle = Piggy.Mode.normal;
		// The body shape is loaded from editor data under "data/piggy" with the name "piggyrun".
		body = BodyFactory.createEditorBoxBody(world, BodyDef.BodyType.DynamicBody, "data/piggy", "piggyrun");		
		body.setFixedRotation(true);
		animTime = 0;		
	}
     
	@Override
	public final void update(float delta)
	{
    	if (GameState.state == 12)
    	{
    		animTime += delta;
    		
        	// 1.8 by 1.0, centred on the body.
        	bounds.set(body.getPosition().x - 0.9f, body.getPosition().y - 0.5f, 1.8f, 1.0f);	

        	// This ground test is the same one render uses to choose poses.
        	if (body.getPosition().y < 1.74) runState = 0; else runState = 1;
        	
        	// speed rises with the distance travelled
        	if (body.getPosition().x < 150)
        	{        		
        		maxSpeed = 3.5f;
        	}
        	else if (body.getPosition().x > 150 && body.getPosition().x < 300)
        	{        		
        		maxSpeed = 4.0f;
        	}
        	else if (body.getPosition().x > 300 && body.getPosition().x < 450)
        	{        		
        		maxSpeed = 4.5f;
        	}
        	else if (body.getPosition().x > 450 && body.getPosition().x < 600)
        	{        		
        		maxSpeed = 5.0f;
        	}
        	else if (body.getPosition().x > 600 && body.getPosition().x < 750)
        	{        		
        		maxSpeed = 5.5f;
        	}
        	else if (body.getPosition().x > 750 && body.getPosition().x < 900)
        	{        		
        		maxSpeed = 5.5f;
        	}          	        	
        	
        	// Speed is topped up only after it drops below about 91% of the target. For example,
        	// with maxSpeed 4.0 the threshold is 3.64, and vertical speed is kept.
        	if (body.getLinearVelocity().x < (maxSpeed / 1.1f))
        	{
        		body.setLinearVelocity(maxSpeed, body.getLinearVelocity().y);
        	}
        	
    		// Either of the first two pointers counts, so a second finger also lifts the pig.
    		if (Gdx.input.isTouched(0) || Gdx.input.isTouched(1))
    		{
        		// If the pig is already rising faster than 0.3, the lift force is only 5;
        		// otherwise it is 20, to get it off the ground or out of a fall.
        		if (body.getLinearVelocity().y > 0.3f)
        		{
        			TempVectors.tempVectorA.set(0, 5);
        		}
        		else
        		{	        			
        			TempVectors.tempVectorA.set(0, 20);
        		}
    		}
    		else
    		{
    			// With no touch, a small downward force is added on top of gravity.
    			TempVectors.tempVectorA.set(0, -2);
    		}
        	
    		// The force is applied every frame in state 12, so its effect builds up over time
    		// rather than acting as a single kick.
    		body.applyForceToCenter(TempVectors.tempVectorA, true);
    	}
    	
    	// This check sits outside the state test, so end() is called on every update once two hits
    	// are counted, whatever the state.
    	if (hitCount >= 2)
    	{
    		gameWorld.levelManager.end();
    	}
	}
	
	@Override
	public final void render(SpriteBatch batch)
	{
		// Any runState other than 0 or 1 skips the pig sprite, and only the knife is drawn.
		switch (runState)
		{
			case 1:
	        	// Outside state 12 the death pose is drawn instead, at a larger 3.05 by 1.7 size.
	        	if (GameState.state == 12)
	        	{
	        		if (body.getLinearVelocity().y > 0)
	        		{
	        			batch.draw(GameAssets.angryPigFlyAnim.getFrame(0, animTime), body.getPosition().x - 1.125f, body.getPosition().y - 0.75f, 2.25f, 1.5f);	    		  
	        		}
	        		else
	        		{
	        			// Frame time 0 holds the first run frame as a still pose while airborne
	        			// and not rising.
	        			batch.draw(GameAssets.pigRunAnim.getFrame(0, 0f), body.getPosition().x - 1.125f, body.getPosition().y - 0.75f, 2.25f, 1.5f);	    		  		        			
	        		}        		       		        		
	        	}
	        	else
	        	{
	        		// runStyle only chooses which death animation is shown.
	        		if (runStyle == Mode.normal)
	        		{
	        			batch.draw(GameAssets.pigDeathAnim.getFrame(0, animTime), body.getPosition().x - 1.525f, body.getPosition().y - 0.85f, 3.05f, 1.7f);	    		  		        			
	        		}
	        		else
	        		{
	        			batch.draw(GameAssets.pigElectricDeathAnim.getFrame(0, animTime), body.getPosition().x - 1.525f, body.getPosition().y - 0.85f, 3.05f, 1.7f);	        			
	        		}
	        	}
	        	
	        	break;
	        	
			case 0:

	        	if (GameState.state == 12)
	        	{
	        		batch.draw(GameAssets.pigRunAnim.getFrame(0, animTime), body.getPosition().x - 1.125f, body.getPosition().y - 0.75f, 2.25f, 1.5f);	    		  
	        	}
	        	else
	        	{
	        		if (runStyle == Mode.normal)
	        		{
	        			batch.draw(GameAssets.pigDeathAnim.getFrame(0, animTime), body.getPosition().x - 1.525f, body.getPosition().y - 0.85f, 3.05f, 1.7f);	    		  
	        		}
	        		else
	        		{
	        			batch.draw(GameAssets.pigElectricDeathAnim.getFrame(0, animTime), body.getPosition().x - 1.525f, body.getPosition().y - 0.85f, 3.05f, 1.7f);	    		  									
	        		}
	        	}	        	     	
	        	
				break;
				
		}		

		// Drawn last, so the knife is on top of every pose.
		batch.draw(GameAssets.butcherKnife, body.getPosition().x - 0.2f, body.getPosition().y - 0.59999996f, 1.2f, 1.8f);	    		  		
	}
	

    @Override
    public final void countHit()
    {
    	// Only this counter is raised, and update ends the level once it reaches 2.
    	hitCount++;
    }
}
