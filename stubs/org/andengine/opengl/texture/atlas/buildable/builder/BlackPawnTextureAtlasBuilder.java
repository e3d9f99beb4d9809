/*
 * Stand-in for AndEngine's BlackPawnTextureAtlasBuilder: fails when a source, with its border and padding, is larger
 * than the atlas. Packing the sources is GL layout, which is not rebuilt here.
 */
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.List;

import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

public class BlackPawnTextureAtlasBuilder implements ITextureAtlasBuilder {
	private final int mTextureAtlasBorderSpacing;
	private final int mTextureAtlasSourcePadding;

	public BlackPawnTextureAtlasBuilder(final int pTextureAtlasBorderSpacing, final int pTextureAtlasSourceSpacing, final int pTextureAtlasSourcePadding) {
		this.mTextureAtlasBorderSpacing = pTextureAtlasBorderSpacing;
		this.mTextureAtlasSourcePadding = pTextureAtlasSourcePadding;
	}

	@Override
	public void build(final int pTextureAtlasWidth, final int pTextureAtlasHeight, final List<IBitmapTextureAtlasSource> pTextureAtlasSources) throws TextureAtlasBuilderException {
		// Source spacing is not counted, though AndEngine leaves it between packed sources.
		final int spacing = 2 * (this.mTextureAtlasBorderSpacing + this.mTextureAtlasSourcePadding);
		for (final IBitmapTextureAtlasSource source : pTextureAtlasSources) {
			if (source.getTextureWidth() + spacing > pTextureAtlasWidth || source.getTextureHeight() + spacing > pTextureAtlasHeight) {
				throw new TextureAtlasBuilderException("Could not build: " + source + " does not fit into the atlas.");
			}
		}
	}
}
