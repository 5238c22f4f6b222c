package org.andengine.entity.scene.menu.item;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;

/**
 * Stand-in for AndEngine's IMenuItem: a touch area with an id and a box. getEntity is this
 * stand-in's own: the entity a MenuScene attaches (a decorator hands on its item's).
 */
public interface IMenuItem extends ITouchArea {
	int getID();
	Entity getEntity();
	void onSelected();
	void onUnselected();
	void setSize(float pWidth, float pHeight);
	float getWidth();
	float getHeight();
	float getWidthScaled();
	float getHeightScaled();
	void setPosition(float pX, float pY);
	float getX();
	float getY();
}
