/*
 * Checks the zombie's behaviour: the launch state, the stop, restart and hit cycle, the turn at
 * each screen edge, restarts by tap and by shake, and pause and resume. Host launches MainActivity
 * and feeds it frames of chosen length, taps and accelerometer readings. The tests move the game's
 * timing fields and swap its random source for a scripted one, so each branch and speed is fixed.
 */
package com.privanex.zombie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.util.Random;

import ads.AdServer;

import org.andengine.audio.music.Music;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	/**
	 * Nanoseconds in a millisecond; the engine takes frame lengths in nanoseconds.
	 */
	private static final long MILLI = 1000000L;

	/**
	 * A random source that gives these numbers in turn, then the last one again and again.
	 */
	static Random script(int... values) {
		// Only nextInt(int) is overridden and it ignores the bound; the index stops at the last
		// value, so script(1) returns 1 on every call.
		return new Random() {
			private int next;

			@Override
			public int nextInt(int bound) {
				return values[Math.min(next++, values.length - 1)];
			}
		};
	}

	@Before
	public void pointAdsAtTheStandIn() throws Exception {
		AdScene.adBaseUrl = AdServer.start();
	}

	@Test
	public void launchShowsTheFlyingZombieWithTheMenuHidden() throws Exception {
		Host host = new Host();
		MainActivity game = host.game;
		EngineOptions options = game.mEngine.getEngineOptions();
		assertSame(ScreenOrientation.PORTRAIT_FIXED, options.getScreenOrientation());
		assertEquals(480, options.getCamera().getWidth(), 0);
		assertEquals(800, options.getCamera().getHeight(), 0);
		assertTrue(options.getAudioOptions().needsMusic() && options.getAudioOptions().needsSound());
		// Every texture region field of MainActivity, found by reflection, must have its texture
		// loaded to the hardware once launch is done.
		for (Field field : MainActivity.class.getDeclaredFields()) {
			if (ITextureRegion.class.isAssignableFrom(field.getType())) {
				field.setAccessible(true);
				assertTrue(field.getName(), ((ITextureRegion) field.get(game)).getTexture().isLoadedToHardware());
			}
		}
		// The region's 64-pixel tiles, 16 of them, are shown on a 128 by 128 sprite.
		ITiledTextureRegion fly = (ITiledTextureRegion) game.zombieSprite.getTextureRegion();
		assertEquals(16, fly.getTileCount());
		assertEquals(64, fly.getWidth(), 0);
		Music music = host.music();
		assertTrue(music.isLooping() && music.isPlaying());
		assertEquals(1, music.getVolume(), 0);

		assertSame(ReflectionHelpers.getField(game, "mainScene"), game.mEngine.getScene());
		assertTrue(game.zombieSprite.isVisible());
		assertEquals(0, game.zombieSprite.getX(), 0);
		assertEquals(0, game.zombieSprite.getY(), 0);
		assertEquals(128, game.zombieSprite.getWidth(), 0);
		assertEquals(128, game.zombieSprite.getHeight(), 0);
		// Each expected rotation in these tests equals the velocity's angle in degrees plus 90:
		// (400, 400) points at 45, giving 135; (-401, -401) gives -135 + 90 = -45.
		assertEquals(400, game.physicsHandler.getVelocityX(), 0);
		assertEquals(400, game.physicsHandler.getVelocityY(), 0);
		assertEquals(135, game.zombieSprite.getRotation(), 0.001);
		assertEquals(0, game.zombieSprite.getCurrentTileIndex());
		for (String name : new String[] { "menuPanel", "facebookButton", "vkButton", "rateButton", "shareButton", "infoButton" }) {
			assertFalse(name, ReflectionHelpers.<Sprite> getField(game, name).isVisible());
		}
		// With the menu hidden this point leaves currentScene at "gameScene"; MenuTest taps the
		// same point with the menu open and gets "startScene".
		host.tap(331, 429);
		assertEquals("gameScene", game.currentScene);

		assertTrue(Host.await(() -> game.promoController.listLoaded));
		// No consent is stored in this run, and launch ends in mode 3 with no dialog.
		assertEquals(3, game.consentMode);
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void flightMovesStopsAndThenFliesAgainOrIsHit() {
		Host host = new Host();
		MainActivity game = host.game;
		// Restarting now with a 60-second delay keeps the stop from firing during the frames
		// below.
		game.restartTime = System.currentTimeMillis();
		game.nextEventDelay = 60000;
		game.zombieSprite.setPosition(100, 200);
		// A 100 ms frame at 400 px/s moves the sprite 40 pixels on each axis: (100, 200) becomes
		// (140, 240).
		host.frame(100 * MILLI);
		assertEquals(140, game.zombieSprite.getX(), 0.01);
		assertEquals(240, game.zombieSprite.getY(), 0.01);

		// Moving restartTime back past nextEventDelay makes the next frame find the delay run out.
		game.restartTime -= game.nextEventDelay + 1;
		host.frame(MILLI);
		assertStopped(host);
		// The stopped animation goes from tile 4 to tile 5 over 150 ms.
		host.frame(150 * MILLI);
		assertEquals(5, game.zombieSprite.getCurrentTileIndex());
		// Once pauseTime is moved back past adDelay, scripted 0 restarts the flight, while
		// scripted 1 further down gives the hit instead.
		game.random = script(0);
		game.pauseTime -= game.adDelay + 1;
		host.frame(MILLI);
		assertTrue(game.flying);
		assertEquals(400, game.physicsHandler.getVelocityX(), 0);
		assertEquals(0, game.zombieSprite.getCurrentTileIndex());
		assertTrue(host.music().isPlaying());

		game.restartTime -= game.nextEventDelay + 1;
		host.frame(MILLI);
		assertStopped(host);
		game.random = script(1);
		game.pauseTime -= game.adDelay + 1;
		host.frame(MILLI);
		assertTrue(game.hit);
		assertFalse(game.flying);
		assertEquals(10, game.zombieSprite.getCurrentTileIndex());
		// The hit animation moves from tile 10 to tile 11 over 300 ms.
		host.frame(300 * MILLI);
		assertEquals(11, game.zombieSprite.getCurrentTileIndex());
	}

	private static void assertStopped(Host host) {
		assertFalse(host.game.flying);
		assertFalse(host.game.hit);
		assertEquals(0, host.game.physicsHandler.getVelocityX(), 0);
		assertEquals(0, host.game.physicsHandler.getVelocityY(), 0);
		assertEquals(4, host.game.zombieSprite.getCurrentTileIndex());
		assertFalse(host.music().isPlaying());
	}

	@Test
	public void eachEdgeTurnsTheZombieBackInwardsAndItsHeadingWithIt() {
		Host host = new Host();
		MainActivity game = host.game;
		game.random = script(1);
		// x, y, then the velocity and rotation that follow: inwards 101, the other axis 101 with its sign turned
		float[][] edges = { { -1, 300, 101, -101, 45 }, { 353, 300, -101, -101, -45 }, { 100, -1, -101, 101, 225 }, { 100, 673, -101, -101, -45 } };
		// A 128-pixel sprite in the 480 by 800 camera reaches at most x 352 and y 672, so 353 and
		// 673 are one pixel past the right and bottom edges and -1 past the left and top.
		for (float[] edge : edges) {
			// The clock is restarted each time so no stop comes between cases; the cases run in
			// turn, each starting from the velocity the last one left.
			game.restartTime = System.currentTimeMillis();
			game.nextEventDelay = 60000;
			game.zombieSprite.setPosition(edge[0], edge[1]);
			host.frame(MILLI);
			assertEquals(edge[2], game.physicsHandler.getVelocityX(), 0);
			assertEquals(edge[3], game.physicsHandler.getVelocityY(), 0);
			assertEquals(edge[4], game.zombieSprite.getRotation(), 0.001);
		}
		// With scripted 249 in place of 1, the expected speed after the turn rises from 101 to
		// 349.
		game.random = script(249);
		game.zombieSprite.setPosition(353, 300);
		host.frame(MILLI);
		assertEquals(-349, game.velocityX, 0);
		assertEquals(349, game.velocityY, 0);
	}

	@Test
	public void tappingTheZombieCentresItThereAndRestartsIt() {
		Host host = new Host();
		MainActivity game = host.game;
		// One frame after launch the zombie has already stopped, so the tap below restarts it.
		host.frame(MILLI);
		assertFalse(game.flying);
		game.zombieSprite.setPosition(200, 300);
		game.random = script(1);
		host.tap(250, 350);
		// The sprite is centred on the tap: 250 - 64 = 186 and 350 - 64 = 286.
		assertEquals(186, game.zombieSprite.getX(), 0.01);
		assertEquals(286, game.zombieSprite.getY(), 0.01);
		assertTrue(game.flying);
		assertEquals(-401, game.physicsHandler.getVelocityX(), 0);
		assertEquals(-401, game.physicsHandler.getVelocityY(), 0);
		assertEquals(-45, game.zombieSprite.getRotation(), 0.001);
		assertEquals(0, game.zombieSprite.getCurrentTileIndex());
		assertTrue(host.music().isPlaying());
	}

	@Test
	public void aShakeRestartsTheStoppedZombieOnly() {
		Host host = new Host();
		MainActivity game = host.game;
		host.frame(MILLI);
		// The first reading after the stop does not restart it, nor does a small tilt; the third
		// reading, with z changed as well, does.
		host.accelerometer(0, 0, 9.8f);
		assertFalse(game.flying);
		host.accelerometer(0.8f, -0.8f, 9.8f);
		assertFalse(game.flying);
		host.accelerometer(0.8f, -0.8f, 10.7f);
		assertTrue(game.flying);
		float velocityX = game.velocityX;
		float velocityY = game.velocityY;
		// A strong reading while flying leaves the velocity as it was.
		host.accelerometer(5, 5, 5);
		assertEquals(velocityX, game.velocityX, 0);
		assertEquals(velocityY, game.velocityY, 0);
	}

	@Test
	public void pauseSilencesAndUnregistersResumeBringsBothBackWhileFlying() {
		Host host = new Host();
		MainActivity game = host.game;
		host.controller.pause();
		assertFalse(host.music().isPlaying());
		assertFalse(shadowOf(host.sensors).hasListener(game));
		host.controller.resume();
		assertTrue(shadowOf(host.sensors).hasListener(game));
		assertTrue(host.music().isPlaying());

		// This frame stops the zombie, and a pause and resume afterwards leave the music off,
		// since resume restarts it only while flying.
		host.frame(MILLI);
		host.controller.pause().resume();
		assertFalse(host.music().isPlaying());
	}
}
