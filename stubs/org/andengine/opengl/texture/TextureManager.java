package org.andengine.opengl.texture;

/**
 * Stand-in for AndEngine's TextureManager: AndEngine uploads textures through it; there is no GL here.
 */
public class TextureManager {
}
