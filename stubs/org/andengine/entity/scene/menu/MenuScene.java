package org.andengine.entity.scene.menu;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.CameraScene;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.input.touch.TouchEvent;

/**
 * Stand-in for AndEngine's MenuScene: its items are attached and registered as touch areas; a down
 * on an item selects it and releasing the touch on the selected item calls the listener's
 * onMenuItemClicked. Other touch areas on it are handled as in any scene. Leaves out the menu
 * animator (buildAnimations lays nothing out: the game sets each item's size and place after it).
 */
public class MenuScene extends CameraScene {

	private final ArrayList<IMenuItem> mMenuItems = new ArrayList<IMenuItem>();
	private IOnMenuItemClickListener mOnMenuItemClickListener;
	private IMenuItem mSelectedMenuItem;

	public MenuScene(Camera pCamera) {
		super(pCamera);
	}

	public void addMenuItem(IMenuItem pMenuItem) {
		mMenuItems.add(pMenuItem);
		attachChild(pMenuItem.getEntity());
		registerTouchArea(pMenuItem);
	}

	public void buildAnimations() {
	}

	public void setOnMenuItemClickListener(IOnMenuItemClickListener pOnMenuItemClickListener) {
		mOnMenuItemClickListener = pOnMenuItemClickListener;
	}

	@Override
	protected boolean onAreaTouched(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (!mMenuItems.contains(pTouchArea))
			return super.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY);
		IMenuItem menuItem = (IMenuItem) pTouchArea;
		if (pSceneTouchEvent.isActionDown()) {
			mSelectedMenuItem = menuItem;
			menuItem.onSelected();
		} else if (pSceneTouchEvent.isActionUp() && mSelectedMenuItem == menuItem) {
			mSelectedMenuItem = null;
			menuItem.onUnselected();
			return mOnMenuItemClickListener != null && mOnMenuItemClickListener.onMenuItemClicked(this, menuItem, pTouchAreaLocalX, pTouchAreaLocalY);
		}
		return true;
	}

	public interface IOnMenuItemClickListener {
		boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY);
	}
}
