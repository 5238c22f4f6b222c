/*
 * Abstract base for enemies. The constructor stores the scene, texture region, speed and animation
 * speed, then calls createSprite, so a subclass builds and attaches its sprite during construction
 * with these fields already set.
 */
package com.talrovik.guesscolor.enemies;

import com.talrovik.guesscolor.GameScene;

import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

public abstract class BaseEnemy {

	protected GameScene gamescene;
	protected int speed, animSpeed;
	protected ITiledTextureRegion textureRegion;
	
	public BaseEnemy(GameScene mGameScene, PhysicsWorld mPhyicsWorld, ITiledTextureRegion mTextureRegion, int mSpeed, int animSpeed)
	{
		gamescene = mGameScene;
		textureRegion = mTextureRegion;
		speed = mSpeed;
		this.animSpeed = animSpeed;
		
		createSprite();
	}
	
	public abstract void createSprite();
	
	public abstract Sprite getSprite();
	
	public abstract void dispose();
}
