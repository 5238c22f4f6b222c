/*
 * Shows a game-over panel over the game scene: a translucent full-screen rectangle, a panel titled
 * "Game Failed", and back and replay buttons. Sliding in hides and disables the game scene's pause
 * button. Sliding out hides the game layer, requests the mode scene through SceneManager and
 * brings pause back. Back only slides the layer out, while replay also detaches the current scene,
 * resets GameManager and reloads the game in its mode.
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
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.shape.Shape;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

public class LevelFailed extends ManagedLayer {

    /**
     * Single instance reached through getInstance by the slide methods and both button handlers.
     */
    private static final LevelFailed INSTANCE = new LevelFailed();
    Sprite LayerBG;
    Sprite back;
    Sprite reload;

    public static LevelFailed getInstance() {
        return INSTANCE;
    }

    //Layer slide in/out animation
    void animateSlideIn() {
        // Pause is hidden and its touch area removed so it cannot be tapped while this panel
        // covers the game.
        GameScene.getInstance().pause.setVisible(false);
        GameScene.getInstance().unregisterTouchArea(GameScene.getInstance().pause);
        // Slides from Y 0 to mid-screen with a duration argument of 200, four times the 50 used
        // for sliding out.
        getInstance().registerEntityModifier(new MoveYModifier(200, 0, BaseActivity.CAMERA_HEIGHT / 2f));
    }

    void animateSlideOut() {
        getInstance().registerEntityModifier(new MoveYModifier(50, getInstance().getY(), BaseActivity.CAMERA_HEIGHT));
        SceneManager.getInstance().hideGameLayer();
        SceneManager.getInstance().loadModeScene(ResourcesManager.getInstance().engine);
        // Re-registers pause only while it is hidden, so a repeated slide-out does not register
        // its touch area twice.
        if (!GameScene.getInstance().pause.isVisible()) {
            GameScene.getInstance().pause.setVisible(true);
            GameScene.getInstance().registerTouchArea(GameScene.getInstance().pause);
        }
    }

    @Override
    public void onLoadLayer() {

        //Shape for faded background
        Shape rect = new Rectangle(0, 0, BaseActivity.CAMERA_WIDTH, BaseActivity.CAMERA_HEIGHT, ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
        // Grey at half alpha dims the game scene behind the panel.
        rect.setColor(0.38f, 0.38f, 0.38f, 0.5f);
        attachChild(rect);

        //Layer background
        LayerBG = new Sprite(0, 0, ResourcesManager.getInstance().levelFailLayerBGTextureRegion, ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
        // The panel keeps three quarters of its texture size on each axis, e.g. 400 by 300 becomes
        // 300 by 225.
        LayerBG.setSize(LayerBG.getWidthScaled() - LayerBG.getWidthScaled() / 4, LayerBG.getHeightScaled() - LayerBG.getHeightScaled() / 4);
        LayerBG.setAnchorCenter(0, 0);
        // Centres the layer on the camera by the panel's size; the slide-in later replaces the Y.
        setPosition(mCamera.getWidth() / 2 - LayerBG.getWidth() / 2, mCamera.getHeight() / 2 - LayerBG.getHeight() / 2);
        attachChild(LayerBG);

        //Game Failed Text
        Text title = new Text(0, 0, ResourcesManager.getInstance().moregamesfont, "Game Failed",
                ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
        title.setAnchorCenter(0, 0);
        // With anchor (0, 0) the title's corner is placed so it is centred across the panel, a
        // quarter of the panel height from its origin.
        title.setPosition(LayerBG.getWidth() / 2 - title.getWidth() / 2,
                LayerBG.getHeight() / 4 - title.getHeight() / 2);
        LayerBG.attachChild(title);

        //Back Button
        back = new Sprite(0, 0, ResourcesManager.getInstance().backButtonTextureRegion, ResourcesManager.getInstance().activity.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
                    float pTouchAreaLocalY) {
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
        back.setSize(70, 70);
        // Centred across the panel; e.g. a 225-high panel and 70-high button give y = 168.75 - 70
        // + 20 = 118.75.
        back.setPosition(LayerBG.getWidth() / 2 - back.getWidth() / 2, LayerBG.getHeight() * 3 / 4 - back.getHeight() + 20);
        LayerBG.attachChild(back);
        registerTouchArea(back);

        //Restart Button
        reload = new Sprite((LayerBG.getWidth() * 3 / 4) - back.getWidth() / 2, LayerBG.getHeight() * 3 / 4, ResourcesManager.getInstance().replayButtonTextureRegion, ResourcesManager.getInstance().activity.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
                    float pTouchAreaLocalY) {
                if (!pSceneTouchEvent.isActionUp()) {
                    return true;
                }
                onHideLayer();
                if (!UserData.getInstance().isSoundMuted()) {
                    SoundsAndMusic.mButtonClickSound.play();
                }
                // Runs after onHideLayer has already requested the mode scene. Then the current
                // scene is detached, game state reset and the game reloaded. getMode is read after
                // resetGame, so the restart uses whatever mode resetGame leaves in place.
                SceneManager.getInstance().getCurrentScene().detachSelf();
                GameManager.getInstance().resetGame();
                SceneManager.getInstance().reloadGame(ResourcesManager.getInstance().engine, GameManager.getInstance().getMode());
                return true;
            }
        };
        reload.setSize(70, 70);
        // Three quarters across the panel and on the same row as back, since both are 70 high.
        reload.setPosition(LayerBG.getWidth() * 3 / 4 - reload.getWidth() / 2, LayerBG.getHeight() * 3 / 4 - reload.getHeight() + 20);
        LayerBG.attachChild(reload);
        registerTouchArea(reload);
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
