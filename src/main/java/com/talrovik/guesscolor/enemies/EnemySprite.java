/*
 * Spawns an animated enemy at a random point on the left or right screen edge, attaches it to the
 * game scene and moves it toward the screen centre each frame. Because the BaseEnemy constructor
 * calls createSprite, the sprite exists once construction returns. dispose later detaches it on
 * the engine's update thread.
 */
package com.talrovik.guesscolor.enemies;

import com.badlogic.gdx.physics.box2d.Body;
import com.talrovik.guesscolor.BaseActivity;
import com.talrovik.guesscolor.GameScene;
import com.talrovik.guesscolor.Managers.ResourcesManager;

import java.util.Random;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class EnemySprite extends BaseEnemy {

	Body enemyBody;
	/**
	 * Has no initializer because createSprite runs inside the superclass constructor; an
	 * initializer would run afterwards and overwrite the sprite it assigned.
	 */
	AnimatedSprite sprite;
	public EnemySprite(GameScene mGameScene, PhysicsWorld mPhysicsWorld,
			ITiledTextureRegion mTextureRegion, int pSpeed, int animSpeed) 
	{
		super(mGameScene, mPhysicsWorld, mTextureRegion, pSpeed, animSpeed);
	}

	@Override
	public void createSprite() 
	{	
	
		sprite = new AnimatedSprite(BaseActivity.CAMERA_WIDTH/4, BaseActivity.CAMERA_HEIGHT/4, 60, 60, textureRegion,
				ResourcesManager.getInstance().vbom) 
		{
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) 
			{
				// drift towards the vertical centre and move horizontally towards the horizontal centre
				if (sprite.getY() > BaseActivity.CAMERA_HEIGHT/2 - sprite.getHeightScaled()/2)
					sprite.setY(sprite.getY() - (10 * pSecondsElapsed));
				if (sprite.getY() < BaseActivity.CAMERA_HEIGHT/2 - sprite.getHeightScaled()/2)
					sprite.setY(sprite.getY() + (10 * pSecondsElapsed));
				// Horizontal steps scale speed (pixels per second) by elapsed seconds, so speed
				// 100 over a 0.016 s frame moves 1.6 px. Moving right also turns the sprite 180
				// degrees.
				if (sprite.getX() < BaseActivity.CAMERA_WIDTH/2 - sprite.getWidthScaled()/2)
				{
					sprite.setX(sprite.getX() + ( speed * pSecondsElapsed));
					sprite.setRotation(180f);
				}
				if (sprite.getX() > BaseActivity.CAMERA_WIDTH/2 - sprite.getWidthScaled()/2)
					sprite.setX(sprite.getX() - ( speed * pSecondsElapsed));
				super.onManagedUpdate(pSecondsElapsed);
			}
		};
		sprite.setSize(50* ResourcesManager.getInstance().scalingFactorX, 50* ResourcesManager.getInstance().scalingFactorY);
		float x = 0, y = 0;
		Random random = new Random();
		// nextInt(2) yields 0 or 1, so x lands on one edge and y is uniform over [0,
		// CAMERA_HEIGHT).
		int r = random.nextInt(2);
		switch (r)
		{
			case 0:	//left of screen
				x = 0;
				y = random.nextInt((int) BaseActivity.CAMERA_HEIGHT);
				break;
			case 1:	//right of screen
				x = BaseActivity.CAMERA_WIDTH;
				y = random.nextInt((int) BaseActivity.CAMERA_HEIGHT);
				break;
		}
		sprite.setPosition(x, y);
		// Eleven equal durations of animSpeed milliseconds drive frames 0 through 10 in a loop.
		sprite.animate(new long[] { animSpeed, animSpeed, animSpeed,
				animSpeed, animSpeed, animSpeed, animSpeed, animSpeed,
				animSpeed, animSpeed, animSpeed }, 0, 10, true);
		gamescene.attachChild(sprite);
	}

	@Override
	public AnimatedSprite getSprite() {
		
		return sprite;
	}

	@Override
	public void dispose() {
		
		ResourcesManager.getInstance().activity.runOnUpdateThread(new Runnable() {
			
			@Override
			public void run() {
				
				gamescene.detachChild(sprite);
			}
		}, ResourcesManager.getInstance().activity.getEngine().isRunning());
		
	}

}
