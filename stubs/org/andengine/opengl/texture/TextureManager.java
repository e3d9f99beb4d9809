/*
 * Stand-in for AndEngine's TextureManager: AndEngine uploads textures through it; there is no GL here.
 */
package org.andengine.opengl.texture;

public class TextureManager {
}
