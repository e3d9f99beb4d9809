/*
 * A sprite whose per-frame update runs a collision test against the activity's zombieSprite.
 */
package com.privanex.zombie;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class CollisionSprite extends Sprite {

	private MainActivity activity;
	
	CollisionSprite(MainActivity a, float x, float y, ITextureRegion trr, VertexBufferObjectManager vbo) {
		super(x, y, trr, vbo);
		activity = a;
	}
	
    @Override
    protected void onManagedUpdate(float d) {
        // The zombie sprite is read from the activity each frame, so a replaced zombieSprite is
        // picked up.
        collidesWith(activity.zombieSprite);
    }
}
