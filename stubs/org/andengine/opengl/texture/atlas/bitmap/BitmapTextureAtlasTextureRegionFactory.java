package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: makes regions the size of their
 * asset image under the base path (read from the image's header through the context's assets); a
 * missing or unreadable asset throws, as on a device. Leaves out pixels and placing them in the
 * atlas.
 */
public final class BitmapTextureAtlasTextureRegionFactory {

	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static TextureRegion createFromAsset(BuildableBitmapTextureAtlas pBuildableBitmapTextureAtlas, Context pContext, String pAssetPath) {
		int[] size = readImageSize(pContext, pAssetPath);
		return new TextureRegion(size[0], size[1]);
	}

	public static TiledTextureRegion createTiledFromAsset(BuildableBitmapTextureAtlas pBuildableBitmapTextureAtlas, Context pContext, String pAssetPath, int pTileColumns, int pTileRows) {
		int[] size = readImageSize(pContext, pAssetPath);
		return new TiledTextureRegion(size[0], size[1], pTileColumns, pTileRows);
	}

	private static int[] readImageSize(Context pContext, String pAssetPath) {
		String path = sAssetBasePath + pAssetPath;
		try (InputStream in = pContext.getAssets().open(path); ImageInputStream image = ImageIO.createImageInputStream(in)) {
			Iterator<ImageReader> readers = ImageIO.getImageReaders(image);
			if (!readers.hasNext())
				throw new IOException("not an image");
			ImageReader reader = readers.next();
			reader.setInput(image);
			return new int[] { reader.getWidth(0), reader.getHeight(0) };
		} catch (IOException e) {
			throw new IllegalArgumentException("Failed loading bitmap asset: " + path, e);
		}
	}
}
