package com.privanex.zombie;

import ads.AdServer;

import org.andengine.audio.music.Music;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start example: starts the ad server stand-in and points the game at it, launches MainActivity under Robolectric
 * with an accelerometer, feeds it frames in real time, a shake, a tap and the back key, and prints what the game shows.
 * Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	private Host host;
	/**
	 * The first frame's length runs from when this test object was made, launch included.
	 */
	private long lastFrame = System.nanoTime();

	@Test
	public void start() throws Exception {
		AdScene.adBaseUrl = AdServer.start();
		host = new Host();
		MainActivity game = host.game;
		show("launched");
		frames(100);
		show("first frames: no restart yet, so it stops");
		// A resting reading first, then a tilted one, to shake the stopped zombie.
		host.accelerometer(0, 0, 9.8f);
		host.accelerometer(2, 0, 9.8f);
		show("shaken");
		fly(20000);
		show("stopped after " + game.nextEventDelay + " ms");
		// The zombie is 128 by 128, so adding 64 taps its centre.
		host.tap(game.zombieSprite.getX() + 64, game.zombieSprite.getY() + 64);
		show("tapped");
		fly(600);
		Host.await(() -> game.promoController.loaded);
		show("ad loaded from the ad server stand-in");
		host.back();
		frames(700);
		show("back key: menu open, promo slid in");
		// This point is the promo's skip button.
		host.tap(420, 740);
		frames(700);
		show("skip tapped: promo slid out");
		host.back();
		show("back key: menu closed");
	}

	/**
	 * Frames until the zombie stops, or for the given time; a bounce is shown when it first turns back after being inside.
	 */
	private void fly(long millis) throws InterruptedException {
		MainActivity game = host.game;
		long end = System.currentTimeMillis() + millis;
		boolean inside = false;
		// Stops at the time limit even if the zombie never stops, so the example cannot run
		// forever.
		while (game.flying && System.currentTimeMillis() < end) {
			float x = game.zombieSprite.getX();
			float y = game.zombieSprite.getY();
			// Inside means the whole sprite is in the camera. With a 480 wide camera and a 128
			// wide zombie, x runs from 0 to 352.
			inside |= x >= 0 && y >= 0 && x <= MainActivity.cameraWidth - game.zombieWidth && y <= MainActivity.cameraHeight - game.zombieHeight;
			float velocityX = game.velocityX;
			float velocityY = game.velocityY;
			frames(16);
			// A velocity change while still flying counts as a bounce. A stop also changes the
			// velocity, but then flying is false.
			if (inside && game.flying && (velocityX != game.velocityX || velocityY != game.velocityY)) {
				show("bounced");
				// The next bounce only counts once the zombie is fully inside again.
				inside = false;
			}
		}
	}

	private void frames(long millis) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		// do-while hands over at least one frame, even for zero millis.
		do {
			Thread.sleep(16);
			long now = System.nanoTime();
			// Each frame gets the real time since the last one, so motion follows the wall clock.
			host.frame(now - lastFrame);
			lastFrame = now;
		} while (System.currentTimeMillis() < end);
	}

	private void show(String what) {
		MainActivity game = host.game;
		Music music = host.music();
		AdScene promo = game.promoController;
		// The menu is open exactly while the zombie is hidden, hence "hidden" when the zombie is
		// visible.
		System.out.printf("%-42s zombie (%.0f, %.0f) %s, frame %d, velocity (%.0f, %.0f), rotation %.0f; music %s at volume %.0f; menu %s; scene %s, promo x %.0f, ad %s%n",
				what, game.zombieSprite.getX(), game.zombieSprite.getY(), game.flying ? "flying" : game.hit ? "hit" : "stopped", game.zombieSprite.getCurrentTileIndex(),
				game.physicsHandler.getVelocityX(), game.physicsHandler.getVelocityY(), game.zombieSprite.getRotation(), music.isPlaying() ? "playing" : "paused",
				music.getVolume(), game.zombieSprite.isVisible() ? "hidden" : "shown", game.mEngine.getScene() == promo ? "promo" : "game", promo.root.getX(),
				promo.loaded ? promo.packageName : "not loaded");
	}
}
