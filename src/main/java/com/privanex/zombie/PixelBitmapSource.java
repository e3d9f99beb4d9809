/*
 * Texture atlas source that copies a bitmap's pixels into an int array when it is built, so the
 * texture can be rebuilt from that copy on each load.
 */
package com.privanex.zombie;

import android.graphics.Bitmap;

import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.source.BaseTextureAtlasSource;

public final class PixelBitmapSource extends BaseTextureAtlasSource implements IBitmapTextureAtlasSource {

    /**
     * This initializer runs after the super constructor has returned, so the width and height
     * already hold the bitmap's size.
     */
    private final int[] pixels = new int[this.mTextureWidth * this.mTextureHeight];

    public PixelBitmapSource(Bitmap bitmap) {
        super(0, 0, bitmap.getWidth(), bitmap.getHeight());

        for (int i = 0; i < this.mTextureHeight; i++) {
            for (int j = 0; j < this.mTextureWidth; j++) {
                // Pixels are stored row by row: pixel (x=j, y=i) goes to index width * i + j, so
                // in a 4-pixel-wide image pixel (1, 2) is at index 9.
                this.pixels[this.mTextureWidth * i + j] = bitmap.getPixel(j, i);
            }
        }
    }

    @Override
    public final Bitmap onLoadBitmap(Bitmap.Config pBitmapConfig) {
        // The requested config is ignored; each load builds a fresh ARGB_8888 bitmap from the
        // stored pixels.
        return Bitmap.createBitmap(this.pixels, this.mTextureWidth, this.mTextureHeight, Bitmap.Config.ARGB_8888);
    }

    @Override
    public final IBitmapTextureAtlasSource deepCopy() {
        Bitmap b = Bitmap.createBitmap(this.pixels, this.mTextureWidth, this.mTextureHeight, Bitmap.Config.ARGB_8888);
        // The copy is built through a new bitmap, so it gets its own pixel array.
        return new PixelBitmapSource(b);
    }
}
