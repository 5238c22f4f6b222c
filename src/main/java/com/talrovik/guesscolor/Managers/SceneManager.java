/*
 * Singleton that keeps one instance of each game screen, switches the engine between them, and
 * asks ResourcesManager to load or unload assets around each switch. Moves to the level and game
 * screens first show the loading scene, then finish in a one-shot timer callback, so the loading
 * screen is up while the heavier loading runs. setScene is the single place that keeps the
 * engine's scene, currentScene and currentSceneType in step. Overlay layers go onto the camera
 * HUD, sharing the mIsLayerShown, mCameraHadHud and mCurrentLayer state between each show and hide
 * pair.
 */
package com.talrovik.guesscolor.Managers;

import com.talrovik.guesscolor.BaseScene;
import com.talrovik.guesscolor.GameScene;
import com.talrovik.guesscolor.LevelScene;
import com.talrovik.guesscolor.LoadingScene;
import com.talrovik.guesscolor.MainMenuScene;
import com.talrovik.guesscolor.ModeScene;
import com.talrovik.guesscolor.layers.ManagedLayer;

import java.util.ArrayList;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.IGameInterface;

public class SceneManager {
	/**
	 * Created eagerly when the class loads, so the engine field below is read from
	 * ResourcesManager at that moment and must already be set there.
	 */
	private static final SceneManager INSTANCE = new SceneManager();
	private BaseScene splashScene;
	private BaseScene menuScene;
	private BaseScene gameScene;
	private BaseScene loadingScene;
	private BaseScene levelScene;
	private BaseScene modeScene;
	private BaseScene mode1scene;
	private BaseScene mode2scene;
	private BaseScene mode3scene;
	/**
	 * Empty scene with its background disabled, created on the first modal showMenuLayer call and
	 * reused afterwards; it carries the suspend flags on the current scene while the real layer
	 * sits on the HUD.
	 */
	private Scene mPlaceholderModalScene;
	public enum SceneType
	{
		SCENE_SPLASH,
		SCENE_MENU,
		SCENE_GAME,
		SCENE_LOADING,
		SCENE_LEVEL,
		SCENE_MODE,
		SCENE_MODE1,
		SCENE_MODE2,
		SCENE_MODE3
	}
	
	private SceneType currentSceneType = SceneType.SCENE_SPLASH;

	private BaseScene currentScene;
	private Engine engine = ResourcesManager.getInstance().engine;
	
	private ArrayList<ITouchArea> touchAreas;
	/**
	 * Stores a shallow copy, so later changes to the caller's list do not reach it; null is stored
	 * as an empty list.
	 */
	public void saveTouchAreas(ArrayList<ITouchArea> touchAreas)
	{
		ArrayList<ITouchArea> ta = new ArrayList<ITouchArea>();
		if (touchAreas != null)
			ta.addAll(touchAreas);
		this.touchAreas = ta;
	}
	/**
	 * Returns null until saveTouchAreas has run once, and returns the stored list itself rather
	 * than a copy.
	 */
	public ArrayList<ITouchArea> getTouchAreasOfCurrentScene()
	{
		return touchAreas;
	}
	public void setScene(BaseScene scene)
	{
		engine.setScene(scene);
		currentScene = scene;
		currentSceneType = scene.getSceneType();
		
	}
	
	/**
	 * Maps the type to its stored instance; there is no default branch, so a screen whose create
	 * method has not run yet is passed on as null.
	 */
	public void setScene(SceneType sceneType)
	{
		switch (sceneType) {
		case SCENE_MENU:
			setScene(menuScene);
			break;
		case SCENE_GAME:
			setScene(gameScene);
			break;
		case SCENE_SPLASH:
			setScene(splashScene);
			break;
		case SCENE_LOADING:
			setScene(loadingScene);
			break;
		case SCENE_LEVEL:
			setScene(levelScene);
			break;
		case SCENE_MODE:
			setScene(modeScene);
			break;
		case SCENE_MODE1:
			setScene(mode1scene);
			break;
		case SCENE_MODE2:
			setScene(mode2scene);
			break;
		case SCENE_MODE3:
			setScene(mode3scene);
			break;	
		}
	
	}
	public static SceneManager getInstance()
	{
		return INSTANCE;
				
	}
	public  SceneType getCurrentSceneType()
	{
		return currentSceneType;
	}
	public BaseScene getCurrentScene()
	{
		return currentScene;
	}
	/**
	 * Called during engine start-up: the callback hands the scene to the engine, so current state
	 * is set directly instead of through setScene. The loading scene made here is reused by the
	 * later transitions.
	 */
	public void createMenuScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback){
		ResourcesManager.getInstance().loadMenuResources();
		
		menuScene = new  MainMenuScene();
		loadingScene = new LoadingScene();
		currentScene = menuScene;
		currentSceneType = menuScene.getSceneType();

		pOnCreateSceneCallback.onCreateSceneFinished(menuScene);
	}
	
	/**
	 * Return path from the mode screen: the menu is shown before modeScene is disposed, so
	 * modeScene must have been created first.
	 */
	public void loadMenuScene(final Engine mEngine){
		
		ResourcesManager.getInstance().loadMenuTextures();
		setScene(menuScene);
		modeScene.disposeScene();
		
	}
	/**
	 * Menu textures are unloaded only after the switch, once the menu is no longer displayed.
	 */
	public void createModeScene()
	{
		ResourcesManager.getInstance().loadModeGraphics();

		modeScene = new ModeScene();
		setScene(modeScene);
		ResourcesManager.getInstance().unloadMenuTextures();
		
		
	}
	/**
	 * Return path from the game; gameScene must exist, since it is disposed after the switch.
	 */
	public void loadModeScene(final Engine mEngine)
	{
		
		ResourcesManager.getInstance().loadModeTextures();
		
		setScene(modeScene);
		ResourcesManager.getInstance().unloadGameTextures();
		gameScene.disposeScene();
		
		
	}
	
	
	
	/**
	 * Also replaces the loading scene made in createMenuScene with a new instance.
	 */
	public void createLevelScene()
	{
		
		ResourcesManager.getInstance().loadLevelResources();
		levelScene = new LevelScene();
		loadingScene = new LoadingScene();
		setScene(levelScene);
		ResourcesManager.getInstance().unloadModeTextures();
	}
	/**
	 * The game is disposed while the loading screen shows; after 0.3 s the level textures load and
	 * the level screen is shown.
	 */
	public void loadLevelScene(final Engine mEngine)
	{
		setScene(loadingScene);
		gameScene.disposeScene();
		ResourcesManager.getInstance().unloadGameTextures();
		
		mEngine.registerUpdateHandler(new TimerHandler(0.3f, new ITimerCallback() {
			
			
			public void onTimePassed(final TimerHandler pTimerHandler) {
				// Unregistering makes the timer fire once.
				mEngine.unregisterUpdateHandler(pTimerHandler);
				ResourcesManager.getInstance().loadLevelTextures();
				setScene(levelScene);
				
				
			}
		
		}));
	}
	/**
	 * A new GameScene is built each time, inside the callback and after loadGameResources, 0.1 s
	 * after the loading screen appears.
	 */
	public void loadGameScene(final Engine mEngine, int mode){
		setScene(loadingScene);
		ResourcesManager.getInstance().unloadModeTextures();
		
		mEngine.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback() {
			
			
			public void onTimePassed(final TimerHandler pTimerHandler) {
				mEngine.unregisterUpdateHandler(pTimerHandler);
				
				ResourcesManager.getInstance().loadGameResources();
				gameScene = new GameScene();
				setScene(gameScene);
				
				
				
				
				
			}
		
		}));
		
		
	}
	/**
	 * Same flow as loadGameScene, but it unloads game textures instead of mode textures, for
	 * restarting from within the game.
	 */
	public void reloadGame(final Engine mEngine, final int mode) 
	{
		setScene(loadingScene);
		ResourcesManager.getInstance().unloadGameTextures();
		mEngine.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback() {
			
			
			public void onTimePassed(final TimerHandler pTimerHandler) {
				mEngine.unregisterUpdateHandler(pTimerHandler);
				
				
				ResourcesManager.getInstance().loadGameResources();
				gameScene = new GameScene();
				setScene(gameScene);
				
				
				
				
				
			}
		
		}));
		
		
	}
	public void loadMode2Game(final Engine mEngine){
	}

	public void loadMode3Game(final Engine mEngine){
	}
	
	public ManagedLayer mCurrentLayer;
	public boolean mIsLayerShown = false;
	/**
	 * Records whether a HUD existed before the layer was shown, so a hide removes only a
	 * placeholder HUD that a show call installed.
	 */
	private boolean mCameraHadHud = false;
	
	/**
	 * Does nothing when no layer is shown. clearChildScene drops any child of the current scene,
	 * so the menu's own child scene is re-attached afterwards when the menu is current.
	 */
	public void hideMenuLayer() {
		if(mIsLayerShown) {
			if(engine.getCamera().getHUD() != null)
				engine.getCamera().getHUD().clearChildScene();

			if(currentScene.hasChildScene()) {
				if(mPlaceholderModalScene != null) {
					currentScene.clearChildScene();
				}
			}
			if(currentScene == menuScene)
				currentScene.setChildScene(MainMenuScene.menuChildScene);
			if(!mCameraHadHud)
				engine.getCamera().setHUD(null);
			mIsLayerShown = false;
			mCurrentLayer = null;
		}
	}
	
	/**
	 * With any suspend flag set, the same flags go both to the HUD child and to the placeholder on
	 * the current scene, so the scene underneath is also held. For example, (layer, false, false,
	 * true) applies modal touch on both.
	 */
	public void showMenuLayer(ManagedLayer pLayer, boolean pSuspendSceneDrawing, boolean pSuspendSceneUpdates, boolean pSuspendSceneTouchEvents) {
		if(engine.getCamera().hasHUD()) {
			mCameraHadHud = true;
		} else {
			mCameraHadHud = false;
			HUD placeholderHud = new HUD();
			engine.getCamera().setHUD(placeholderHud);
		}
		
		if(pSuspendSceneDrawing || pSuspendSceneUpdates || pSuspendSceneTouchEvents) {
			engine.getCamera().getHUD().setChildScene(pLayer, pSuspendSceneDrawing, pSuspendSceneUpdates, pSuspendSceneTouchEvents);
			if(mPlaceholderModalScene == null) {
				mPlaceholderModalScene = new Scene();
				mPlaceholderModalScene.setBackgroundEnabled(false);
			}
			
			
			
			currentScene.setChildScene(mPlaceholderModalScene, pSuspendSceneDrawing, pSuspendSceneUpdates, pSuspendSceneTouchEvents);
		} else {
			engine.getCamera().getHUD().setChildScene(pLayer);
		}
		// The camera is set only after the layer is attached, then the layer is told it is
		// showing.
		pLayer.setCamera(engine.getCamera());
		pLayer.onShowManagedLayer();
		mIsLayerShown = true;
		mCurrentLayer = pLayer;
	}
	
	
	/**
	 * Unlike hideMenuLayer, it leaves the current scene's child scene alone.
	 */
	public void hideGameLayer() {
		if(mIsLayerShown) {
			if(engine.getCamera().getHUD() != null)
				engine.getCamera().getHUD().clearChildScene();

			if(!mCameraHadHud)
				engine.getCamera().setHUD(null);
			mIsLayerShown = false;
			mCurrentLayer = null;
		}
	}
	
	/**
	 * Suspend flags apply only to the HUD child; no placeholder is attached to the current scene.
	 */
	public void showGameLayer(ManagedLayer pLayer, boolean pSuspendSceneDrawing, boolean pSuspendSceneUpdates, boolean pSuspendSceneTouchEvents) {
		if(engine.getCamera().hasHUD()) {
			mCameraHadHud = true;
		} else {
			mCameraHadHud = false;
			HUD placeholderHud = new HUD();
			engine.getCamera().setHUD(placeholderHud);
		}
		
		if(pSuspendSceneDrawing || pSuspendSceneUpdates || pSuspendSceneTouchEvents) {
			engine.getCamera().getHUD().setChildScene(pLayer, pSuspendSceneDrawing, pSuspendSceneUpdates, pSuspendSceneTouchEvents);
		} else {
			engine.getCamera().getHUD().setChildScene(pLayer);
		}
		pLayer.setCamera(engine.getCamera());
		pLayer.onShowManagedLayer();
		mIsLayerShown = true;
		mCurrentLayer = pLayer;
	}
	
	
}
