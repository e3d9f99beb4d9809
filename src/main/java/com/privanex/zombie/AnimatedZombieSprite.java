/*
 * Drives the flying zombie each frame. It ends a flight once the activity's event delay has
 * passed. After the ad delay, if no hit is playing, it picks at random between a hit animation and
 * a new flight. While flying, it bounces the sprite off the screen edges. All timing and motion
 * state lives on MainActivity, which this sprite reads and writes directly. Touching the sprite
 * recentres it under the finger and restarts its flight.
 */
package com.privanex.zombie;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class AnimatedZombieSprite extends AnimatedSprite {
	private MainActivity activity;
	
	AnimatedZombieSprite(MainActivity a, float x, float y, ITiledTextureRegion tr, VertexBufferObjectManager vbo) {
		super(x, y, tr, vbo);
		activity = a;
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent touch, float localX, float localY) {
		// Centres the sprite on the touch point; for example, a sprite 100 wide touched at x=300
		// lands at x=250.
		setPosition(touch.getX() - getWidth()/2, touch.getY() - getHeight()/2);
		activity.restartFlight();
		return true;
	}	
	
	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		long time = System.currentTimeMillis();

		// A flight ends once more than nextEventDelay milliseconds have passed since restartTime.
		if ((time - activity.restartTime > activity.nextEventDelay) && activity.flying)
			activity.stopFlying();

		// When the sprite is idle past adDelay since pauseTime and no hit is playing, a coin flip
		// chooses the hit animation or another flight.
		if ((time - activity.pauseTime > activity.adDelay) && !activity.flying && !activity.hit) {
			if (activity.random.nextInt(2) == 1) {
				activity.playHitAnimation();
			} else {
				activity.restartFlight();
			}
		}
		
		if (activity.flying) {
			// At the left edge, the new velocity points right, with x and y speeds each in 100 to
			// speedRange+99 and the y sign chosen at random.
			if (activity.zombieSprite.getX() < 0) {

				activity.velocityX = (activity.random.nextInt(activity.speedRange) + 100);
				activity.velocityY = (activity.random.nextInt(activity.speedRange) + 100);
				if (activity.random.nextInt(2) == 1) {
					activity.velocityY = -activity.velocityY;
				}
				activity.physicsHandler.setVelocity(activity.velocityX, activity.velocityY);

				// The rotation follows the heading: atan2 gives radians, which are converted to
				// degrees with a 90-degree offset; a velocity of (100, 100) gives 45 degrees, then
				// 135.
				activity.angle = (float) Math.atan2(activity.velocityY, activity.velocityX);
				activity.angle *= (180.0 / Math.PI);
				activity.zombieSprite.setRotation(activity.angle + 90f);

			} else if (activity.zombieSprite.getX() > MainActivity.cameraWidth - activity.zombieWidth) {
				
				// Past cameraWidth minus zombieWidth, x turns negative, from -100 down to
				// -(speedRange+99).
				activity.velocityX = -100 - (activity.random.nextInt(activity.speedRange));
				activity.velocityY = (activity.random.nextInt(activity.speedRange) + 100);
				if (activity.random.nextInt(2) == 1) {
					activity.velocityY = -activity.velocityY;
				}
				activity.physicsHandler.setVelocity(activity.velocityX, activity.velocityY);
					
				activity.angle = (float) Math.atan2(activity.velocityY, activity.velocityX);
				activity.angle *= (180.0 / Math.PI);
				activity.zombieSprite.setRotation(activity.angle + 90f);
				
			}
			
			// Vertical bounds are checked apart from horizontal ones, so at a corner the vertical
			// branch runs second and its velocity wins.
			if (activity.zombieSprite.getY() < 0) {
				
				activity.velocityY = (activity.random.nextInt(activity.speedRange) + 100);
				activity.velocityX = (activity.random.nextInt(activity.speedRange) + 100);
				if (activity.random.nextInt(2) == 1) {
					activity.velocityX = -activity.velocityX;
				}
				activity.physicsHandler.setVelocity(activity.velocityX, activity.velocityY);
					
				activity.angle = (float) Math.atan2(activity.velocityY, activity.velocityX);
				activity.angle *= (180.0 / Math.PI);
				activity.zombieSprite.setRotation(activity.angle + 90f);
				
			} else if (activity.zombieSprite.getY() > MainActivity.cameraHeight - activity.zombieHeight) {
				
				// At the bottom limit, y turns negative so the sprite heads back toward smaller y,
				// with the x sign random.
				activity.velocityY = -100 - (activity.random.nextInt(activity.speedRange));
				activity.velocityX = (activity.random.nextInt(activity.speedRange) + 100);
				if (activity.random.nextInt(2) == 1) {
					activity.velocityX = -activity.velocityX;
				}
				activity.physicsHandler.setVelocity(activity.velocityX, activity.velocityY);
					
				activity.angle = (float) Math.atan2(activity.velocityY, activity.velocityX);
				activity.angle *= (180.0 / Math.PI);
				activity.zombieSprite.setRotation(activity.angle + 90f);
				
			}
			
		} 
		
		// Calling the base update last keeps the AnimatedSprite frame animation running.
		super.onManagedUpdate(pSecondsElapsed);
	}	
}
