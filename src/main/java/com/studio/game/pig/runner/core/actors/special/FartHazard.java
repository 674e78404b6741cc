/*
 * A short-lived actor that flies right at constant speed with gravity off, and draws a pig sprite
 * with a fart sprite trailing behind it. createBody sets up the physics body, the launch velocity
 * and the lifetime in seconds. While GameState.state is 10, update keeps a 1 by 1 bounds box
 * centred on the body and counts time. Once that time passes lifetime, update calls
 * levelManager.end(). dispose destroys the body and clears the timer so the instance can be
 * reused.
 */
package com.studio.game.pig.runner.core.actors.special;

import com.b.spriteassets.GameAssets;
import com.brivotia.game.app.main.spriteassets.actors.Actor;
import com.brivotia.game.app.main.spriteassets.actors.GameState;
import com.b.spriteassets.data.GameData;
import com.game.spriteassets.world.layout.ObstacleKinds;
import com.game.piggy.jetpack.runner.core.utils.BodyFactory;
import com.b.a.a.a.a.render.GameWorld;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;

public final class FartHazard extends Actor 
{          
    /**
     * Seconds spent in state 10 since creation or the last dispose.
     */
    private float timer;
    /**
     * Whole seconds before the level is ended; the 5 only holds until createBody replaces it.
     */
    public int lifetime = 5;
          	
	public FartHazard(World world, GameWorld gameWorld) 
	{
		super(world, gameWorld);
		bounds = new Rectangle();
	}
	
	@Override
	public final void update(float delta)
	{
    	if (GameState.state == 10)
    	{
        	// A 1 by 1 box centred on the body, rebuilt every frame so it follows the body.
        	bounds.set(body.getPosition().x - 0.5f, body.getPosition().y - 0.5f, 1, 1);
        	
        	timer += delta;
        	// The comparison is strict: with lifetime 6, end() is first called on the frame where
        	// timer goes past 6.0.
        	if (timer > lifetime)
        	{
        		gameWorld.levelManager.end();
        	}
    	}
	}
	
	@Override
	public final void render(SpriteBatch batch)
	{	
		// Pig sprite 2.25 wide, centred on the body.
		batch.draw(GameAssets.angryPigFlyAnim.getFrame(0), body.getPosition().x - 1.125f, body.getPosition().y - 0.75f, 2.25f, 1.5f);
		// Same size, but shifted 2.8125 left, so it spans x-2.8125 to x-0.5625 and overlaps the
		// pig's left edge.
		batch.draw(GameAssets.fartBoostAnim.getFrame(0), body.getPosition().x - 2.8125f, body.getPosition().y - 0.75f, 2.25f, 1.5f);
	}	

    @Override
    public final  void dispose()
    {
    	if (body != null)
    	{
        	world.destroyBody(body);
        	timer = 0;
        	body = null;
    	}
    }
    
	@Override
	public final ObstacleKinds.ObstacleKind getType() { return ObstacleKinds.ObstacleKind.FART; }

	@Override
	protected final void createBody()
	{
		body = BodyFactory.createBoxBody(world, BodyDef.BodyType.DynamicBody, 0.4f, 1.25f, 1, 0.0f,
				(short) 16, (short) 14, (short) 1, false);
		body.setGravityScale(0.0f);
		body.setLinearVelocity(15, 0);
		// Lifetime grows by 3 seconds per utility level; for example, a level of 2 gives 2*3+3 = 9
		// seconds.
		lifetime = GameData.getInstance().getUtility(1) * 3 + 3;
	}
}
