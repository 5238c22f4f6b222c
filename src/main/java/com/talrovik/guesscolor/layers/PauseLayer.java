/*
 * Builds a pause overlay: a translucent grey screen, a centred panel titled "Game Paused" and
 * three buttons that go to the mode scene, restart the current mode or resume. Showing the layer
 * slides it into place. Hiding goes through animateSlideOut, which has SceneManager remove the
 * layer and lets the current scene update again. Each button plays the click sound unless sounds
 * are muted, and acts only when the finger lifts.
 */
package com.talrovik.guesscolor.layers;

import android.os.Handler;

import com.talrovik.guesscolor.BaseActivity;
import com.talrovik.guesscolor.Managers.GameManager;
import com.talrovik.guesscolor.Managers.ResourcesManager;
import com.talrovik.guesscolor.Managers.SceneManager;
import com.talrovik.guesscolor.Managers.UserData;
import com.talrovik.guesscolor.music.SoundsAndMusic;

import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.shape.Shape;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

public class PauseLayer extends ManagedLayer {
	/**
	 * One instance, created lazily by getInstance; the setter below writes through it, so any
	 * reference configures that same instance.
	 */
	public static PauseLayer INSTANCE = null;
	public static PauseLayer getInstance() {
		if (INSTANCE == null)
			INSTANCE = new PauseLayer();
		return INSTANCE;
	}
	public PauseLayer setCallbackHandlerToRestartCountDown(Handler mHandlerToRestartTimer) {
		getInstance().mHandlerToRestartTimer = mHandlerToRestartTimer;
		return getInstance();
	}

	private Handler mHandlerToRestartTimer;
	Sprite LayerBG;
	Sprite back, reload, resume;
	@Override
	public void onLoadLayer() {

		Shape rect = new Rectangle(0, 0, BaseActivity.CAMERA_WIDTH, BaseActivity.CAMERA_HEIGHT, ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
		rect.setColor(0.38f, 0.38f, 0.38f, 0.5f);
		attachChild(rect);
		LayerBG = new Sprite(0, 0, ResourcesManager.getInstance().pauseLayerTextureRegion, ResourcesManager.getInstance().activity.getVertexBufferObjectManager()); 
		// Shrinks the panel to three quarters of its texture size on each axis, e.g. a 400 by 240
		// region becomes 300 by 180.
		LayerBG.setSize(LayerBG.getWidthScaled() - LayerBG.getWidthScaled()/4, LayerBG.getHeightScaled() - LayerBG.getHeightScaled()/4);
		LayerBG.setAnchorCenter(0, 0);
		LayerBG.setPosition(mCamera.getWidth()/2 - LayerBG.getWidth()/2, mCamera.getHeight()/2 - LayerBG.getHeight()/2);
		attachChild(LayerBG);
		Text	 title = new Text(0, 0, ResourcesManager.getInstance().moregamesfont, "Game Paused", ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
		title.setAnchorCenter(0, 0);
		// The title is a child of the panel, so these coordinates are relative to it: the title is
		// centred across the panel at a quarter of the panel's height.
		title.setPosition(LayerBG.getWidth()/2 - title.getWidth()/2, LayerBG.getHeight()/4 - title.getHeight()/2);
		LayerBG.attachChild(title);

		// Acts on the release only, so one tap leaves the game once; hiding first lets the current
		// scene update again before the mode scene loads.
		back = new Sprite(0, 0, ResourcesManager.getInstance().backButtonTextureRegion, ResourcesManager.getInstance().activity.getVertexBufferObjectManager())
		{			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
		{
			// Down and move events are still reported as handled, so they do not fall through to
			// anything under the button.
			if (!pSceneTouchEvent.isActionUp())
				return true;
			onHideLayer();
            if (!UserData.getInstance().isSoundMuted()) SoundsAndMusic.mButtonClickSound.play();
			SceneManager.getInstance().loadModeScene(ResourcesManager.getInstance().engine);
			return true;
		}
		};
		back.setSize(70, 70);
		back.setPosition(LayerBG.getWidth()/4 - back.getWidth() + 85, LayerBG.getHeight()*3/4 - back.getHeight()/2 );
		LayerBG.attachChild(back);
		registerTouchArea(back);
		 
		// Final position is set below, once the size is known
		reload = new Sprite(0, 0, ResourcesManager.getInstance().replayButtonTextureRegion, ResourcesManager.getInstance().activity.getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if (pSceneTouchEvent.isActionUp()) {
                    if (!UserData.getInstance().isSoundMuted()) SoundsAndMusic.mButtonClickSound.play();
					PauseLayer.this.onHideLayer();
					// Hiding the layer first unpauses the scene that is about to be detached. The
					// game state is then reset, and the mode read back from GameManager is loaded
					// fresh.
					SceneManager.getInstance().getCurrentScene().detachSelf();	
					GameManager.getInstance().resetGame();
					SceneManager.getInstance().reloadGame(ResourcesManager.getInstance().engine, GameManager.getInstance().getMode());
				}
				return true;	
			}
		};
		reload.setSize(70, 70);
		// Adding one button width (70 * 2 / 2 = 70) puts reload right beside back. Resume below
		// uses the same step, so the three buttons sit edge to edge.
		reload.setPosition(back.getX()+ reload.getWidth()*2/2, LayerBG.getHeight()*3/4 - reload.getHeight()/2);
		LayerBG.attachChild(reload);
		registerTouchArea(reload);

	 
		resume = new Sprite(0, 0, ResourcesManager.getInstance().resumeButtonTexureRegion, ResourcesManager.getInstance().activity.getVertexBufferObjectManager())
		{			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
		{
			if (!pSceneTouchEvent.isActionUp())
				return true;
            if (!UserData.getInstance().isSoundMuted()) SoundsAndMusic.mButtonClickSound.play();
			PauseLayer.this.onHideLayer();
			return true;
		}

		};
		resume.setSize(70, 70);
		resume.setPosition(reload.getX() + resume.getWidth()*2/2, LayerBG.getHeight()*3/4 - resume.getHeight()/2);
		LayerBG.attachChild(resume);
		registerTouchArea(resume);
	}

	@Override
	public void onShowLayer() {
		animateSlideIn();
	}

	@Override
	public void onHideLayer() {
		animateSlideOut();
	}

	@Override
	public void onUnloadLayer() {

	}


	void animateSlideIn() {

		// Animates the layer's y from minus half the camera height to 0 over two seconds, sliding
		// it into its rest position.
		getInstance().registerEntityModifier(new MoveYModifier(2, -BaseActivity.CAMERA_HEIGHT / 2f, 0));
	}

	void animateSlideOut() {
		// Nothing is animated here: the layer is removed through SceneManager at once, and
		// clearing the scene's ignore-update flag restarts the game's updates.
		SceneManager.getInstance().hideGameLayer();
		SceneManager.getInstance().getCurrentScene().setIgnoreUpdate(false);
	}

}
