package org.andengine.opengl.texture.region;

/**
 * Stand-in for AndEngine's ITiledTextureRegion: a region cut into equal tiles; its size is a tile's.
 */
public interface ITiledTextureRegion extends ITextureRegion {
	int getTileCount();
}
