/*
 * Stand-in for AndEngine's ITextureAtlasBuilder: checks that an atlas's sources fit into it.
 */
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.List;

import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

public interface ITextureAtlasBuilder {
	void build(int pTextureAtlasWidth, int pTextureAtlasHeight, List<IBitmapTextureAtlasSource> pTextureAtlasSources) throws TextureAtlasBuilderException;

	public static class TextureAtlasBuilderException extends Exception {
		public TextureAtlasBuilderException(final String pMessage) {
			super(pMessage);
		}
	}
}
