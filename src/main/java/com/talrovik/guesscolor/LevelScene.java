/*
 * Shows a level selector sized to the camera over a white background, and sends the back key to
 * the menu scene.
 */
package com.talrovik.guesscolor;

import com.talrovik.guesscolor.Managers.ResourcesManager;
import com.talrovik.guesscolor.Managers.SceneManager;

import org.andengine.entity.scene.background.Background;
import org.andengine.util.adt.color.Color;

public class LevelScene extends BaseScene {

    @Override
    public void createScene() {
        setBackground(new Background(Color.WHITE));
        int width = (int) BaseActivity.CAMERA_WIDTH;
        int height = (int) BaseActivity.CAMERA_HEIGHT;
        LevelSelector levelSel = new LevelSelector(20, 1, width, height, this, engine);
        levelSel.show();
    }

    @Override
    public void onBackKeyPressed() {
        // Uses the engine held by ResourcesManager rather than this scene's own engine field.
        SceneManager.getInstance().loadMenuScene(ResourcesManager.getInstance().engine);
    }

    @Override
    public SceneManager.SceneType getSceneType() {
        return SceneManager.SceneType.SCENE_LEVEL;
    }

    @Override
    public void disposeScene() {
    }



}
