/*
 * Shows the stored best score for each of three modes on a full-screen layer with a back button.
 * onLoadLayer reads the three scores from UserData once and lays out three rows, each a label
 * followed by its value. Each row sits one text height from the one before. onShowLayer slides the
 * layer in, and a released tap on back calls onHideLayer, which slides it out and asks
 * SceneManager to hide the menu layer.
 */
package com.talrovik.guesscolor.layers;

import com.talrovik.guesscolor.BaseActivity;
import com.talrovik.guesscolor.Managers.ResourcesManager;
import com.talrovik.guesscolor.Managers.SceneManager;
import com.talrovik.guesscolor.Managers.UserData;
import com.talrovik.guesscolor.music.SoundsAndMusic;

import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

public class HighScore extends ManagedLayer {

    /**
     * Single instance; the slide methods and the back handler all reach it through getInstance.
     */
    private static final HighScore INSTANCE = new HighScore(); //Implementing Singleton
    Sprite LayerBG;
    Sprite back;

    public static HighScore getInstance() {
        return INSTANCE;
    }

    //Layer slide in/slide out animation
    void animateSlideIn() {
        getInstance().registerEntityModifier(new MoveYModifier(50, 0, BaseActivity.CAMERA_HEIGHT / 2f));
    }

    void animateSlideOut() {
        getInstance().registerEntityModifier(new MoveYModifier(50, getInstance().getY(), BaseActivity.CAMERA_HEIGHT));
        // Only hides the menu layer; unlike the about layer, it leaves the current scene's update
        // flag alone.
        SceneManager.getInstance().hideMenuLayer();
    }

    @Override
    public void onLoadLayer() {
        //Layer's Background
        LayerBG = new Sprite(0, 0, ResourcesManager.getInstance().menu_background_region, ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
	
        LayerBG.setSize(BaseActivity.CAMERA_WIDTH, BaseActivity.CAMERA_HEIGHT);
        LayerBG.setAnchorCenter(0, 0);
        // The background matches the camera size, so both offsets come to zero and the layer sits
        // at the origin.
        setPosition(mCamera.getWidth() / 2 - LayerBG.getWidth() / 2, mCamera.getHeight() / 2 - LayerBG.getHeight() / 2);
        attachChild(LayerBG);

        final Text HighscoreText1 = new Text(0, 0, ResourcesManager.getInstance().highscorefont, "EASY MODE   : ",
                ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
        // The first label is centred on screen; its X is reused for the other two labels so all
        // rows share one horizontal position.
        HighscoreText1.setPosition(BaseActivity.CAMERA_WIDTH/2f - HighscoreText1.getWidth() / 2,
                BaseActivity.CAMERA_HEIGHT / 2f - HighscoreText1.getHeight() / 2);
        attachChild(HighscoreText1);

        // The constructor coordinates are replaced by setPosition below; the value goes right of
        // its label by adding the label's width to the label's X, and the score is read only once,
        // here.
        final Text highScore1 = new Text(HighscoreText1.getX() + HighscoreText1.getWidth(),BaseActivity.CAMERA_HEIGHT / 2f ,
               ResourcesManager.getInstance().highscorefont, String.valueOf(UserData.getInstance().getHighScoreForMode1()),
               ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
        highScore1.setPosition(HighscoreText1.getX() + HighscoreText1.getWidth(),
                BaseActivity.CAMERA_HEIGHT / 2f - highScore1.getHeight() / 2);
        attachChild(highScore1);

        final Text HighscoreText2 = new Text(0, 0, ResourcesManager.getInstance().highscorefont, "MEDIUM MODE : ",
                ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
        // Each row's Y is the previous row's Y plus one text height; e.g. with a 480 camera and
        // 40-high text the rows land at 220, 260 and 300.
        HighscoreText2.setPosition(BaseActivity.CAMERA_WIDTH/2f - HighscoreText1.getWidth() / 2,
            (HighscoreText1.getY() +  (HighscoreText2.getHeight()*1)) );
        attachChild(HighscoreText2);

        final Text highscore2 = new Text(0, 0, ResourcesManager.getInstance().highscorefont, String.valueOf(UserData.getInstance()
                .getHighScoreForMode2()),
                ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
        // The value's Y steps from the first value's Y the same way, so it stays on its label's
        // row while both use the same font height.
        highscore2.setPosition(HighscoreText2.getX()+HighscoreText2.getWidth(),
                        (highScore1.getY()+(highScore1.getHeight()*1)) );
        attachChild(highscore2);

        final Text HighscoreText3 = new Text(0, 0, ResourcesManager.getInstance().highscorefont, "HARD MODE   : ",
                ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
        HighscoreText3.setPosition(BaseActivity.CAMERA_WIDTH/2f - HighscoreText1.getWidth() / 2,
                (HighscoreText2.getY() +  (highscore2.getHeight()*1)) );
        attachChild(HighscoreText3);

        final Text highscore3 = new Text(0, 0, ResourcesManager.getInstance().highscorefont, String.valueOf(UserData.getInstance()
                .getHighScoreForMode3()),
                ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
        // Same stepping as the second row: X after the label, Y one value height past the previous
        // value.
        highscore3.setPosition(HighscoreText3.getX()+HighscoreText3.getWidth(),
                (highscore2.getY()+(highscore2.getHeight()*1)) );
        attachChild(highscore3);

        //Back button
        back = new Sprite(0, 0, ResourcesManager.getInstance().backButtonTextureRegion, ResourcesManager.getInstance().activity.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
                    float pTouchAreaLocalY) {
                // Only the release acts; other touch phases are swallowed and still return true.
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
        back.setSize(50 * ResourcesManager.getInstance().scalingFactorX, 50 * ResourcesManager.getInstance().scalingFactorY);
        // Places the button near the lower left: x is a quarter of its own width, y a quarter of
        // the screen height less 20 scaled units; e.g. 50 wide, height 480, factor 1 gives (12.5,
        // 100).
        back.setPosition(back.getWidthScaled()/4, (BaseActivity.CAMERA_HEIGHT)/4f - 20 * ResourcesManager.getInstance().scalingFactorY);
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
