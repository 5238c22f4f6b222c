package org.andengine.entity.scene.menu.item.decorator;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.input.touch.TouchEvent;

/**
 * Stand-in for AndEngine's ScaleMenuItemDecorator: hands every call on to its item and scales it
 * while it is selected. Leaves out the other decorator hooks.
 */
public class ScaleMenuItemDecorator implements IMenuItem {

	private final IMenuItem mMenuItem;
	private final float mSelectedScale, mUnselectedScale;

	public ScaleMenuItemDecorator(IMenuItem pMenuItem, float pSelectedScale, float pUnselectedScale) {
		mMenuItem = pMenuItem;
		mSelectedScale = pSelectedScale;
		mUnselectedScale = pUnselectedScale;
		mMenuItem.getEntity().setScale(pUnselectedScale);
	}

	/**
	 * Unlike AndEngine's decorator, which calls the wrapped item's onSelected before scaling, this
	 * only sets the scale, so the item's own hook never runs.
	 */
	@Override
	public void onSelected() { mMenuItem.getEntity().setScale(mSelectedScale); }

	/**
	 * Likewise, the wrapped item's onUnselected is never called.
	 */
	@Override
	public void onUnselected() { mMenuItem.getEntity().setScale(mUnselectedScale); }

	@Override
	public int getID() { return mMenuItem.getID(); }

	@Override
	public Entity getEntity() { return mMenuItem.getEntity(); }

	@Override
	public boolean contains(float pX, float pY) { return mMenuItem.contains(pX, pY); }

	@Override
	public float[] convertSceneCoordinatesToLocalCoordinates(float pX, float pY) { return mMenuItem.convertSceneCoordinatesToLocalCoordinates(pX, pY); }

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) { return mMenuItem.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY); }

	@Override
	public void setSize(float pWidth, float pHeight) { mMenuItem.setSize(pWidth, pHeight); }

	@Override
	public float getWidth() { return mMenuItem.getWidth(); }

	@Override
	public float getHeight() { return mMenuItem.getHeight(); }

	@Override
	public float getWidthScaled() { return mMenuItem.getWidthScaled(); }

	@Override
	public float getHeightScaled() { return mMenuItem.getHeightScaled(); }

	@Override
	public void setPosition(float pX, float pY) { mMenuItem.setPosition(pX, pY); }

	@Override
	public float getX() { return mMenuItem.getX(); }

	@Override
	public float getY() { return mMenuItem.getY(); }
}
