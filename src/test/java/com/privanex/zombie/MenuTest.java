/*
 * Checks the menu the back key toggles: its buttons, found by camera points, start VIEW intents
 * for the store, Facebook and VK, open the info dialog or exit. Each test launches with an ad base
 * URL under which no ad is found, so opening the menu shows no promo, and tap reports the next
 * activity the game started.
 */
package com.privanex.zombie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import ads.AdServer;

import org.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	private static final String MARKET = "market://details?id=com.privanex.zombie";
	private Host host;
	private MainActivity game;

	@Before
	public void launchWithNoAdToShow() throws Exception {
		AdScene.adBaseUrl = AdServer.start() + "none/";
		host = new Host();
		game = host.game;
	}

	/**
	 * The intent the last tap started, or null.
	 */
	private Intent tap(float x, float y) {
		host.tap(x, y);
		// getNextStartedActivity removes the intent it returns, so each tap sees only what it
		// started itself, or null.
		return shadowOf(game).getNextStartedActivity();
	}

	/**
	 * Makes a store app handle the VIEW intent for the URI.
	 */
	static void handle(Activity game, String uri) {
		ResolveInfo store = new ResolveInfo();
		store.activityInfo = new ActivityInfo();
		store.activityInfo.packageName = "store";
		store.activityInfo.name = "store.Store";
		// Without this entry no activity resolves for the URI, and the game starts nothing for it.
		shadowOf(game.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), store);
	}

	@Test
	public void theBackKeyOpensAndClosesTheMenu() throws Exception {
		handle(game, MARKET);
		host.back();
		for (String name : new String[] { "menuPanel", "facebookButton", "vkButton", "rateButton", "shareButton", "infoButton" }) {
			assertTrue(name, ReflectionHelpers.<Sprite> getField(game, name).isVisible());
		}
		assertFalse(game.zombieSprite.isVisible());
		// Opening the menu hides the zombie and mutes the music; closing it below brings both
		// back.
		assertEquals(0, host.music().getVolume(), 0);
		assertEquals(MARKET, tap(30, 645).getDataString());
		// Opening the menu sets lastAdTime even though no ad shows.
		assertTrue(Host.await(() -> game.lastAdTime != 0));

		host.back();
		assertFalse(ReflectionHelpers.<Sprite> getField(game, "menuPanel").isVisible());
		assertTrue(game.zombieSprite.isVisible());
		assertEquals(1, host.music().getVolume(), 0);
		assertNull(tap(30, 645));
	}

	@Test
	public void exitClosesTheGame() throws Exception {
		host.back();
		host.tap(331, 429);
		// With the menu open this point leads to "startScene", and the activity then finishes.
		assertEquals("startScene", game.currentScene);
		assertTrue(Host.await(game::isFinishing));
	}

	@Test
	public void facebookOpensTheAppOrThePage() {
		host.back();
		Intent intent = tap(30, 755);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertTrue(intent.getDataString().startsWith("https://www.facebook.com/"));
		PackageInfo facebook = new PackageInfo();
		facebook.packageName = "com.facebook.katana";
		// An installed app from version 3002850 up gets the facewebmodal link, 3002849 gets the
		// profile link, and with no app the https page opens.
		facebook.versionCode = 3002850;
		shadowOf(game.getPackageManager()).installPackage(facebook);
		assertTrue(tap(30, 755).getDataString().startsWith("fb://facewebmodal/f?href=https://www.facebook.com/"));
		facebook.versionCode = 3002849;
		shadowOf(game.getPackageManager()).installPackage(facebook);
		assertTrue(tap(30, 755).getDataString().startsWith("fb://profile/"));
	}

	@Test
	public void vkOpensThePage() {
		host.back();
		Intent intent = tap(30, 700);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("vk.com", intent.getData().getHost());
	}

	@Test
	public void rateOpensTheStoreOnlyWhenOneHandlesIt() {
		host.back();
		// Without a store to handle the market URI, rate starts nothing.
		assertNull(tap(30, 645));
		handle(game, MARKET);
		Intent intent = tap(30, 645);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(MARKET, intent.getDataString());
	}

	@Test
	public void bothInfoButtonsShowTheInfoDialog() throws Exception {
		host.back();
		// Both heights are info buttons; the wait needs a showing dialog, so the second pass
		// cannot take the first, already dismissed one.
		for (float y : new float[] { 590, 535 }) {
			host.tap(30, y);
			assertTrue(Host.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
			AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
			assertEquals(game.getString(R.string.information), shadowOf(dialog).getTitle().toString());
			ViewGroup lines = (ViewGroup) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0);
			assertEquals(game.getString(R.string.description), ((TextView) lines.getChildAt(0)).getText().toString());
			assertEquals("\nPrivacy Policy", ((TextView) lines.getChildAt(1)).getText().toString());
			lines.getChildAt(1).performClick();
			// Each link line starts a VIEW of the URL in its string resource.
			assertEquals(game.getString(R.string.privacy_policy_link), shadowOf(game).getNextStartedActivity().getDataString());
			assertEquals("EULA", ((TextView) lines.getChildAt(2)).getText().toString());
			lines.getChildAt(2).performClick();
			assertEquals(game.getString(R.string.eula_link), shadowOf(game).getNextStartedActivity().getDataString());
			dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			Host.idle();
			assertFalse(dialog.isShowing());
		}
	}
}
