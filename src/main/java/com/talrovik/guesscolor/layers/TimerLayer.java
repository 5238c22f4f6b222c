/*
 * Shows a full-screen congratulation after a timed stretch of play, then passes the next countdown
 * length to a handler. setTime must be called before the layer loads, because onLoadLayer writes
 * the minutes into the text. A touch-down hides the layer, resumes the current scene and sends the
 * next length.
 */
package com.talrovik.guesscolor.layers;

import android.os.Handler;
import android.util.Log;

import com.talrovik.guesscolor.BaseActivity;
import com.talrovik.guesscolor.Managers.ResourcesManager;
import com.talrovik.guesscolor.Managers.SceneManager;

import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.shape.Shape;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.adt.align.HorizontalAlign;

public class TimerLayer extends ManagedLayer {
	/**
	 * The constructor is private, so this lazily created instance is the only one.
	 */
	public static TimerLayer getInstance() {
		if (INSTANCE == null)
			INSTANCE = new TimerLayer();
		return INSTANCE;
	}
	public TimerLayer setCallbackHandlerToRestartCountDown(Handler mHandlerToRestartTimer) {
		getInstance().mHandlerToRestartTimer = mHandlerToRestartTimer;
		return getInstance();
	}
	private static TimerLayer INSTANCE = null;

	private TimerLayer(){
	}

	private Sprite LayerBG;
	private int mMilliseconds;
	private Handler mHandlerToRestartTimer = null;
	public TimerLayer setTime(int milliseconds) {
		getInstance().mMilliseconds = milliseconds; 
		return getInstance();
	}
	

	@Override
	public void onLoadLayer() {
		setTouchAreaBindingOnActionDownEnabled(true);
		Shape rect = new Rectangle(0, 0, BaseActivity.CAMERA_WIDTH, BaseActivity.CAMERA_HEIGHT, ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
		rect.setColor(0.38f, 0.38f, 0.38f, 0.5f);
		attachChild(rect); 
		// 60000 ms per minute
		final Text title = new Text(0, 0, ResourcesManager.getInstance().scoreFont, "Congratulations for completing " + String.valueOf(mMilliseconds/60000) + " minutes \n\n\n Tap to Continue", ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
		title.setPosition(BaseActivity.CAMERA_WIDTH/2f - title.getWidth()/2, BaseActivity.CAMERA_HEIGHT/2f - title.getHeight()/2);
		title.setHorizontalAlign(HorizontalAlign.CENTER);
		rect.attachChild(title);
	}

	@Override
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		// Only the down action dismisses the layer, so one tap hides it once; every event is
		// reported as handled.
		if (pSceneTouchEvent.isActionDown())
			onHideLayer();
		return true;
	}

	@Override
	public void onShowLayer() {
 		getInstance().registerEntityModifier(new MoveXModifier(6, -BaseActivity.CAMERA_WIDTH, 0));
	}

	@Override
	public void onHideLayer() {
		getInstance().registerEntityModifier(new MoveXModifier(6, 0, BaseActivity.CAMERA_WIDTH));
		SceneManager.getInstance().hideGameLayer();
		SceneManager.getInstance().getCurrentScene().setIgnoreUpdate(false);
		int newCountDownValue;
		// 120000 becomes 240000 and 240000 becomes 480000; any other value, including 480000,
		// restarts at 240000.
		switch (mMilliseconds) {
			case 120000:
				newCountDownValue = 240000;
				break;
			case 240000:
				newCountDownValue = 480000;
				break;
			default:
				newCountDownValue = 240000;
				break;
		}
		if (mHandlerToRestartTimer != null)  {
			// The new length is sent as the message's what code, so the receiving handler reads it
			// from there.
			mHandlerToRestartTimer.sendEmptyMessage(newCountDownValue);
			Log.d("NextCountDownValue", "NextCountDownValue" + " " + String.valueOf(newCountDownValue));
		}
	}
	
	 
	public void resetHandler()
	{
		// With no handler set, hiding still resumes the scene but sends no countdown.
		mHandlerToRestartTimer = null;
	}
	
	
	@Override
	public void onUnloadLayer() {
	}

}
