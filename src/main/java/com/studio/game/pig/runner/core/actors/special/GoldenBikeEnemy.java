/*
 * A motorbike built from three Box2D bodies: a polygon frame and two wheels, each joined to the
 * frame by a revolute joint. The bike rolls right and jumps on a tap, but only while both wheels
 * are near the ground. reset moves the frame through the base class, then puts each wheel at its
 * joint anchor so the joints start unstrained. update runs only while GameState.state is 8. Any
 * hit ends the level and adds 1 to the score. dispose destroys both wheels before the frame body.
 * render draws the rear wheel, then the rotated bike sprite, then the front wheel, so the sprite
 * covers the rear wheel and the front wheel covers the sprite.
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
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

public final class GoldenBikeEnemy extends HazardActor 
{	
	public Body rearWheel = null;
	public Body frontWheel = null;
	public float width = 3.25f;
	public float height = 2.05f;
	private float elapsed;
	/**
	 * One definition is reused for both joints, with each field set again before each createJoint
	 * call.
	 */
	RevoluteJointDef jointDef = new RevoluteJointDef();
	/**
	 * Field initializers run in declaration order, so width and height already hold 3.25 and 2.05
	 * here. The outline runs from (1.625,-0.5125) to a top point at (-0.542,0.82), and is flat
	 * along y -1.025.
	 */
	private Vector2[] frameVertices = new Vector2[]{new Vector2(width / 2f, -height / 4f), new Vector2(-width / 6f, height / 2.5f), 
                                                    new Vector2(-width / 2f, -height / 4f), new Vector2(-width / 2f, -height / 2f),
                                                    new Vector2(width / 2f, -height / 2f)};
	
	public GoldenBikeEnemy(World world, GameWorld gameWorld) 
	{
		super(world, gameWorld);
		bounds = new Rectangle();
	}
	
	@Override
	public final ObstacleKinds.ObstacleKind getType() { return ObstacleKinds.ObstacleKind.GOLDEN_BIKE; }	     
	
    @Override
    public final void reset(float x, float y)
    {
    	super.reset(x, y);
    	// These offsets match localAnchorA in createBody, so each wheel sits on its joint's
    	// anchor. Angle 0 undoes any spin.
    	frontWheel.setTransform(x + 1.4f, y - 0.75f, 0);
    	rearWheel.setTransform(x - 1.4f, y - 0.75f, 0);
    	elapsed = 0;
    }
    
	@Override
	protected final void createBody()
	{
		body = BodyFactory.createPolygonBody(world, BodyDef.BodyType.DynamicBody, frameVertices);	
		
		frontWheel = BodyFactory.createCircleBody(world, BodyDef.BodyType.DynamicBody, 0, 0.4f, 0.90f, 
				(short) 16, (short) 14, false);

		rearWheel = BodyFactory.createCircleBody(world, BodyDef.BodyType.DynamicBody, 0, 0.4f, 0.90f, 
				(short) 16, (short) 14, false);		
				
		// Anchor at (1.4,-0.75) in the frame's space, joined to the wheel's centre;
		// collideConnected false stops the wheel colliding with its own frame.
		jointDef.bodyA = body;
		jointDef.bodyB = frontWheel;
		jointDef.collideConnected = false;
		jointDef.localAnchorA.set(1.4f, -0.75f);
		jointDef.localAnchorB.set(0, 0);
		jointDef.enableMotor = true;
		// Box2D copies the definition when the joint is created, so changing jointDef afterwards
		// does not affect this joint.
		world.createJoint(jointDef);
		
		jointDef.bodyA = body;
		jointDef.bodyB = rearWheel;
		jointDef.collideConnected = false;
		jointDef.localAnchorA.set(-1.4f, -0.75f);
		jointDef.localAnchorB.set(0, 0);
		jointDef.enableMotor = true;
		world.createJoint(jointDef);

		// All three bodies start at the same 4.5 speed so the joints are not jerked apart on the
		// first step.
		body.setLinearVelocity(4.5f, 0f);
		frontWheel.setLinearVelocity(4.5f, 0f);
		rearWheel.setLinearVelocity(4.5f, 0f);
	}
	
    @Override
    public final void dispose()
    {
    	// Wheels go first; in Box2D, destroying a body also removes the joints attached to it.
    	if (frontWheel != null) world.destroyBody(frontWheel);
    	if (rearWheel != null) world.destroyBody(rearWheel);
    	super.dispose();
    }
       
	@Override
	public final void update(float delta)
	{
    	if (GameState.state == 8)
    	{
        	// About 2.17 wide, centred on x; it reaches from 1.025 below the centre to 0.615 above
        	// it.
        	bounds.set(body.getPosition().x - width/3f, body.getPosition().y - height/2f, width/1.5f, height/1.25f);	
        	
			// jump only while both wheels are on the ground
			if (frontWheel.getPosition().y < 1.22f && rearWheel.getPosition().y < 1.22f) 
			{
				if (Gdx.input.justTouched())
				{
					TempVectors.tempVectorA.set(0, 60.0f);
					// The impulse point is 0.08 left of the centre of mass, so the 60 upward push
					// also adds a small tilt, since rotation is not fixed.
					TempVectors.tempVectorC.set(body.getPosition().x - .08f, body.getPosition().y);
					body.applyLinearImpulse(TempVectors.tempVectorA, TempVectors.tempVectorC, true);
				}				
			}			
			
    		elapsed += delta;			

    		// Any single hit ends the level, and 1 is added to the score on every update while
    		// hits stays above 0.
    		if (hits > 0)
    		{
    			gameWorld.levelManager.end();
    			GameScreen.score += 1;
    		}    			
    	}    	    	
	}	
	
	@Override
	public final void render(SpriteBatch batch)
	{		
		// The wheel sprite is rotated by GameWorld.scrollOffset degrees, not by the wheel body's
		// own angle.
		batch.draw(GameAssets.rearWheel, rearWheel.getPosition().x - 0.4f, rearWheel.getPosition().y - 0.4f, 0.4f, 0.4f, 0.8f, 0.8f, 1, 1, GameWorld.scrollOffset);  		
		Sprite sprite = GameAssets.goldenPigBike.getKeyFrameAt(elapsed);
		sprite.setPosition(body.getPosition().x - width / 2.0f, body.getPosition().y - height / 2.0f);
		// Box2D angles are in radians, and Sprite.setRotation takes degrees.
		sprite.setRotation((float)Math.toDegrees(body.getAngle()));		
        sprite.draw(batch);  
  		batch.draw(GameAssets.frontWheel, frontWheel.getPosition().x - 0.375f, frontWheel.getPosition().y - 0.375f, 0.375f, 0.375f, 0.75f, 0.75f, 1, 1, GameWorld.scrollOffset);  		
	}	

    @Override
    public final void countHit()
    {
    	// Same as HazardActor.countHit: one hit per call.
    	hits++;
    }
}
