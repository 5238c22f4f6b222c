/*
 * Shows an about screen as one shared layer. onLoadLayer builds a full-screen background with a
 * back button on it, and onShowLayer slides the layer in. A released tap on the back button calls
 * onHideLayer, which slides the layer out and asks SceneManager to hide the menu layer. It also
 * lets the current scene update again.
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

public class AboutUs extends ManagedLayer {

    /**
     * Created once when the class loads; getInstance always returns this object, so the slide
     * methods and the touch handler all act on the same layer.
     */
    private static final AboutUs INSTANCE = new AboutUs(); //Implementing Singleton
    Sprite LayerBG;
    Sprite back;

    public static AboutUs getInstance() {
        return INSTANCE;
    }

    //Layer slide in/slide out animation
    void animateSlideIn() {
        // Moves the layer's Y from 0 to half the camera height, replacing the Y set in
        // onLoadLayer; 50 is the modifier's duration argument.
        getInstance().registerEntityModifier(new MoveYModifier(50, 0, BaseActivity.CAMERA_HEIGHT / 2f));
    }

    void animateSlideOut() {
        getInstance().registerEntityModifier(new MoveYModifier(50, getInstance().getY(), BaseActivity.CAMERA_HEIGHT));
        SceneManager.getInstance().hideMenuLayer();
        // Clears the current scene's ignore-update flag so that scene updates again once this
        // layer leaves.
        SceneManager.getInstance().getCurrentScene().setIgnoreUpdate(false);
    }

    @Override
    public void onLoadLayer() {
        //Layer's Background
        LayerBG = new Sprite(0, 0, ResourcesManager.getInstance().aboutUsBackgroundRegion, ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
        LayerBG.setSize(BaseActivity.CAMERA_WIDTH, BaseActivity.CAMERA_HEIGHT);
        LayerBG.setAnchorCenter(0, 0);
        // The background is sized to the camera, so both offsets are zero, e.g. 800/2 - 800/2 = 0,
        // and the layer sits at the origin.
        setPosition(mCamera.getWidth() / 2 - LayerBG.getWidth() / 2, mCamera.getHeight() / 2 - LayerBG.getHeight() / 2);
        attachChild(LayerBG);

        //Back button
        back = new Sprite(0, 0, ResourcesManager.getInstance().backButtonTextureRegion, ResourcesManager.getInstance().activity.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
                    float pTouchAreaLocalY) {
                // Down and move events are consumed without effect; only the release hides the
                // layer, so one tap acts once, and the click sound plays after the slide-out
                // starts unless muted.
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
         // Each axis has its own factor, e.g. factors 1.5 and 1.2 give a 75 by 60 button.
         back.setSize(50 * ResourcesManager.getInstance().scalingFactorX, 50 * ResourcesManager.getInstance().scalingFactorY);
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
