package org.andengine.opengl.vbo;

/**
 * Stand-in for AndEngine's VertexBufferObjectManager: it holds GL buffers, which are not rebuilt here.
 */
public class VertexBufferObjectManager {
}
