/*
 * Stand-in for AndEngine's BitmapTextureAtlas: a texture made of sources; loading asks each source for its bitmap.
 */
package org.andengine.opengl.texture.atlas.bitmap;

import android.graphics.Bitmap;

import java.util.ArrayList;

import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

public class BitmapTextureAtlas extends Texture {
	protected final ArrayList<IBitmapTextureAtlasSource> mTextureAtlasSources = new ArrayList<IBitmapTextureAtlasSource>();

	public BitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public void addTextureAtlasSource(final IBitmapTextureAtlasSource pTextureAtlasSource, final int pTextureX, final int pTextureY) {
		// Ignores the position and skips any bounds check, while AndEngine throws
		// IllegalArgumentException for a source outside the atlas.
		this.mTextureAtlasSources.add(pTextureAtlasSource);
	}

	@Override
	public void load() {
		for (final IBitmapTextureAtlasSource source : this.mTextureAtlasSources) {
			source.onLoadBitmap(Bitmap.Config.ARGB_8888).recycle();
		}
		super.load();
	}
}
