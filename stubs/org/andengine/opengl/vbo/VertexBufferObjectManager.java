/*
 * Stand-in for AndEngine's VertexBufferObjectManager: it holds GL buffers, which are not rebuilt here.
 */
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
