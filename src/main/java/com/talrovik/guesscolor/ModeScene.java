/*
 * Shows the mode selection screen: a dithered background and a menu layer with three scaling items
 * for game modes 1 to 3. A tap plays a click sound unless sound is muted, stores the chosen mode
 * in GameManager, and then loads the game scene with the value read back from it. The back key
 * always returns to the main menu through SceneManager.
 */
package com.talrovik.guesscolor;

import com.talrovik.guesscolor.Managers.GameManager;
import com.talrovik.guesscolor.Managers.ResourcesManager;
import com.talrovik.guesscolor.Managers.SceneManager;
import com.talrovik.guesscolor.Managers.UserData;
import com.talrovik.guesscolor.music.SoundsAndMusic;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.util.GLState;

public class ModeScene extends BaseScene implements MenuScene.IOnMenuItemClickListener {

	/**
	 * Menu item IDs, mapped in onMenuItemClicked to modes 1, 2 and 3.
	 */
	private final int MENU_MODE_1=0;
	private final int MENU_MODE_2=1;
	private final int MENU_MODE_3=2;	
	private MenuScene menuChildScene;
	private Sprite Background;
	
	
	@Override
	public void createScene() {
		createBackground();
		createMenuChildScene();
	}

	
	
	@Override
	public void onBackKeyPressed() {
	SceneManager.getInstance().loadMenuScene(engine);

	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_MODE;
	}

	@Override
	public void disposeScene() {
		
	}

	@Override
	public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem,float pMenuItemLocalX, float pMenuItemLocalY) {
		
		   // The mode is written to GameManager before loadGameScene, which receives it back
		   // through getMode. Any unrecognised ID falls back to mode 1 without the click sound.
		   switch(pMenuItem.getID()){
		   	case MENU_MODE_1:
		   		if(!UserData.getInstance().isSoundMuted())
		   		   SoundsAndMusic.mButtonClickSound.play();		   		
		   		GameManager.getInstance().setMode(1);
		   		SceneManager.getInstance().loadGameScene(engine,GameManager.getInstance().getMode());		   		
		   		return true;
		   	case MENU_MODE_2:
		   		if(!UserData.getInstance().isSoundMuted())
		   		   SoundsAndMusic.mButtonClickSound.play();		   		
		   		GameManager.getInstance().setMode(2);
		   		SceneManager.getInstance().loadGameScene(engine,GameManager.getInstance().getMode());		   		
		   		return true;
		   	case MENU_MODE_3:
		   		if(!UserData.getInstance().isSoundMuted())
		   		   SoundsAndMusic.mButtonClickSound.play();		   		
		   		GameManager.getInstance().setMode(3);
		   		SceneManager.getInstance().loadGameScene(engine,GameManager.getInstance().getMode());		   		
		   		return true;
		   	default:
		   		GameManager.getInstance().setMode(1);
		   		SceneManager.getInstance().loadGameScene(engine,GameManager.getInstance().getMode());
		   		return true;
		   }
		   }
		


	/**
	 * Same background as the main menu but with the mode texture: dithered, camera-sized, scaled
	 * 1.1x and anchored at its lower-left.
	 */
	private void createBackground(){
		Background = new Sprite(0,0, ResourcesManager.getInstance().mode_background_region,vbom){
			@Override
	        protected void preDraw(GLState pGLState, Camera pCamera) {
	            super.preDraw(pGLState, pCamera);
	            pGLState.enableDither();  
	        }                       
		};		
		Background.setSize(BaseActivity.CAMERA_WIDTH,BaseActivity.CAMERA_HEIGHT);
		Background.setScale(1.1f);
		Background.setAnchorCenter(0, 0);
		Background.setPosition(camera.getWidth()/2-Background.getWidth()/2,camera.getHeight()/2-Background.getHeight()/2);
		attachChild(Background);
	}
	
	private void createMenuChildScene(){
		// Same order as the main menu: items are added and animations built, then resized and
		// placed, so the explicit layout is applied last.
		menuChildScene = new MenuScene(camera);
		menuChildScene.setScale(1f);
		menuChildScene.setPosition(80, 50);
		
		// Selected items grow to 1.1x, unselected ones stay at 1x.
		IMenuItem mode_1 = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_MODE_1, resourcesManager.mode_1_region, vbom), 1.1f, 1);
		IMenuItem mode_2 = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_MODE_2, resourcesManager.mode_2_region, vbom), 1.1f, 1);
		IMenuItem mode_3 = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_MODE_3, resourcesManager.mode_3_region, vbom), 1.1f, 1);
			
				
		menuChildScene.addMenuItem(mode_1);
		menuChildScene.addMenuItem(mode_2);
		menuChildScene.addMenuItem(mode_3);
		
		menuChildScene.buildAnimations();
		menuChildScene.setBackgroundEnabled(false);
		
		// Each item is halved from its own size, so the later getWidth and getHeight calls return
		// the halved values.
		mode_1.setSize(mode_1.getWidth()/2, mode_1.getHeight()/2);
		mode_2.setSize(mode_2.getWidth()/2, mode_2.getHeight()/2);
		mode_3.setSize(mode_3.getWidth()/2, mode_3.getHeight()/2);
		
					
		// Items are stacked at a fixed step. With a halved height of 100 and a camera height of
		// 480, mode_1 y = 240 - 100 = 140, mode_2 y = 140 + 150 = 290 and mode_3 y = 290 + 150 =
		// 440; mode_3's step also uses mode_2's height.
		mode_1.setPosition((BaseActivity.CAMERA_WIDTH/2) - (mode_1.getWidthScaled()/2), 
				(BaseActivity.CAMERA_HEIGHT/2) -(mode_1.getHeight()));
		mode_2.setPosition((BaseActivity.CAMERA_WIDTH/2) - (mode_2.getWidthScaled()/2), 
				(mode_1.getY() + (mode_2.getHeight()*3.0f/2.0f)));
		mode_3.setPosition((BaseActivity.CAMERA_WIDTH/2) - (mode_3.getWidthScaled()/2), 
				(mode_2.getY() + (mode_2.getHeight()*3.0f/2.0f)));
		
		
		// Taps reach onMenuItemClicked only once this listener is set; setChildScene layers the
		// menu over the background.
		menuChildScene.setOnMenuItemClickListener(this);
		
		setChildScene(menuChildScene);
		
	}

}
