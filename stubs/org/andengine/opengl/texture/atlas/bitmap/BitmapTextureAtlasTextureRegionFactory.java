/*
 * Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: adds an asset image to an atlas and gives its region.
 */
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.source.BaseTextureAtlasSource;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.adt.io.in.IInputStreamOpener;
import org.andengine.util.debug.Debug;

public final class BitmapTextureAtlasTextureRegionFactory {
	public static TextureRegion createFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final AssetManager pAssetManager, final String pAssetPath) {
		final AssetSource source = AssetSource.create(pAssetManager, pAssetPath);
		pBitmapTextureAtlas.addTextureAtlasSource(source, 0, 0);
		return new TextureRegion(pBitmapTextureAtlas, source.getTextureWidth(), source.getTextureHeight());
	}

	public static TiledTextureRegion createTiledFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final AssetManager pAssetManager, final String pAssetPath, final int pTileColumns, final int pTileRows) {
		final AssetSource source = AssetSource.create(pAssetManager, pAssetPath);
		pBitmapTextureAtlas.addTextureAtlasSource(source, 0, 0);
		return new TiledTextureRegion(pBitmapTextureAtlas, source.getTextureWidth(), source.getTextureHeight(), pTileColumns, pTileRows);
	}

	/**
	 * An asset image as an atlas source; a missing asset is logged and gives a 0 x 0 source.
	 */
	private static final class AssetSource extends BaseTextureAtlasSource implements IBitmapTextureAtlasSource {
		private final IInputStreamOpener mInputStreamOpener;

		private AssetSource(final IInputStreamOpener pInputStreamOpener, final int pWidth, final int pHeight) {
			super(0, 0, pWidth, pHeight);
			this.mInputStreamOpener = pInputStreamOpener;
		}

		static AssetSource create(final AssetManager pAssetManager, final String pAssetPath) {
			final IInputStreamOpener opener = () -> pAssetManager.open(pAssetPath);
			try {
				final BitmapTexture bounds = new BitmapTexture(null, opener);
				return new AssetSource(opener, bounds.getWidth(), bounds.getHeight());
			} catch (final IOException e) {
				Debug.e(e);
				return new AssetSource(opener, 0, 0);
			}
		}

		@Override
		public Bitmap onLoadBitmap(final Bitmap.Config pBitmapConfig) {
			try (InputStream in = this.mInputStreamOpener.open()) {
				// Ignores the requested config, while AndEngine decodes with it as the preferred
				// config.
				return BitmapFactory.decodeStream(in);
			} catch (final IOException e) {
				Debug.e(e);
				return null;
			}
		}

		@Override
		public IBitmapTextureAtlasSource deepCopy() {
			return new AssetSource(this.mInputStreamOpener, this.mTextureWidth, this.mTextureHeight);
		}
	}
}
