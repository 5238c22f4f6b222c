package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.adt.color.Color;

/**
 * Stand-in for AndEngine's Entity (GLES2-AnchorCenter): a node of the scene tree with position
 * (its anchor centre, y up), size, anchor, scale, rotation, colour, visibility, children, update
 * handlers and entity modifiers. Children sit in their parent's box, origin at its lower-left
 * corner. Leaves out drawing, rotation in coordinate conversion, z-order and culling.
 */
public class Entity {

	protected float mX, mY, mWidth, mHeight;
	protected float mScaleX = 1, mScaleY = 1, mRotation;
	protected float mAnchorCenterX = 0.5f, mAnchorCenterY = 0.5f;
	protected final Color mColor = new Color(1, 1, 1, 1);
	protected boolean mVisible = true, mIgnoreUpdate;
	private Entity mParent;
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();

	public Entity() {
	}

	public Entity(float pX, float pY, float pWidth, float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getX() { return mX; }
	public float getY() { return mY; }
	public void setX(float pX) { mX = pX; }
	public void setY(float pY) { mY = pY; }
	public void setPosition(float pX, float pY) { mX = pX; mY = pY; }
	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }
	public void setSize(float pWidth, float pHeight) { mWidth = pWidth; mHeight = pHeight; }
	public float getWidthScaled() { return mWidth * mScaleX; }
	public float getHeightScaled() { return mHeight * mScaleY; }
	public void setScale(float pScale) { mScaleX = pScale; mScaleY = pScale; }
	public void setAnchorCenter(float pX, float pY) { mAnchorCenterX = pX; mAnchorCenterY = pY; }
	public void setRotation(float pRotation) { mRotation = pRotation; }
	public boolean isVisible() { return mVisible; }
	public void setVisible(boolean pVisible) { mVisible = pVisible; }
	public boolean isIgnoreUpdate() { return mIgnoreUpdate; }
	public void setIgnoreUpdate(boolean pIgnoreUpdate) { mIgnoreUpdate = pIgnoreUpdate; }

	public Color getColor() { return mColor; }
	public float getRed() { return mColor.getRed(); }
	public float getGreen() { return mColor.getGreen(); }
	public float getBlue() { return mColor.getBlue(); }
	public void setColor(Color pColor) { mColor.set(pColor.getRed(), pColor.getGreen(), pColor.getBlue(), pColor.getAlpha()); }
	public void setColor(float pRed, float pGreen, float pBlue, float pAlpha) { mColor.set(pRed, pGreen, pBlue, pAlpha); }

	public Entity getParent() { return mParent; }
	public int getChildCount() { return mChildren.size(); }
	public Entity getChildByIndex(int pIndex) { return mChildren.get(pIndex); }

	/**
	 * AndEngine's attachChild throws IllegalStateException when the entity already has a parent;
	 * this stub skips that check, so such an entity also stays in its old parent's child list.
	 */
	public void attachChild(Entity pEntity) {
		pEntity.mParent = this;
		mChildren.add(pEntity);
	}

	public boolean detachChild(Entity pEntity) {
		if (!mChildren.remove(pEntity))
			return false;
		pEntity.mParent = null;
		return true;
	}

	public boolean detachSelf() {
		return mParent != null && mParent.detachChild(this);
	}

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) { mUpdateHandlers.add(pUpdateHandler); }
	public boolean unregisterUpdateHandler(IUpdateHandler pUpdateHandler) { return mUpdateHandlers.remove(pUpdateHandler); }
	public void registerEntityModifier(IEntityModifier pEntityModifier) { mEntityModifiers.add(pEntityModifier); }

	/** Runs onManagedUpdate unless this entity ignores updates. */
	public void onUpdate(float pSecondsElapsed) {
		if (!mIgnoreUpdate)
			onManagedUpdate(pSecondsElapsed);
	}

	/** Modifiers, then update handlers, then children; each list may change while it is run. */
	protected void onManagedUpdate(float pSecondsElapsed) {
		for (IEntityModifier modifier : new ArrayList<IEntityModifier>(mEntityModifiers)) {
			if (modifier.onUpdate(pSecondsElapsed, this))
				mEntityModifiers.remove(modifier);
		}
		for (IUpdateHandler handler : new ArrayList<IUpdateHandler>(mUpdateHandlers))
			handler.onUpdate(pSecondsElapsed);
		for (Entity child : new ArrayList<Entity>(mChildren))
			child.onUpdate(pSecondsElapsed);
	}

	/** Local coordinates (origin at the lower-left corner of this box) to scene coordinates. */
	public float[] convertLocalCoordinatesToSceneCoordinates(float pX, float pY) {
		float x = mX + mWidth * (0.5f - mAnchorCenterX) + (pX - mWidth / 2) * mScaleX;
		float y = mY + mHeight * (0.5f - mAnchorCenterY) + (pY - mHeight / 2) * mScaleY;
		return mParent == null ? new float[] { x, y } : mParent.convertLocalCoordinatesToSceneCoordinates(x, y);
	}

	public float[] convertSceneCoordinatesToLocalCoordinates(float pX, float pY) {
		float[] parent = mParent == null ? new float[] { pX, pY } : mParent.convertSceneCoordinatesToLocalCoordinates(pX, pY);
		return new float[] {
				(parent[0] - mX - mWidth * (0.5f - mAnchorCenterX)) / mScaleX + mWidth / 2,
				(parent[1] - mY - mHeight * (0.5f - mAnchorCenterY)) / mScaleY + mHeight / 2 };
	}
}
