/*
 * Holds the textures, fonts and audio the game's scenes need, and loads them group by group on
 * request. prepareManager must run first, because every loader reads the activity (texture, font
 * and asset managers) or the engine (music and sound managers). Each graphics loader sets the
 * factory's global asset base path, creates BuildableBitmapTextureAtlas objects, registers image
 * regions in them, then packs them with BlackPawnTextureAtlasBuilder and uploads them. The results
 * are exposed as public fields. Paired load and unload methods re-upload or free atlases that are
 * already built, without rebuilding them. Build failures are logged and not rethrown.
 */
package com.talrovik.guesscolor.Managers;

import android.graphics.Color;

import com.talrovik.guesscolor.BaseActivity;
import com.talrovik.guesscolor.music.SoundsAndMusic;

import java.io.IOException;

import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

public class ResourcesManager {

	// =========================================================================
	// FIELDS
	// =========================================================================

	private static final ResourcesManager INSTANCE = new ResourcesManager();
	/**
	 * Null until prepareManager runs; loadMenuAudio reads its music and sound managers.
	 */
	public Engine engine;
	/**
	 * Null until prepareManager runs; every graphics and font loader uses its texture manager as
	 * the owner of the new atlases.
	 */
	public BaseActivity activity;
	public Camera camera;
	public VertexBufferObjectManager vbom;
	/**
	 * Set in the constructor, which runs while INSTANCE is created during class initialization, so
	 * BaseActivity.CAMERA_WIDTH and CAMERA_HEIGHT are read at that moment. For a width of 800,
	 * scalingFactorX is 800 / 480 ≈ 1.6667. Only scalingFactorX is used in this class, for the
	 * scoreFont size.
	 */
	public float scalingFactorX, scalingFactorY;
	/**
	 * Each font is created by loadMenuFonts on its own 256x256 texture, so one font's glyphs never
	 * share space with another's.
	 */
	public Font font, scoreFont, moregamesfont,helpfont,helptitlefont,highscorefont;

	//Menu Fields
	public ITextureRegion menu_background_region;
	public ITextureRegion play_region;
	public ITextureRegion instructions_region;
	public ITextureRegion highscore_region;
	public ITextureRegion aboutus_region;
	/**
	 * Cut from music.png as 2 columns by 1 row, giving two equal frames side by side.
	 */
	public TiledTextureRegion musicTextureRegion;
	public ITextureRegion moreGamesTextureRegion;
	public ITextureRegion removeAdsTextureRegion;
	public ITextureRegion mode_background_region;
	public ITextureRegion mode_1_region;
	public ITextureRegion mode_2_region;
	public ITextureRegion mode_3_region;
	public ITextureRegion twitterTextureRegion;
	public ITextureRegion emailTextureRegion;
	public ITextureRegion backButtonTextureRegion;
	public ITextureRegion loadingSceneTextureRegion;
	public ITextureRegion aboutUsBackgroundRegion;
	public ITextureRegion optionsBackgroundRegion;
	/**
	 * This region and levelFailLayerBGTextureRegion both come from blankpopup.png but are
	 * registered separately, so the image is packed twice into gameTextureAtlas2.
	 */
	public ITextureRegion levelwonLayerBGTextureRegion;
	public ITextureRegion levelFailLayerBGTextureRegion;
	
	// Game Fields
	public ITextureRegion game_background_region;
	/**
	 * Each colour button region is tiled 2 by 1 like musicTextureRegion, giving two frames per
	 * colour.
	 */
	public ITiledTextureRegion blue_button_region;
	public ITiledTextureRegion green_button_region;
	public ITiledTextureRegion red_button_region;
	public ITiledTextureRegion yellow_button_region;
	public ITiledTextureRegion complete_stars_region;
	public ITextureRegion pauseButtonTextureRegion;
	public ITextureRegion resumeButtonTexureRegion;
	public ITextureRegion replayButtonTextureRegion;
	public ITextureRegion pauseLayerTextureRegion;
	
	//Level Select Scene
	public BuildableBitmapTextureAtlas levelTextureAtlas;
	public ITextureRegion levelTileTextureRegion;
	
	
	
	// =========================================================================
	// CONSTRUCTOR
	// =========================================================================
	public ResourcesManager() {
		// Scale relative to a 480x320 reference layout
		scalingFactorX = BaseActivity.CAMERA_WIDTH / 480f;
		scalingFactorY = BaseActivity.CAMERA_HEIGHT / 320f;
	}

	//Menu caches
	private BuildableBitmapTextureAtlas menuTextureAtlas,loadingTextureAtlas, layerTextureAtlas;
	private BuildableBitmapTextureAtlas backButtonTextureAtlas,menulayerTextureAtlas2,modeTextureAtlas;

	//Game caches
	private BuildableBitmapTextureAtlas gameTextureAtlas,gameTextureAtlas2;
	private BuildableBitmapTextureAtlas colorButtonTextureAtlas1,colorButtonTextureAtlas2;

	// =========================================================================
	// METHODS
	// =========================================================================

	
	public void loadMenuResources() {
		// Runs synchronously on the calling thread; loadMenuAudio needs engine from
		// prepareManager, and loadMenuFonts sets the FontFactory path itself.
		loadMenuGraphics();
		loadMenuAudio();
		loadMenuFonts();
	}

	/**
	 * Every call creates new game atlases and replaces their fields.
	 */
	public void loadGameResources() {
		loadGameGraphics();
		loadGameFonts();
		loadGameAudio();
	}
	
	/**
	 * Delegates to loadLevelGraphics, which is also public and can be called directly.
	 */
	public void loadLevelResources(){
		loadLevelGraphics();
	}
	
	/**
	 * Also called at the end of loadGameGraphics. Each call replaces layerTextureAtlas and the
	 * four pause-layer region fields. It leaves the factory base path at images/game/, which
	 * loadColorButtonGraphics relies on.
	 */
	public void loadLayerGraphics() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("images/game/");
		layerTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 2048, 1024, TextureOptions.BILINEAR);
		pauseButtonTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(layerTextureAtlas, activity, "pause.png");
		resumeButtonTexureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(layerTextureAtlas, activity, "resume.png");
		replayButtonTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(layerTextureAtlas, activity, "replay.png");
		pauseLayerTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(layerTextureAtlas, activity, "blankpopup.png");
		try {
			// AndEngine's builder arguments are border spacing, spacing between sources and source
			// padding; the 1-pixel gap between images keeps bilinear sampling from blending
			// neighbours. Region coordinates are only valid after build, so load must follow it;
			// if build throws, load is skipped and nothing is uploaded.
			layerTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
			layerTextureAtlas.load();
		} catch (TextureAtlasBuilderException e) {
			e.printStackTrace();
		}
	}

	// load Menu Graphics------------------------
	private void loadMenuGraphics() {
		// The base path is static state of the factory. Every createFromAsset below, including the
		// back button, loading and more-games images, resolves against images/menu/ until another
		// loader changes it.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("images/menu/");
		// The background, four buttons and music strip must all fit in 1024x1024. Otherwise build
		// throws below, and every atlas after it in the same try block is neither built nor
		// loaded.
		menuTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024,TextureOptions.BILINEAR);
		menu_background_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas,activity, "background.jpg");
		play_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity,"play.png");
		instructions_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity,"instruction.png");
		highscore_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity,"highscore.png");
		aboutus_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity,"aboutus.png");
		musicTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuTextureAtlas, activity,"music.png", 2, 1);
		
		backButtonTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		backButtonTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backButtonTextureAtlas, activity, "back.png");
		
		// Premultiplied-alpha filtering, unlike the bilinear atlases above.
		loadingTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		loadingSceneTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(loadingTextureAtlas, activity, "loadingbg.jpg");
	
		menulayerTextureAtlas2 = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		aboutUsBackgroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menulayerTextureAtlas2, activity, "aboutusbg.jpg");
		optionsBackgroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menulayerTextureAtlas2, activity, "instructionbg.jpg");
	
		// Held only in a local variable, so no method in this class can unload or reload this
		// atlas after this point.
		BuildableBitmapTextureAtlas menuMoreGamesAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		moreGamesTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuMoreGamesAtlas, activity, "moregames.png");
		removeAdsTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuMoreGamesAtlas, activity, "removeads.png");
		emailTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuMoreGamesAtlas, activity, "mails.png");
		twitterTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuMoreGamesAtlas, activity, "twitter.png");
		
		// One try block covers all five builds, so the first failure leaves the remaining atlases
		// unbuilt and unloaded.
		try {
			// No spacing or padding between packed images here, unlike the (0, 1, 0) atlases.
			menuTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0, 0));
			menuTextureAtlas.load();
			backButtonTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
			backButtonTextureAtlas.load();
			loadingTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0, 0));
			loadingTextureAtlas.load();
			menulayerTextureAtlas2.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0, 0));
			menulayerTextureAtlas2.load();
			menuMoreGamesAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0, 0));
			menuMoreGamesAtlas.load();
		} catch (TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}

	private void loadMenuAudio() {
		try {
			// Stored in SoundsAndMusic's static fields rather than on this instance. If loading
			// the theme throws IOException, the click sound below is not created either.
			SoundsAndMusic.mMenuThemeMusic = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "mfx/theme.ogg");
			SoundsAndMusic.mMenuThemeMusic.setLooping(true);
			SoundsAndMusic.mButtonClickSound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "mfx/click.ogg");
		} catch (IOException e) {
			Debug.e(e);
		}
	}

	private void loadGameGraphics() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("images/game/");
		// Nearest-neighbour filtering with premultiplied alpha, chosen per atlas; the second game
		// atlas uses bilinear.
		gameTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 2048, 1024, TextureOptions.NEAREST_PREMULTIPLYALPHA);
		game_background_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "background.jpg");
		
		gameTextureAtlas2 = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 2048, 2048, TextureOptions.BILINEAR);
		levelwonLayerBGTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas2, activity, "blankpopup.png");
		levelFailLayerBGTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas2, activity, "blankpopup.png");
		
		try {
			gameTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
			gameTextureAtlas.load();
			gameTextureAtlas2.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
			gameTextureAtlas2.load();
		} catch (TextureAtlasBuilderException e) {
			Debug.e(e);
		}
		loadLayerGraphics();
		// This call relies on the "images/game/" asset base path that loadLayerGraphics has just
		// set, since loadColorButtonGraphics sets no path of its own. Keep it after
		// loadLayerGraphics, or have it set the path itself.
		loadColorButtonGraphics();
	}
	private void loadColorButtonGraphics() {
		colorButtonTextureAtlas1 = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 2048, 2048,TextureOptions.NEAREST_PREMULTIPLYALPHA);
		colorButtonTextureAtlas2 = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 2048, 2048,TextureOptions.BILINEAR);
		// Each colour image is split into two equal frames, 2 columns by 1 row, so its width is
		// divided in half per frame.
		blue_button_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(colorButtonTextureAtlas1, activity, "blue.png", 2, 1);
		green_button_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(colorButtonTextureAtlas1, activity, "green.png", 2, 1);
		red_button_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(colorButtonTextureAtlas1, activity, "red.png", 2, 1);
		yellow_button_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(colorButtonTextureAtlas1, activity, "yellow.png", 2, 1);
		try {
			// Both colour atlases share one try block; if the first build throws, the second atlas
			// is neither built nor loaded.
			colorButtonTextureAtlas1.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
			colorButtonTextureAtlas1.load();
			colorButtonTextureAtlas2.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
			colorButtonTextureAtlas2.load();
		} catch (TextureAtlasBuilderException e) {
			e.printStackTrace();
		}
	}

	private void loadGameFonts() {
	}

	private void loadGameAudio() {
	}
	
	/**
	 * Frees only the GPU copies; the atlas objects and their regions stay, so loadMenuTextures can
	 * re-upload them without rebuilding.
	 */
	public void unloadMenuTextures() {
		menuTextureAtlas.unload();
		menulayerTextureAtlas2.unload();
	}
	/**
	 * Requires loadMenuGraphics to have run once, otherwise both fields are null and this throws
	 * NullPointerException.
	 */
	public void loadMenuTextures() {
		menuTextureAtlas.load();
		menulayerTextureAtlas2.load();
	}
	/**
	 * modeTextureAtlas is assigned only in loadModeGraphics, which must run before this or
	 * unloadModeTextures.
	 */
	public void loadModeTextures() {
		modeTextureAtlas.load();
	}
	public void unloadModeTextures() {
		modeTextureAtlas.unload();
	}
	private void loadMenuFonts() {
		
		FontFactory.setAssetBasePath("fonts/"); 
		// Each font gets its own texture, and load uploads it; createFromAsset with true turns on
		// antialiasing.
		final ITexture mainFontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		font = FontFactory.createFromAsset(activity.getFontManager(), mainFontTexture, activity.getAssets(), "aispec_0.ttf", 60f, true, Color.WHITE);
		font.load();
		final ITexture mainFontTexture2 = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The size scales with screen width while the other fonts use fixed sizes. If
		// scalingFactorX is 1.6667, the size is 1.6667 * 17 ≈ 28.3.
		scoreFont = FontFactory.createFromAsset(activity.getFontManager(), mainFontTexture2, activity.getAssets(), "UFONTS.COM_AVIGNON-BOLD-REGULAR.TTF",scalingFactorX*17, true, Color.YELLOW);
		scoreFont.load();
		final ITexture mainFontTexture3 = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Same typeface as scoreFont at a fixed size of 40, so it does not change with screen
		// width.
		moregamesfont = FontFactory.createFromAsset(activity.getFontManager(), mainFontTexture3, activity.getAssets(), "UFONTS.COM_AVIGNON-BOLD-REGULAR.TTF",40, true, Color.YELLOW);
		moregamesfont.load();
		final ITexture mainFontTexture4 = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		helpfont = FontFactory.createFromAsset(activity.getFontManager(), mainFontTexture4, activity.getAssets(), "UFONTS.COM_AVIGNON-BOLD-REGULAR.TTF",17, true, Color.RED);
		helpfont.load();
		final ITexture mainFontTexture5 = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		helptitlefont = FontFactory.createFromAsset(activity.getFontManager(), mainFontTexture5, activity.getAssets(), "UFONTS.COM_AVIGNON-BOLD-REGULAR.TTF",60, true, Color.RED);
		helptitlefont.load();
		final ITexture mainFontTexture6 = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		highscorefont = FontFactory.createFromAsset(activity.getFontManager(), mainFontTexture6, activity.getAssets(), "UFONTS.COM_AVIGNON-BOLD-REGULAR.TTF",30, true, Color.RED);
		highscorefont.load();
	}
	
	/**
	 * Sets the base path to images/modes/ and leaves it there. Each call creates a new atlas and
	 * replaces modeTextureAtlas and the four mode regions.
	 */
	public void loadModeGraphics(){
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("images/modes/");
		modeTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 2048, 2048,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mode_background_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(modeTextureAtlas,activity, "background.jpg");
		mode_1_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(modeTextureAtlas,activity, "mode1.png");
		mode_2_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(modeTextureAtlas, activity,"mode2.png");
		mode_3_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(modeTextureAtlas, activity,"mode3.png");
		try {
			modeTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
			modeTextureAtlas.load();	
		} catch (TextureAtlasBuilderException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Re-uploads the atlas built by loadLevelGraphics without rebuilding it.
	 */
	public void loadLevelTextures() {
		levelTextureAtlas.load();
	}
	public void unloadLevelTextures() {
		levelTextureAtlas.unload();
	}
	
	/**
	 * Each loadGameGraphics call creates new atlases and replaces these fields, so an atlas that is
	 * not unloaded first keeps its previous texture loaded.
	 */
	public void unloadGameTextures() {
		// Requires loadGameGraphics to have run once, otherwise the first field is null and this
		// throws NullPointerException before any atlas is freed.
		layerTextureAtlas.unload();
		gameTextureAtlas.unload();
		gameTextureAtlas2.unload();
		colorButtonTextureAtlas1.unload();
		colorButtonTextureAtlas2.unload();
	}
	
	/**
	 * Sets the base path to images/level/ and leaves it there. Each call replaces
	 * levelTextureAtlas and levelTileTextureRegion.
	 */
	public void loadLevelGraphics(){
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("images/level/");
		levelTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		levelTileTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(levelTextureAtlas, activity, "leveltile.png");
		try {
			levelTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
			levelTextureAtlas.load();
		} catch (TextureAtlasBuilderException e) {
			e.printStackTrace();
		}


	}

	/**
	 * Writes into the shared instance, so it must run before any load method. camera and vbom are
	 * only stored; no loader in this class reads them.
	 */
	public static void prepareManager(Engine engine, BaseActivity activity, Camera camera, VertexBufferObjectManager vbom) {
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().camera = camera;
		getInstance().vbom = vbom;
	}

	/**
	 * Returns the instance created once during class initialization, so every caller of this
	 * method shares its fields and loaded resources.
	 */
	public static ResourcesManager getInstance() {
		return INSTANCE;
	}

}
