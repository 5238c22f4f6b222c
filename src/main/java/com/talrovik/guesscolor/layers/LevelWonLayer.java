/*
 * Shows an end-of-round panel titled "Times Up !!" with the stored high score of the current mode,
 * a back button and a Twitter button. Sliding in hides and disables the game scene's pause button.
 * Sliding out hides the game layer and re-shows and re-registers pause without checking its state.
 * Back slides the panel out and then requests the mode scene. The Twitter button leaves the panel
 * up and hands the click to the activity on the UI thread.
 */
package com.talrovik.guesscolor.layers;

import com.talrovik.guesscolor.BaseActivity;
import com.talrovik.guesscolor.GameScene;
import com.talrovik.guesscolor.Managers.GameManager;
import com.talrovik.guesscolor.Managers.ResourcesManager;
import com.talrovik.guesscolor.Managers.SceneManager;
import com.talrovik.guesscolor.Managers.UserData;
import com.talrovik.guesscolor.music.SoundsAndMusic;

import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

public class LevelWonLayer extends ManagedLayer {

    /**
     * Shared instance used by the slide methods and both handlers through getInstance.
     */
    private static final LevelWonLayer INSTANCE = new LevelWonLayer();
    Sprite LayerBG;
    Sprite back;
    Sprite twitter;

    public static LevelWonLayer getInstance() {
        return INSTANCE;
    }

    //Layer slide in/out animation
    void animateSlideIn() {
        // Pause is hidden and taken out of touch handling while the panel is up.
        GameScene.getInstance().pause.setVisible(false);
        GameScene.getInstance().unregisterTouchArea(GameScene.getInstance().pause);
        getInstance().registerEntityModifier(new MoveYModifier(50, 0, BaseActivity.CAMERA_HEIGHT / 2f));
    }

    void animateSlideOut() {
        getInstance().registerEntityModifier(new MoveYModifier(50, getInstance().getY(), BaseActivity.CAMERA_HEIGHT));
        SceneManager.getInstance().hideGameLayer();
        // Runs on every slide-out, whatever pause's current visibility.
        GameScene.getInstance().pause.setVisible(true);
        GameScene.getInstance().registerTouchArea(GameScene.getInstance().pause);
    }

    @Override
    public void onLoadLayer() {
        //Background
        LayerBG = new Sprite(0, 0, ResourcesManager.getInstance().levelwonLayerBGTextureRegion, ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
        // The panel loses a sixth of its width and a quarter of its height, then each side is
        // multiplied by its scaling factor; e.g. 600 by 400 at factors 1.5 and 1 becomes 750 by
        // 300.
        LayerBG.setSize((LayerBG.getWidthScaled() - LayerBG.getWidthScaled() / 6) * ResourcesManager.getInstance()
                .scalingFactorX, (LayerBG.getHeightScaled() - LayerBG.getHeightScaled() / 4) * ResourcesManager.getInstance().scalingFactorY);
        LayerBG.setAnchorCenter(0, 0);
        // Moves the panel inside the layer, not the layer itself, centring it on camera-sized
        // coordinates.
        LayerBG.setPosition(mCamera.getWidth() / 2 - LayerBG.getWidth() / 2, mCamera.getHeight() / 2 - LayerBG.getHeight() / 2);
        attachChild(LayerBG);

        //Level Won Text
        Text title = new Text(0, 0, ResourcesManager.getInstance().moregamesfont, "Times Up !!",
                ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
        title.setAnchorCenter(0, 0);
        title.setPosition(LayerBG.getWidth() / 2 - title.getWidth() / 2,
                LayerBG.getHeight() / 4 - title.getHeight() / 2);
        LayerBG.attachChild(title);

        // Stays 0 when the mode is not 1, 2 or 3.
        int highscore=0;
        switch(GameManager.getInstance().getMode()){
            case 1:
                 highscore = UserData.getInstance().getHighScoreForMode1();
                break;
            case 2:
                 highscore = UserData.getInstance().getHighScoreForMode2();
                break;
            case 3:
                 highscore = UserData.getInstance().getHighScoreForMode3();
                break;
        }
        // The mode's stored best score is read once, when the layer loads.
        final Text scoreText = new Text(0, 0, ResourcesManager.getInstance().highscorefont, "Total Score " +String.valueOf(highscore), ResourcesManager.getInstance().vbom);
        scoreText.setAnchorCenter(0, 0);
        scoreText.setPosition(LayerBG.getWidth()/ 2 -
                        scoreText.getWidth() / 2, LayerBG.getHeight() / 2 -
                        scoreText.getHeightScaled() / 2);
        LayerBG.attachChild(scoreText);

        //Back Button
        back = new Sprite(0, 0, ResourcesManager.getInstance().backButtonTextureRegion, ResourcesManager.getInstance().activity.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
                    float pTouchAreaLocalY) {
                if (!pSceneTouchEvent.isActionUp()) {
                    return true;
                }
                // The slide-out hides the game layer before the mode scene is requested below.
                onHideLayer();
                if (!UserData.getInstance().isSoundMuted()) {
                    SoundsAndMusic.mButtonClickSound.play();
                }
                SceneManager.getInstance().loadModeScene(ResourcesManager.getInstance().engine);
                return true;
            }
        };
        back.setSize(50 * ResourcesManager.getInstance().scalingFactorX, 50 * ResourcesManager.getInstance().scalingFactorY);
        // e.g. a 500-wide panel and 50-wide button give x = 125 - 50 + 250 = 325.
        back.setPosition(LayerBG.getWidth() / 4 - back.getWidth() + 250, LayerBG.getHeight() * 3 / 4 - back.getHeight() / 2);
        LayerBG.attachChild(back);
        registerTouchArea(back);

        //Twitter Button
        twitter = new Sprite(0, 0, ResourcesManager.getInstance().twitterTextureRegion, ResourcesManager.getInstance().vbom) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
                    float pTouchAreaLocalY) {
                if (!pSceneTouchEvent.isActionUp()) {
                    return true;
                }
                // onTwitterClick runs on the Android UI thread through runOnUiThread; this button
                // neither hides the panel nor plays the click sound.
                ResourcesManager.getInstance().activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ResourcesManager.getInstance().activity.onTwitterClick();
                    }
                });
                return true;
            }
        };
        twitter.setSize(50 * ResourcesManager.getInstance().scalingFactorX, 50 * ResourcesManager.getInstance().scalingFactorY);
        // Sits right of back by 1.125 times its own width, e.g. 56.25 for a 50-wide button, on the
        // same row.
        twitter.setPosition(back.getX() + (2.25f * twitter.getWidth() / 2)
                , LayerBG.getHeight() * 3 / 4 - twitter.getHeight() / 2);
        LayerBG.attachChild(twitter);
        registerTouchArea(twitter);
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
