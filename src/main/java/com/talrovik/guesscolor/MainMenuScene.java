/*
 * Builds the main menu: a dithered full-screen background plus a MenuScene child layer that holds
 * four scaling menu items and several plain touch buttons for music, more games, ad removal and
 * feedback. createScene draws the background first, so the menu layer sits on top of it. Menu item
 * taps reach onMenuItemClicked, which plays the click sound unless the user muted it and then
 * hands off to SceneManager for the mode scene or an overlay layer. The other buttons handle their
 * own touches. The music toggle stores its mute choice in UserData, and every click sound checks
 * that same flag.
 */
package com.talrovik.guesscolor;

import android.content.Intent;
import android.net.Uri;

import com.talrovik.guesscolor.Managers.ResourcesManager;
import com.talrovik.guesscolor.Managers.SceneManager;
import com.talrovik.guesscolor.Managers.UserData;
import com.talrovik.guesscolor.dbutil.GameFrameworkPrefInApp;
import com.talrovik.guesscolor.layers.AboutUs;
import com.talrovik.guesscolor.layers.HighScore;
import com.talrovik.guesscolor.layers.Instructions;
import com.talrovik.guesscolor.music.SoundsAndMusic;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;

public class MainMenuScene extends BaseScene implements MenuScene.IOnMenuItemClickListener{

	/**
	 * IDs given to each SpriteMenuItem and matched in onMenuItemClicked; they must stay distinct,
	 * or two items would run the same branch.
	 */
	private final int MENU_PLAY = 0;
	private final int MENU_INSTRUCTON = 1;
	private final int MENU_HIGHSCORE = 2;
	private final int MENU_ABOUTUS = 3;
	
	/**
	 * Static, so each createMenuChildScene call replaces the one reference that all instances and
	 * other classes see.
	 */
	public static MenuScene menuChildScene;
	private Sprite Background;
	ToggleButtonSprite musicMenuItem;
	
	
	@Override
	public void createScene() {
		createBackground();
		createMenuChildScene();
	
	}
	
	
	
	/**
	 * Items are added and animations built before sizes and positions are set, because positions
	 * are worked out from the new sizes and the explicit layout has to be applied last.
	 */
	private void createMenuChildScene(){
		menuChildScene = new MenuScene(camera);
		menuChildScene.setScale(1f);
		menuChildScene.setPosition(80, 50);
			
		// Each item grows to 1.2x while selected and returns to 1x otherwise, through
		// ScaleMenuItemDecorator.
		IMenuItem playMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_PLAY, resourcesManager.play_region, vbom), 1.2f, 1);
		IMenuItem instructionMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_INSTRUCTON, resourcesManager.instructions_region, vbom), 1.2f, 1);
		IMenuItem highscoreMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_HIGHSCORE, resourcesManager.highscore_region, vbom), 1.2f, 1);
		IMenuItem aboutusMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_ABOUTUS, resourcesManager.aboutus_region, vbom), 1.2f, 1);
		
		
		musicMenuItem = new ToggleButtonSprite(0, 0, resourcesManager.musicTextureRegion, this.activity.getVertexBufferObjectManager());
		menuChildScene.attachChild(musicMenuItem);
		// On resumes the menu theme only if it is not already playing, and Off pauses it only if
		// it is playing; the UserData muted flag changes only together with an actual playback
		// change.
		musicMenuItem.setOnToggleClickListener(new ToggleButtonSpriteInterface() {
			public void onOnClick(ToggleButtonSprite pButtonSprite, float pTouchAreaLocalX,	float pTouchAreaLocalY) {
				if(!SoundsAndMusic.mMenuThemeMusic.isPlaying()){
					SoundsAndMusic.mMenuThemeMusic.resume();
					UserData.getInstance().setSoundMuted(false);
				}
				}
			public void onOffClick(ToggleButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(SoundsAndMusic.mMenuThemeMusic.isPlaying()){
					SoundsAndMusic.mMenuThemeMusic.pause();
					UserData.getInstance().setSoundMuted(true);
				}
			}
		});
		// The toggle is a plain sprite attached to the menu layer rather than a menu item, so it
		// gets touches only once registered as a touch area.
		menuChildScene.registerTouchArea(musicMenuItem);
		// Restores the saved mute state: tile 0 and the theme started when sound is on and the
		// theme is loaded, tile 1 when muted.
		if(!UserData.getInstance().isSoundMuted()){
			if(SoundsAndMusic.mMenuThemeMusic != null){
				musicMenuItem.setCurrentTileIndex(0);
				SoundsAndMusic.mMenuThemeMusic.play();
			}
		}
		else{
			musicMenuItem.setCurrentTileIndex(1);
		}
				
		final ButtonSprite moreGames=new ButtonSprite(BaseActivity.CAMERA_WIDTH/2,BaseActivity.CAMERA_HEIGHT, ResourcesManager.getInstance().moreGamesTextureRegion, ResourcesManager.getInstance().vbom){																				
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {                
				// Acts only on the finger-up event; down and move events are still reported as
				// handled by returning true.
				if(!pSceneTouchEvent.isActionUp())
					return true;
				Intent intentMoreApps = new Intent(Intent.ACTION_VIEW);
            	intentMoreApps.setData(Uri.parse(MoreGamesInterface.getMoreGamesTargetUrl(activity))); 
             	activity.startActivity(intentMoreApps);
				return true;
			}			
		};			
		// Scaled against a 480x320 reference layout: with a 960x640 camera the button becomes
		// 250x80.
		moreGames.setSize(125*camera.getWidth()/480, 40*camera.getHeight()/320);
		// Placed from the right edge: with camera width 960 and button width 250, x = 960 - 280 =
		// 680.
		moreGames.setPosition(camera.getWidth()-(moreGames.getWidth()+30), 30);
		menuChildScene.registerTouchArea(moreGames);
		menuChildScene.attachChild(moreGames);	

		// Stored on the activity rather than locally; its handler starts the purchase for the
		// ads-free product on any touch event, with no action-up check.
		activity.removeAds=new ButtonSprite(0,0, ResourcesManager.getInstance().removeAdsTextureRegion, this.activity.getVertexBufferObjectManager()){																				
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {                
				activity.initiatePurchase("com.talrovik.guesscolor.adsfree");				
				return true;
			}								
		};			
		activity.removeAds.setSize(125*ResourcesManager.getInstance().scalingFactorX, 40*ResourcesManager.getInstance().scalingFactorY);
		activity.removeAds.setPosition(80, 30);
		menuChildScene.registerTouchArea(activity.removeAds);
		menuChildScene.attachChild(activity.removeAds);	
		
		// Visible only while GameFrameworkPrefInApp reports that the ads-free version has not been
		// bought.
		if(!GameFrameworkPrefInApp.getIsAdsFreeVersionPurchased(activity))
			activity.removeAds.setVisible(true);
		else
			activity.removeAds.setVisible(false);
				
		ButtonSprite email=new ButtonSprite(0,0, ResourcesManager.getInstance().emailTextureRegion, this.activity.getVertexBufferObjectManager()){																				
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {                
				if(!pSceneTouchEvent.isActionUp())
					return true;
				activity.sendFeedbackToDeveloper();
				return true;
			}								
		};			
		email.setSize(50*ResourcesManager.getInstance().scalingFactorX, 50*ResourcesManager.getInstance().scalingFactorY);
		// Email, instructions and about-us share the bottom row, counted from the right by 3, 2
		// and 1 widths plus a quarter width. With 50-wide buttons on an 800-wide camera, email x =
		// 800 - 162.5 = 637.5, instructions 687.5 and about-us 737.5.
		email.setPosition(BaseActivity.CAMERA_WIDTH - (3*email.getWidthScaled() + (email.getWidthScaled()/4)), BaseActivity.CAMERA_HEIGHT - email.getHeightScaled()- 5);
		menuChildScene.attachChild(email);
		menuChildScene.registerTouchArea(email);
		
		
		
		
		menuChildScene.addMenuItem(playMenuItem);
		menuChildScene.addMenuItem(instructionMenuItem);
		menuChildScene.addMenuItem(highscoreMenuItem);
		menuChildScene.addMenuItem(aboutusMenuItem);
		
		menuChildScene.buildAnimations();
		menuChildScene.setBackgroundEnabled(false);
		
		// Play is 125x70 and the icon buttons are 50x50, all multiplied by ResourcesManager's
		// scaling factors.
		playMenuItem.setSize(125*ResourcesManager.getInstance().scalingFactorX, 70*ResourcesManager.getInstance().scalingFactorY);
		instructionMenuItem.setSize(50*ResourcesManager.getInstance().scalingFactorX, 50*ResourcesManager.getInstance().scalingFactorY);
		highscoreMenuItem.setSize(50*ResourcesManager.getInstance().scalingFactorX, 50*ResourcesManager.getInstance().scalingFactorY);
		aboutusMenuItem.setSize(50*ResourcesManager.getInstance().scalingFactorX, 50*ResourcesManager.getInstance().scalingFactorY);
		musicMenuItem.setSize(50*ResourcesManager.getInstance().scalingFactorX, 50*ResourcesManager.getInstance().scalingFactorY);
	
		// Depends on the size set just above: with camera width 800 and play width 125, x = 400 -
		// 62.5 = 337.5.
		playMenuItem.setPosition((BaseActivity.CAMERA_WIDTH/2) - (playMenuItem.getWidth()/2), 
				(BaseActivity.CAMERA_HEIGHT/2) -(playMenuItem.getHeight()/2));
		instructionMenuItem.setPosition(BaseActivity.CAMERA_WIDTH - (2*(instructionMenuItem.getWidthScaled()) + (instructionMenuItem.getWidthScaled()/4)), BaseActivity.CAMERA_HEIGHT - instructionMenuItem.getHeightScaled()-5);
		aboutusMenuItem.setPosition(instructionMenuItem.getX() + instructionMenuItem.getWidthScaled(), BaseActivity.CAMERA_HEIGHT - instructionMenuItem.getHeightScaled()-5);
		// Music sits a quarter width in from the left, and high score follows one width to its
		// right: for 50-wide icons, x = 12.5 and 62.5.
		musicMenuItem.setPosition(musicMenuItem.getWidthScaled()/4, BaseActivity.CAMERA_HEIGHT - musicMenuItem.getHeightScaled()- 5);
		highscoreMenuItem.setPosition(musicMenuItem.getX() + musicMenuItem.getWidthScaled(), BaseActivity.CAMERA_HEIGHT - musicMenuItem.getHeightScaled()-5);
		
		// Taps reach onMenuItemClicked only once this listener is set; setChildScene places the
		// menu layer over the background scene.
		menuChildScene.setOnMenuItemClickListener(this);
		setChildScene(menuChildScene);		
		
	}


	@Override
	public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY) {
		
		// Each branch plays the click sound only when UserData says sound is not muted, then
		// navigates. Unknown IDs return false, so the tap counts as not handled.
		switch(pMenuItem.getID()){
			case MENU_PLAY:
			    if(!UserData.getInstance().isSoundMuted())
			    	SoundsAndMusic.mButtonClickSound.play();
				SceneManager.getInstance().createModeScene();
				return true;
			case MENU_INSTRUCTON:
				if(!UserData.getInstance().isSoundMuted())
				   SoundsAndMusic.mButtonClickSound.play();
				SceneManager.getInstance().showMenuLayer(new Instructions(), false, true, true);
				return true;
			case MENU_ABOUTUS:
				if(!UserData.getInstance().isSoundMuted())
					   SoundsAndMusic.mButtonClickSound.play();	
				// Only the about-us branch also stops this scene's updates before it shows its
				// layer.
				setIgnoreUpdate(true);		
				SceneManager.getInstance().showMenuLayer(new AboutUs(), false, true, true);
				return true;
			case MENU_HIGHSCORE:
				if(!UserData.getInstance().isSoundMuted())
					   SoundsAndMusic.mButtonClickSound.play();
				SceneManager.getInstance().showMenuLayer(new HighScore(), false, true, true);
				return true;
			default:
				return false;
		}
	}
	
	@Override
	public void onBackKeyPressed() {
		// Finishes the activity only when no overlay layer is shown; while a layer is up, this
		// scene ignores the key.
		if(!SceneManager.getInstance().mIsLayerShown)
			activity.finish();
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_MENU;
	}
	

	@Override
	public void disposeScene() {
		
	}
	
	/**
	 * The background dithers on each draw, is sized to the camera constants and scaled 1.1x. Its
	 * anchor is at the lower-left, and its position is the camera midpoint minus half the sprite
	 * size, which gives 0,0 when the camera matches the constants.
	 */
	private void createBackground(){
		Background = new Sprite(0,0, resourcesManager.menu_background_region,vbom){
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


	

	
}
