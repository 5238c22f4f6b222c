/*
 * Shows an instructions screen as one shared layer whose full-screen background carries a back
 * button. onLoadLayer builds it, and onShowLayer slides it from Y 0 to mid-screen. A released tap
 * on back calls onHideLayer, which moves the layer's Y to the camera height and asks SceneManager
 * to hide the menu layer.
 */
package com.talrovik.guesscolor.layers;

import com.talrovik.guesscolor.BaseActivity;
import com.talrovik.guesscolor.Managers.ResourcesManager;
import com.talrovik.guesscolor.Managers.SceneManager;
import com.talrovik.guesscolor.Managers.UserData;
import com.talrovik.guesscolor.music.SoundsAndMusic;

import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Instructions extends ManagedLayer {

    /**
     * Single instance used through getInstance by the slide methods and the touch handler.
     */
    private static final Instructions INSTANCE = new Instructions(); //Implementing Singleton
    Sprite LayerBG;
    Sprite back;

    public static Instructions getInstance() {
        return INSTANCE;
    }

    //Layer slide in/slide out animation
    void animateSlideIn() {
        // The Y set in onLoadLayer is replaced by this move from 0 to half the camera height; 50
        // is the duration argument.
        getInstance().registerEntityModifier(new MoveYModifier(50, 0, BaseActivity.CAMERA_HEIGHT / 2f));
    }

    void animateSlideOut() {
        getInstance().registerEntityModifier(new MoveYModifier(50, getInstance().getY(), BaseActivity.CAMERA_HEIGHT));
        SceneManager.getInstance().hideMenuLayer();
    }

    @Override
    public void onLoadLayer() {
        //Layer's Background
        LayerBG = new Sprite(0, 0, ResourcesManager.getInstance().optionsBackgroundRegion, ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
        LayerBG.setSize(BaseActivity.CAMERA_WIDTH, BaseActivity.CAMERA_HEIGHT);
        LayerBG.setAnchorCenter(0, 0);
        // The background is camera-sized, so this resolves to (0, 0).
        setPosition(mCamera.getWidth() / 2 - LayerBG.getWidth() / 2, mCamera.getHeight() / 2 - LayerBG.getHeight() / 2);
        attachChild(LayerBG);

        //Back button
        back = new Sprite(0, 0, ResourcesManager.getInstance().backButtonTextureRegion, ResourcesManager.getInstance().activity.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
                    float pTouchAreaLocalY) {
                // Touch-down and move are consumed without effect; the release hides the layer,
                // then plays the click unless sound is muted.
                if (!pSceneTouchEvent.isActionUp()) {
                    return true;
                }
                onHideLayer();
                if (!UserData.getInstance().isSoundMuted()) {
                    SoundsAndMusic.mButtonClickSound.play();
                }
                return true;
            }
        };

        // Both sides use scalingFactorY, so the button stays square; e.g. a factor of 1.2 gives 60
        // by 60.
        back.setSize(50 * ResourcesManager.getInstance().scalingFactorY, 50 * ResourcesManager.getInstance().scalingFactorY);
        back.setPosition(40,40);
        LayerBG.attachChild(back);
        registerTouchArea(back);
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
}
