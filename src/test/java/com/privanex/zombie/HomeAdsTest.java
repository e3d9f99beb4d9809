/*
 * Checks the home promo: loading the ad list and image from the local AdServer, showing them when
 * the menu opens, the slide in and out, tapping through to the store or skipping, the list format,
 * the package pick, the landscape image and the case without a network. Each test points
 * AdScene.adBaseUrl at the server before Host launches MainActivity, and most wait on the promo's
 * loaded flags.
 */
package com.privanex.zombie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.ArrayList;
import java.util.Arrays;

import ads.AdServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class HomeAdsTest {
	private static final long MILLI = 1000000L;
	private static final String OWN = "com.privanex.zombie";

	@Before
	public void pointAdsAtTheStandIn() throws Exception {
		AdScene.adBaseUrl = AdServer.start();
	}

	@Test
	public void anAdIsFetchedAndShownWithTheMenu() throws Exception {
		Host host = new Host();
		MainActivity game = host.game;
		AdScene promo = game.promoController;
		assertTrue(Host.await(() -> promo.loaded));
		// The list repeats each package by its count, so the own package, listed twice, appears
		// twice.
		assertEquals(Arrays.asList(OWN, OWN, "com.privanex.illusion", "com.example.illusion", "com.example.illusion"), promo.adPackages);
		String picked = promo.packageName;
		assertNotEquals(OWN, picked);
		// In portrait the plain image is asked for; the landscape test checks the _hor name.
		assertEquals(AdScene.adBaseUrl + picked + ".png", promo.imageUrl);
		assertNotNull(promo.adSource);
		assertTrue(promo.adAtlas.isLoadedToHardware());
		assertTrue(promo.adSprite instanceof AdImageSprite);
		assertSame(promo.adRegion, promo.adSprite.getTextureRegion());
		assertEquals(240, promo.adRegion.getWidth(), 0);

		host.back();
		assertTrue(Host.await(() -> game.mEngine.getScene() == promo));
		// The promo starts one camera width to the right; frames slide it in, to 420 after 250 ms
		// and to 0 after 500 ms.
		assertEquals(480, promo.root.getX(), 0);
		host.frame(250 * MILLI);
		assertEquals(420, promo.root.getX(), 0.01);
		host.frame(250 * MILLI);
		assertEquals(0, promo.root.getX(), 0);

		// The store link carries a URL-encoded referrer; handle makes a store resolve it so the
		// tap can start it.
		String market = "market://details?id=" + picked + "&referrer=utm_source%3Dapps%26utm_term%3Dzombie%26utm_campaign%3Dhome";
		MenuTest.handle(game, market);
		host.tap(60, 740);
		assertEquals(market, shadowOf(game).getNextStartedActivity().getDataString());
		assertSlidesOutToTheGame(host);

		// Clearing lastAdTime lets the promo show again when the menu next opens.
		game.lastAdTime = 0;
		host.back();
		host.back();
		assertTrue(Host.await(() -> game.mEngine.getScene() == promo));
		host.frame(500 * MILLI);
		host.tap(420, 740);
		assertSlidesOutToTheGame(host);
	}

	@Test
	public void theListIsPairsOfNameAndCount() throws Exception {
		AdScene promo = new Host().game.promoController;
		assertTrue(Host.await(() -> promo.loaded));
		promo.adPackages.clear();
		// Called on the test thread: b's count x is not a number, c's count is 0 and e has no
		// count, so only a three times and d once remain.
		new AdListTask(promo).onPostExecute("a 3 b x c 0 d 1 e");
		assertEquals(Arrays.asList("a", "a", "a", "d"), promo.adPackages);
	}

	@Test
	public void thePickSkipsTheOwnPackageAndFallsBackOnAnEmptyOrOwnOnlyList() throws Exception {
		MainActivity game = new Host().game;
		AdScene promo = game.promoController;
		assertTrue(Host.await(() -> promo.loaded));
		promo.adPackages = new ArrayList(Arrays.asList(OWN, "x"));
		// Scripted 0, 0, then 1: both draws of index 0 hit the own package and are drawn again,
		// and the third gives "x".
		game.random = GameTest.script(0, 0, 1);
		promo.pickAdPackage();
		assertEquals("x", promo.currentPackage);
		promo.adPackages.clear();
		promo.pickAdPackage();
		assertEquals("com.privanex.illusion", promo.currentPackage);
		// Cleared so that the fallback has to come from this pick, not the last one.
		promo.currentPackage = "";
		promo.adPackages = new ArrayList(Arrays.asList(OWN));
		game.random = GameTest.script(0);
		// A list holding only the own package is picked on a daemon thread with a five-second
		// join, so a pick that kept drawing fails the test instead of hanging it.
		Thread pick = new Thread(promo::pickAdPackage);
		pick.setDaemon(true);
		pick.start();
		pick.join(5000);
		assertFalse(pick.isAlive());
		assertEquals("com.privanex.illusion", promo.currentPackage);
	}

	@Test
	@Config(qualifiers = "land")
	public void landscapeAsksForTheHorizontalImage() throws Exception {
		AdScene promo = new Host().game.promoController;
		assertTrue(Host.await(() -> promo.imageUrl != null));
		assertEquals(AdScene.adBaseUrl + promo.currentPackage + "_hor.png", promo.imageUrl);
	}

	@Test
	public void withoutANetworkTheCycleStopsAndNoPromoShows() throws Exception {
		// No active network from the start, so neither the list nor an ad can load.
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		Host host = new Host();
		MainActivity game = host.game;
		Thread.sleep(300);
		host.back();
		assertTrue(Host.await(() -> game.lastAdTime != 0));
		assertFalse(game.promoController.listLoaded);
		assertFalse(game.promoController.loaded);
		assertNotSame(game.promoController, game.mEngine.getScene());
	}

	private static void assertSlidesOutToTheGame(Host host) throws InterruptedException {
		AdScene promo = host.game.promoController;
		// The engine is updated directly, without draining the main looper, so loaded is seen
		// cleared before the next load can set it; the promo ends one width to the left.
		host.game.mEngine.onUpdate(500 * MILLI);
		assertFalse(promo.loaded);
		assertEquals(-480, promo.root.getX(), 0);
		assertEquals("gameScene", host.game.currentScene);
		assertNotSame(promo, host.game.mEngine.getScene());
		assertTrue(Host.await(() -> promo.loaded));
	}
}
