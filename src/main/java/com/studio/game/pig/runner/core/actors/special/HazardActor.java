/*
 * Base class for hit-counting hazards: it zeroes hits on reset, destroys the body once two hits
 * are counted, and skips dispose when no body exists.
 */
package com.studio.game.pig.runner.core.actors.special;

import com.brivotia.game.app.main.spriteassets.actors.Actor;
import com.b.a.a.a.a.render.GameWorld;
import com.badlogic.gdx.physics.box2d.World;

public abstract class HazardActor extends Actor
{       
	protected int hits;
	
	public HazardActor(World world, GameWorld gameWorld) 
	{
		super(world, gameWorld);
	}
	
	@Override
	public void reset(float x, float y)
	{
		super.reset(x, y);
		hits = 0;
	}	
	
	@Override
	public void update(float delta)
	{			
		// removed once it has been hit twice
		if (hits >= 2)
		{
			// Only runs for subclasses that call super.update.
			dispose();
		}
	}
	
    @Override
    public void dispose()
    {
    	// A null check lets dispose run any number of times.
    	if (body != null)
    	{
        	world.destroyBody(body);
        	hits = 0;
        	body = null;
    	}
    }
    
    @Override
    public void countHit()
    {
    	hits++;
    }
}
