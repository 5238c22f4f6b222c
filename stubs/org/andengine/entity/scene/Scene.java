package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.IBackground;
import org.andengine.input.touch.TouchEvent;

/**
 * Stand-in for AndEngine's Scene: the root of what is shown. It counts the seconds of its own
 * managed updates, holds a background, touch areas and one child scene with modal draw, update and
 * touch flags. A touch goes to the child scene first, then to the touch areas, front-most (last
 * registered) first; with binding on action down, the area that took a down also gets the rest of
 * that touch. Leaves out drawing, IOnSceneTouchListener and the other traversal options.
 */
public class Scene extends Entity {

	private float mSecondsElapsedTotal;
	private IBackground mBackground;
	private boolean mBackgroundEnabled = true;
	private Scene mChildScene;
	private boolean mChildSceneModalDraw, mChildSceneModalUpdate, mChildSceneModalTouch;
	private final ArrayList<ITouchArea> mTouchAreas = new ArrayList<ITouchArea>();
	private boolean mTouchAreaBindingOnActionDownEnabled;
	private ITouchArea mBoundTouchArea;

	public float getSecondsElapsedTotal() { return mSecondsElapsedTotal; }
	public void setBackground(IBackground pBackground) { mBackground = pBackground; }
	public void setBackgroundEnabled(boolean pEnabled) { mBackgroundEnabled = pEnabled; }

	public Scene getChildScene() { return mChildScene; }
	public boolean hasChildScene() { return mChildScene != null; }

	public void setChildScene(Scene pChildScene) {
		setChildScene(pChildScene, false, false, false);
	}

	public void setChildScene(Scene pChildScene, boolean pModalDraw, boolean pModalUpdate, boolean pModalTouch) {
		mChildScene = pChildScene;
		mChildSceneModalDraw = pModalDraw;
		mChildSceneModalUpdate = pModalUpdate;
		mChildSceneModalTouch = pModalTouch;
	}

	public void clearChildScene() {
		mChildScene = null;
	}

	public void registerTouchArea(ITouchArea pTouchArea) { mTouchAreas.add(pTouchArea); }
	public boolean unregisterTouchArea(ITouchArea pTouchArea) { return mTouchAreas.remove(pTouchArea); }
	public void setTouchAreaBindingOnActionDownEnabled(boolean pEnabled) { mTouchAreaBindingOnActionDownEnabled = pEnabled; }

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		if (mChildScene == null || !mChildSceneModalUpdate) {
			mSecondsElapsedTotal += pSecondsElapsed;
			super.onManagedUpdate(pSecondsElapsed);
		}
		if (mChildScene != null)
			mChildScene.onUpdate(pSecondsElapsed);
	}

	/** The touch in scene coordinates; true when something took it. */
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		if (mChildScene != null && (mChildScene.onSceneTouchEvent(pSceneTouchEvent) || mChildSceneModalTouch))
			return true;
		if (mBoundTouchArea != null && !pSceneTouchEvent.isActionDown()) {
			ITouchArea bound = mBoundTouchArea;
			if (pSceneTouchEvent.isActionUp())
				mBoundTouchArea = null;
			return dispatch(bound, pSceneTouchEvent);
		}
		ArrayList<ITouchArea> areas = new ArrayList<ITouchArea>(mTouchAreas);
		for (int i = areas.size() - 1; i >= 0; i--) {
			ITouchArea area = areas.get(i);
			if (area.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY()) && dispatch(area, pSceneTouchEvent)) {
				if (mTouchAreaBindingOnActionDownEnabled && pSceneTouchEvent.isActionDown())
					mBoundTouchArea = area;
				return true;
			}
		}
		return false;
	}

	private boolean dispatch(ITouchArea pTouchArea, TouchEvent pSceneTouchEvent) {
		float[] local = pTouchArea.convertSceneCoordinatesToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
		return onAreaTouched(pSceneTouchEvent, pTouchArea, local[0], local[1]);
	}

	/** Hands a touch to an area that holds it; MenuScene treats its items here. */
	protected boolean onAreaTouched(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return pTouchArea.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
}
