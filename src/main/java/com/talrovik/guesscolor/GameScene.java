/*
 * Runs a timed color-word game where a word naming one of four colors is drawn in a random one of
 * those colors, and the player must tap the button matching the ink, not the word. createScene
 * builds the pause button, the word, four answer buttons and the labels. onManagedUpdate then
 * counts down 60 seconds and, at each round boundary, either turns the buttons back on and draws a
 * new word through generateText or ends the game. Each button handler scores a correct tap through
 * GameManager and turns off all four buttons, so only one answer counts per round. The game ends
 * with LevelFailed when correct taps fall too far behind the rounds, or with LevelWonLayer when
 * time runs out, saving a beaten per-mode high score first.
 */
package com.talrovik.guesscolor;

import android.graphics.Typeface;
import android.hardware.SensorManager;
import android.util.Log;

import com.avocarrot.androidsdk.AvocarrotInterstitial;
import com.badlogic.gdx.math.Vector2;
import com.talrovik.guesscolor.Managers.GameManager;
import com.talrovik.guesscolor.Managers.ResourcesManager;
import com.talrovik.guesscolor.Managers.SceneManager;
import com.talrovik.guesscolor.Managers.UserData;
import com.talrovik.guesscolor.dbutil.GameFrameworkPrefInApp;
import com.talrovik.guesscolor.layers.LevelFailed;
import com.talrovik.guesscolor.layers.LevelWonLayer;
import com.talrovik.guesscolor.layers.PauseLayer;
import com.jirbo.adcolony.AdColonyVideoAd;

import java.util.Random;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.scene.background.AutoParallaxBackground;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.scene.background.ParallaxBackground;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.extension.physics.box2d.FixedStepPhysicsWorld;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.util.GLState;
import org.andengine.util.adt.color.Color;

public class GameScene extends BaseScene {
	/**
	 * Created when the class loads; getInstance hands out this one object every time.
	 */
	private static final GameScene INSTANCE = new GameScene();
	protected PhysicsWorld physicsWorld;
	/**
	 * Static, so these counts carry over from game to game; every fifth win or failure triggers an
	 * ad.
	 */
	static int winCount;
	static int failCount; 
	public Sprite Background;
	protected AutoParallaxBackground gamebg;
	public Sprite pause;
	public Text timeLeft;
	protected int score = 0;
	Text textScore;
	protected Text scoreText;
	AnimatedSprite red, blue, green, yellow;
	String[] texts;
	Color[] Textcolors;
	Text colorText; 
	Font regularFont;
	/**
	 * count is the rounds started in the current game and correctMove the correct taps in it; both
	 * go back to 0 when a game ends, which is what lets the lag check start fresh. wrongMove is
	 * only ever incremented.
	 */
	int count = 0, correctMove = 0, wrongMove = 0;
	
	/**
	 * Background colors for generateText, picked with random.nextInt(7), so there must be exactly
	 * seven entries for every index to be valid and reachable.
	 */
	Color[] colors = {
            new Color(1.0f, 0.4f, 0.2f),  // Coral
            new Color(0.6f, 0.8f, 0.8f),  // light blue
            new Color(1.0f, 0.8f, 0.4f),  //light Orange
            new Color(0.6f, 1.3f, 1.0f), // light green
            new Color(0.4f, 0.8f, 0.0f), // Green
            new Color(0.0f, 0.6f, 0.6f), // Cyan
            new Color(1.0f, 0.4f, 0.7f) // Pink
    };
	/**
	 * Elapsed-second mark for the next round; a round starts once the rounded elapsed time passes
	 * it, and each round then raises it by the mode's round length.
	 */
	float startTime = 1; 
	Random random;

	/**
	 * Whole seconds remaining, recomputed each frame as 60 minus the elapsed time.
	 */
	int seconds;
	boolean showAdc = false;
	//---------------------------------------------
	// GET THE INSTANCE OF THE GAME SCENE
	//---------------------------------------------

	public static GameScene getInstance() {
		return INSTANCE;
	}

	protected ParallaxBackground.ParallaxEntity moveParallaxEntity;

	
	
	private void createBackground() {
		Background = new Sprite(0, 0, ResourcesManager.getInstance().game_background_region, vbom){
            @Override
            protected void preDraw(GLState pGLState, Camera pCamera) {
                super.preDraw(pGLState, pCamera);
                pGLState.enableDither();
            }

        };
        
        Background.setSize(BaseActivity.CAMERA_WIDTH, BaseActivity.CAMERA_HEIGHT);
        Background.setScale(1.1f);

        Background.setAnchorCenter(0, 0);
        // With the anchor at the bottom-left, this offset centers the sprite on the camera; since
        // setSize made it camera-sized, both offsets work out to 0.
        Background.setPosition(camera.getWidth() / 2 - Background.getWidth() / 2, camera.getHeight() / 2 - Background.getHeight() / 2);
        gamebg = new AutoParallaxBackground(0, 0, 0, 20);
        moveParallaxEntity = new ParallaxBackground.ParallaxEntity(-7.0f, Background);
        gamebg.attachParallaxEntity(moveParallaxEntity);
        // The scene stays on this solid color until the first round's generateText replaces it.
        setBackground(
				new Background(new Color(0.6f, 1.0f, 0.4f)));

	}
	protected HUD gameHUD;
	private void createHUD() {
		gameHUD = new HUD();
		camera.setHUD(gameHUD);

	}

	/**
	 * Adds i to the local score and refreshes scoreText; the answer buttons score through
	 * GameManager instead.
	 */
	protected void addToScore(int i) {
		score += i;
		scoreText.setText("Score: " + score);
	}

	private void createPhysics() {
		// Steps at a fixed 60 per second; registering it as an update handler makes it advance
		// with the scene's own updates.
		physicsWorld = new FixedStepPhysicsWorld(60, new Vector2(0,
				SensorManager.GRAVITY_EARTH), false);
		registerUpdateHandler(physicsWorld);
	}

	protected int getScore() {
		return score;
	}

	@Override
	public void createScene() {
		// Ads stay on unless the ads-free purchase is recorded; the static flag is read again in
		// the failure branch of onManagedUpdate.
		if (GameFrameworkPrefInApp.getIsAdsFreeVersionPurchased(
				activity)) {
			BaseActivity.AdsEnabled = false;
		} else {
			BaseActivity.AdsEnabled = true;
		}
		createBackground();
		createPhysics();
		createPauseButton();
		random = new Random();
		// Done before the buttons exist, so no tap can add to the score before the reset.
		GameManager.getInstance().resetGame();
		Font regularFont = FontFactory.create(activity.getFontManager(), activity.getTextureManager(), 256, 256, Typeface.DEFAULT_BOLD, 40f);
		regularFont.load();
		// Capacity of 7 characters, enough for the longest word, YELLOW with 6 letters.
		colorText = new Text(0, 0, resourcesManager.font, "", 7, activity.getVertexBufferObjectManager());
		System.out.println("ColorTExt width " + colorText.getWidth());
		// The second term is multiplied by 0, so strtPos is just CAMERA_WIDTH / 3.
		float strtPos = (BaseActivity.CAMERA_WIDTH / 3f) + (0 * ((BaseActivity.CAMERA_WIDTH / 2f) - (BaseActivity.CAMERA_WIDTH / 3f)));
		// Centers the still-empty text vertically: y = CAMERA_HEIGHT / 2 minus half its height.
		colorText.setPosition(strtPos, BaseActivity.CAMERA_HEIGHT/2 - (colorText.getHeight()/2));
		
		attachChild(colorText);
		// Binds the rest of each gesture to the touch area that received its ACTION_DOWN, so a
		// button's release can still reach it after its handler has unregistered it, putting it
		// back on tile 0.
		setTouchAreaBindingOnActionDownEnabled(true);
		// On press, shows the pressed tile and counts a correct move worth 10 points only when the
		// ink is pure blue (blue 1, red 0, green 0); any other ink counts a wrong move. After any
		// event it unregisters all four buttons, so a second tap in the same round is ignored
		// until onManagedUpdate registers them again.
		blue = new AnimatedSprite(0, 0, resourcesManager.blue_button_region,
				activity.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()){
					setCurrentTileIndex(1);
					if(colorText.getColor().getBlue() == 1 && colorText.getRed() == 0 && colorText.getGreen() == 0){
						correctMove++;
						GameManager.getInstance().incrementScore(10);
						textScore.setText(""+GameManager.getInstance().getCurrentScore());
					}
					else{
						wrongMove++;
					}
				}
				else if(pSceneTouchEvent.isActionUp()){
					setCurrentTileIndex(0);
				}
				unregisterTouchArea(this);
				unregisterTouchArea(green);
				unregisterTouchArea(red);
				unregisterTouchArea(yellow);
				
				
				return true;
			}
		};
		// Same pattern as blue, correct only for pure green ink (green 1, red 0, blue 0).
		green = new AnimatedSprite(0, 0, resourcesManager.green_button_region,
				activity.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()){
					setCurrentTileIndex(1);
					if(colorText.getColor().getBlue() == 0 && colorText.getRed() == 0 && colorText.getGreen() == 1){
						correctMove++;
						GameManager.getInstance().incrementScore(10);
						textScore.setText(""+GameManager.getInstance().getCurrentScore());
					}
					else{
						wrongMove++;
					}
				}
				else if(pSceneTouchEvent.isActionUp()){
					setCurrentTileIndex(0);
				}
				unregisterTouchArea(this);
				unregisterTouchArea(blue);
				unregisterTouchArea(red);
				unregisterTouchArea(yellow);
				
				return true;
			}
		};
		// Same pattern, correct only for pure red ink (red 1, green 0, blue 0).
		red = new AnimatedSprite(0, 0, resourcesManager.red_button_region,
				activity.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()){
					setCurrentTileIndex(1);
					if(colorText.getColor().getBlue() == 0 && colorText.getRed() == 1 && colorText.getGreen() == 0){
						correctMove++;
						GameManager.getInstance().incrementScore(10);
						textScore.setText(""+GameManager.getInstance().getCurrentScore());
					}
					else{
						wrongMove++;
					}
				}
				else if(pSceneTouchEvent.isActionUp()){
					setCurrentTileIndex(0);
				}
				unregisterTouchArea(this);
				unregisterTouchArea(green);
				unregisterTouchArea(blue);
				unregisterTouchArea(yellow);
				return true;
			}
		};
		// Same pattern; yellow ink counts as red 1, green 1, blue 0.
		yellow = new AnimatedSprite(0, 0, resourcesManager.yellow_button_region,
				activity.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()){
					setCurrentTileIndex(1);
					if(colorText.getColor().getBlue() == 0 && colorText.getColor().getRed() == 1 && colorText.getColor().getGreen() == 1){
						correctMove++;
						GameManager.getInstance().incrementScore(10);
						textScore.setText(""+GameManager.getInstance().getCurrentScore());
					}
					else{
						wrongMove++;
					}
				}
				else if(pSceneTouchEvent.isActionUp()){
					setCurrentTileIndex(0);
				}
				unregisterTouchArea(this);
				unregisterTouchArea(green);
				unregisterTouchArea(red);
				unregisterTouchArea(blue);
				return true;
			}
		};
		blue.setSize(90, 90);
		red.setSize(90, 90);
		green.setSize(90, 90);
		yellow.setSize(90, 90);
		// Buttons are 90 wide and start 1.25 widths apart: blue at CAMERA_WIDTH / 6, red 112.5
		// further right, green 225, yellow 337.5, all at y = CAMERA_HEIGHT - 135.
		blue.setPosition(BaseActivity.CAMERA_WIDTH / 6F,
				BaseActivity.CAMERA_HEIGHT - (blue.getHeightScaled() * 3 / 2));
		red.setPosition(blue.getX() + blue.getWidthScaled()
				+ blue.getWidthScaled() / 4,
				BaseActivity.CAMERA_HEIGHT - (red.getHeightScaled() * 3 / 2));
		green.setPosition(red.getX() + red.getWidthScaled()
				+ red.getWidthScaled() / 4,
				BaseActivity.CAMERA_HEIGHT - (green.getHeightScaled() * 3 / 2));
		yellow.setPosition(green.getX() + green.getWidthScaled()
				+ green.getWidthScaled() / 4, BaseActivity.CAMERA_HEIGHT
				- (yellow.getHeightScaled() * 3 / 2));
		blue.setCurrentTileIndex(0);
		red.setCurrentTileIndex(0);
		green.setCurrentTileIndex(0);
		yellow.setCurrentTileIndex(0);
		
		// Registered here for the first word only; from then on each new round registers them
		// again.
		registerTouchArea(blue);
		registerTouchArea(red);
		registerTouchArea(green);
		registerTouchArea(yellow);
		attachChild(blue);
		attachChild(red);
		attachChild(green);
		attachChild(yellow);
		
		// texts and Textcolors are indexed separately, so a word's ink matches its meaning only by
		// chance, 1 time in 4.
		texts = new String[4];
		texts[0] = "RED";
		texts[1] = "BLUE";
		texts[2] = "GREEN";
		texts[3] = "YELLOW";
		Textcolors = new Color[4];
		Textcolors[0] = Color.RED;
		Textcolors[1] = Color.BLUE;
		Textcolors[2] = Color.GREEN;
		Textcolors[3] = Color.YELLOW;
		int textIndex = random.nextInt(4);
		int colorIndex = random.nextInt(4) ;
		// The first word is set directly rather than through generateText, so the background keeps
		// its solid color until the first round.
		colorText.setText(texts[textIndex]);
		colorText.setColor(Textcolors[colorIndex]);
		
		Text timeLeftTxt = new Text(0, 0,
				ResourcesManager.getInstance().scoreFont, "Time Left: ",
				ResourcesManager.getInstance().activity
						.getVertexBufferObjectManager());
		timeLeftTxt.setPosition(BaseActivity.CAMERA_WIDTH / 4
				- timeLeftTxt.getWidthScaled() / 2,
				(BaseActivity.CAMERA_HEIGHT / 4)
						- 20 * resourcesManager.scalingFactorY);
		attachChild(timeLeftTxt);
		// The ten-digit string sizes this Text for up to 10 characters; it is reset to 0 and then
		// shows the seconds left, which the pause button parses back.
		timeLeft = new Text(timeLeftTxt.getX() + timeLeftTxt.getWidthScaled()
				+ 5, (BaseActivity.CAMERA_HEIGHT / 4) - 20
				* ResourcesManager.getInstance().scalingFactorY,
				ResourcesManager.getInstance().scoreFont, "0123456789",
				ResourcesManager.getInstance().activity
						.getVertexBufferObjectManager());
		timeLeft.setText(String.valueOf(0));
		Text scoreTxt = new Text(0, 0,
				ResourcesManager.getInstance().scoreFont, "Score: ",
				ResourcesManager.getInstance().activity
						.getVertexBufferObjectManager());
		scoreTxt.setPosition(BaseActivity.CAMERA_WIDTH / 2
				- scoreTxt.getWidthScaled() / 2,
				(BaseActivity.CAMERA_HEIGHT / 4)
						- 20 * resourcesManager.scalingFactorY);
		// Sized the same way as timeLeft; the buttons write GameManager's running score here.
		textScore = new Text(scoreTxt.getX() + scoreTxt.getWidthScaled() + 5,
				(BaseActivity.CAMERA_HEIGHT / 4) - 20
						* resourcesManager.scalingFactorY,
				ResourcesManager.getInstance().scoreFont, "0123456789",
				ResourcesManager.getInstance().activity
						.getVertexBufferObjectManager());
		textScore.setText(String.valueOf(0));
		Text highscoreText = new Text(0, 0,
				ResourcesManager.getInstance().scoreFont, "HighScore: ",
				ResourcesManager.getInstance().activity
						.getVertexBufferObjectManager());
		highscoreText.setPosition(BaseActivity.CAMERA_WIDTH
				- highscoreText.getWidthScaled() * 1.5f,
				(BaseActivity.CAMERA_HEIGHT / 4)
						- 20 * resourcesManager.scalingFactorY);
		// Starts with the mode-1 high score; the switch below replaces it for modes 2 and 3.
		Text highScore = new Text(highscoreText.getX()
				+ highscoreText.getWidthScaled(), (BaseActivity.CAMERA_HEIGHT / 4)
				- 20 * resourcesManager.scalingFactorY,
				ResourcesManager.getInstance().scoreFont, String.valueOf(UserData.getInstance().getHighScoreForMode1()), 10,
				ResourcesManager.getInstance().activity
						.getVertexBufferObjectManager());
		attachChild(timeLeft);
		attachChild(highScore);
		attachChild(highscoreText);
		attachChild(scoreTxt);
		attachChild(textScore);
		
		int mode = GameManager.getInstance().getMode();
		// Mode 1 rewrites the same value; any mode outside 1 to 3 keeps the mode-1 score shown.
		switch (mode) {
		case 1:
			highScore.setText(""+UserData.getInstance().getHighScoreForMode1());
			break;
		case 2:
			highScore.setText(""+UserData.getInstance().getHighScoreForMode2());
			break;
		case 3:
			highScore.setText(""+UserData.getInstance().getHighScoreForMode3());
			break;
		default:
			break;
		}
	}

	@Override
	public void onBackKeyPressed() {
		// Leaves for the mode scene; no high score is recorded on this path.
		SceneManager.getInstance().loadModeScene(engine);
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_GAME;
	}

	@Override
	public void disposeScene() {
		camera.setHUD(null);
	}

	/**
	 * Builds the pause button, sizes it by the screen scaling factors and registers it as a touch
	 * area; its handler saves the seconds left, freezes this scene and opens PauseLayer.
	 */
	public void createPauseButton() {
		pause = new Sprite(
				0,
				0,
				ResourcesManager.getInstance().pauseButtonTextureRegion,
				ResourcesManager.getInstance().activity
						.getVertexBufferObjectManager()) {
			/**
			 * Called for each touch event on the pause button; it acts on the release only, so a
			 * later release bound to it (its own went to the pause layer) cannot reopen the layer.
			 */
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (!pSceneTouchEvent.isActionUp())
					return true;
				// store the time left
				UserData.getInstance().setTimeLeft(Integer.parseInt(timeLeft.getText().toString()));
				// With updates ignored, onManagedUpdate stops running, so no countdown text or
				// rounds change while the layer is open.
				GameScene.this.setIgnoreUpdate(true);
				// start the pause menu
				SceneManager.getInstance().showGameLayer(new PauseLayer(), false,
						true, true);
				
				return true;
			}
		};
		pause.setSize(
				50 * ResourcesManager.getInstance().scalingFactorX,
				50 * ResourcesManager.getInstance().scalingFactorY);
		pause.setPosition(80, 40);
		registerTouchArea(pause);
		// attach the pause button to the scene
		attachChild(pause);
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		seconds = (int) (60 - getSecondsElapsedTotal());
		
		if (Math.round(getSecondsElapsedTotal()) < 60) {
			// update the remaining time label
			timeLeft.setText(""+seconds);
			switch (GameManager.getInstance().getMode()) {
			case 1:
				GameManager.getInstance().setMode(1);
				// A round starts once the rounded time exceeds startTime: first at 1.5 seconds,
				// then the checks at 4.5, 8, 11.5 and so on, every 3.5 seconds.
				if(Math.round(getSecondsElapsedTotal()) > startTime){
					count++;
					// Easy mode lets correct taps trail rounds by 4; at count 6, at least 2
					// correct taps are needed, and 1 ends the game.
					if(correctMove >= (count - 4)){
						registerTouchArea(red);
						registerTouchArea(green);
						registerTouchArea(blue);
						registerTouchArea(yellow);
						generateText(1.0f);
					}
					else{
						// Ends the game: every fifth failure across games shows a video ad if one
						// is available, otherwise a fullscreen ad on the UI thread; then a beaten
						// mode-1 high score is saved, the counters reset, updates stop so this
						// branch runs once, and LevelFailed is shown.
						failCount++;
						if(failCount % 5 ==0){
							if(BaseActivity.AdsEnabled){
								if(BaseActivity.isAdcolonyAdAvailable){
									AdColonyVideoAd ad = new AdColonyVideoAd("YOUR_ADCOLONY_ZONE_ID").withListener(activity); 
									ad.show();
								}
								else{
									activity.runOnUiThread(new Runnable() {

										@Override
										public void run() {
											activity.revmob.showFullscreen(activity);
										}
									});

								}
							}
						}
						if(GameManager.getInstance().getCurrentScore() > UserData.getInstance().getHighScoreForMode1())
							UserData.getInstance().setHighScoreForMode1(GameManager.getInstance().getCurrentScore());
						count = 0;
						correctMove = 0;
						setIgnoreUpdate(true);
						SceneManager.getInstance().showMenuLayer(new LevelFailed(), false,
								true, true);
					}
					startTime += 3.5f;
				}
				break;
			case 2:
				GameManager.getInstance().setMode(2);
				if(Math.round(getSecondsElapsedTotal()) > startTime){
					count++;
					Log.d("MEDIUM", "Count " + count + " correctMove " + correctMove);
					// Medium mode allows a lag of 3, so at count 5 at least 2 correct taps are
					// needed; rounds come every 2.75 seconds.
					if(correctMove >= (count - 3)){
						registerTouchArea(red);
						registerTouchArea(green);
						registerTouchArea(blue);
						registerTouchArea(yellow);
						generateText(0.75f);
					}
					else{
						// Same ending as easy mode, saving the mode-2 high score.
						failCount++;
						if(failCount % 5 == 0){
							if(BaseActivity.AdsEnabled){
								if(BaseActivity.isAdcolonyAdAvailable){
									AdColonyVideoAd ad = new AdColonyVideoAd("YOUR_ADCOLONY_ZONE_ID").withListener(activity); 
									ad.show();
								}
								else{
									activity.runOnUiThread(new Runnable() {

										@Override
										public void run() {
											activity.revmob.showFullscreen(activity);
										}
									});

								}
							}
						}
						if(GameManager.getInstance().getCurrentScore() > UserData.getInstance().getHighScoreForMode2())
							UserData.getInstance().setHighScoreForMode2(GameManager.getInstance().getCurrentScore());
						count = 0;
						correctMove = 0;
						setIgnoreUpdate(true);
						SceneManager.getInstance().showMenuLayer(new LevelFailed(), false,
								true, true);
					}
					startTime += 2.75f;
				}
				break;
			case 3:
				GameManager.getInstance().setMode(3);
				if(Math.round(getSecondsElapsedTotal()) > startTime){
					count++;
					Log.d("HARD", "Count " + count + " correctMove " + correctMove);
					// Hard mode allows a lag of 2, so at count 4 at least 2 correct taps are
					// needed; rounds come every 2 seconds.
					if(correctMove >= (count - 2)){
						registerTouchArea(red);
						registerTouchArea(green);
						registerTouchArea(blue);
						registerTouchArea(yellow);
						generateText(0.6f);
					}
					else{
						// Same ending as easy mode, saving the mode-3 high score.
						failCount++;
						if(failCount % 5 == 0){
							if(BaseActivity.AdsEnabled){
								if(BaseActivity.isAdcolonyAdAvailable){
									AdColonyVideoAd ad = new AdColonyVideoAd("YOUR_ADCOLONY_ZONE_ID").withListener(activity); 
									ad.show();
								}
								else{
									activity.runOnUiThread(new Runnable() {

										@Override
										public void run() {
											activity.revmob.showFullscreen(activity);
										}
									});

								}
							}
						}
						if(GameManager.getInstance().getCurrentScore() > UserData.getInstance().getHighScoreForMode3())
							UserData.getInstance().setHighScoreForMode3(GameManager
									.getInstance().getCurrentScore());
						count = 0;
						correctMove = 0;
						setIgnoreUpdate(true);
						SceneManager.getInstance().showMenuLayer(new LevelFailed(), false,
								true, true);
					}
					startTime += 2.0f;
				}
				break;
			}
		} else {
			// Time ran out without a failure, so the game is won; every fifth win across games
			// stores a new interstitial in SplashActivity.myAd, which is only created here, not
			// shown.
			winCount++;
			if(winCount % 5 == 0){
				SplashActivity.myAd = new AvocarrotInterstitial(activity, "YOUR_AVOCARROT_API_KEY", "guesscolorinterstitial");	
			}

			count = 0;
			correctMove = 0;
			// Saves the score as the high score of the current mode when it beats it; a mode
			// outside 1 to 3 saves nothing.
			switch (GameManager.getInstance().getMode()) {
			case 1:
				if(GameManager.getInstance().getCurrentScore() > UserData.getInstance().getHighScoreForMode1())
					UserData.getInstance().setHighScoreForMode1(GameManager.getInstance().getCurrentScore());
				break;
			case 2:
				if(GameManager.getInstance().getCurrentScore() > UserData.getInstance().getHighScoreForMode2())
					UserData.getInstance().setHighScoreForMode2(GameManager.getInstance().getCurrentScore());
				break;
			case 3:
				if(GameManager.getInstance().getCurrentScore() > UserData.getInstance().getHighScoreForMode3())
					UserData.getInstance().setHighScoreForMode3(GameManager.getInstance().getCurrentScore());
				break;
			}
			// Stops updates so this branch runs only once before LevelWonLayer opens.
			setIgnoreUpdate(true);
			// show the Win layer
			SceneManager.getInstance().showMenuLayer(new LevelWonLayer(), false,
					true, true);

		}

	}
	
	/**
	 * Changes the background to one of seven colors on the calling thread, then applies a random
	 * word and a separately random ink through the UI thread, so the word and ink can differ or
	 * match.
	 */
	private void generateText(float pStartTime){
		final int backgroundIndex = random.nextInt(7);
		setBackground(new Background(colors[backgroundIndex]));
		final int textIndex = random.nextInt(4);
		final int colorIndex = random.nextInt(4) ;
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				colorText.setText(texts[textIndex]);
				colorText.setColor(Textcolors[colorIndex]);
			}
		});

	}
	
	
}
