package org.andengine.opengl.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;

/**
 * Stand-in for AndEngine's FontFactory: makes fonts from asset files under the base path (a
 * missing file throws) or from a typeface. Leaves out reading the glyphs and the other factory
 * methods.
 */
public final class FontFactory {

	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static Font createFromAsset(FontManager pFontManager, ITexture pTexture, AssetManager pAssetManager, String pAssetPath, float pSize, boolean pAntiAlias, int pColor) {
		String path = sAssetBasePath + pAssetPath;
		try {
			InputStream in = pAssetManager.open(path);
			in.close();
		} catch (IOException e) {
			throw new IllegalArgumentException("Font asset not found: " + path, e);
		}
		return new Font(pSize);
	}

	public static Font create(FontManager pFontManager, TextureManager pTextureManager, int pTextureWidth, int pTextureHeight, Typeface pTypeface, float pSize) {
		return new Font(pSize);
	}
}
