/*
 * Drives the first-launch age gate and consent dialogs as a user would: each test stores consent
 * mode 0, launches MainActivity through Host, waits for the birth-year picker, then picks years,
 * presses buttons or taps dialog lines. It checks the mode and record kept both on the activity
 * and in the "MainActivity" preferences.
 */
package com.privanex.zombie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Calendar;

import ads.AdServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
	/**
	 * Birth years are given relative to the current year, so YEAR - 13 and YEAR - 14 fall on
	 * either side of the gate whenever the tests run.
	 */
	private static final int YEAR = Calendar.getInstance().get(Calendar.YEAR);
	private SharedPreferences preferences;
	private Host host;
	private AlertDialog picker;

	@Before
	public void launchWithNoConsentStored() throws Exception {
		AdScene.adBaseUrl = AdServer.start();
		preferences = RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", 0);
		// commit writes before Host launches the activity, so it reads mode 0 and opens the
		// picker; GameTest, which stores nothing, gets no dialog.
		preferences.edit().putInt("consentMode", 0).commit();
		host = new Host();
		picker = (AlertDialog) shownDialog(null);
	}

	/**
	 * Waits for a dialog other than the given one to show.
	 */
	private static Dialog shownDialog(Dialog before) throws InterruptedException {
		// Comparing with the earlier dialog keeps a dismissed picker from counting, and isShowing
		// rules out a dialog that is built but not yet shown.
		assertTrue(Host.await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()));
		return ShadowDialog.getLatestDialog();
	}

	private NumberPicker numberPicker() {
		return (NumberPicker) ((ViewGroup) ((ViewGroup) shadowOf(picker).getView()).getChildAt(0)).getChildAt(0);
	}

	/**
	 * Turns the picker to the entry shown as year, as a finger would, then presses OK.
	 */
	private void choose(String year) {
		NumberPicker numberPicker = numberPicker();
		int oldValue = numberPicker.getValue();
		// Displayed values are indexed from 0 while values start at getMinValue, so the index of
		// the year text is offset by the minimum.
		numberPicker.setValue(numberPicker.getMinValue() + Arrays.asList(numberPicker.getDisplayedValues()).indexOf(year));
		// Setting the value from code does not notify the listener, so it is fired here with the
		// old and new value, as a finger's turn would.
		shadowOf(numberPicker).getOnValueChangeListener().onValueChange(numberPicker, oldValue, numberPicker.getValue());
		picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Host.idle();
	}

	private static ViewGroup lines(Dialog dialog) {
		return (ViewGroup) ((ViewGroup) shadowOf((AlertDialog) dialog).getView()).getChildAt(0);
	}

	@Test
	public void theAgeGateKeepsUnder13sOutOfTheConsentDialog() throws Exception {
		NumberPicker numberPicker = numberPicker();
		// The picker starts on the "----" placeholder, shows only OK and cannot be cancelled, so a
		// choice is forced.
		assertEquals(101, numberPicker.getDisplayedValues().length);
		assertEquals("----", numberPicker.getDisplayedValues()[numberPicker.getValue() - numberPicker.getMinValue()]);
		assertEquals(View.VISIBLE, picker.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
		assertEquals(View.GONE, picker.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
		assertFalse(shadowOf(picker).isCancelable());

		choose("----");
		assertTrue(picker.isShowing());
		assertEquals(0, host.game.consentMode);

		// providerTag is cleared first, so the "G" checked below must come from this choice.
		host.game.providerTag = "";
		choose(String.valueOf(YEAR - 13));
		assertFalse(picker.isShowing());
		assertEquals(3, host.game.consentMode);
		assertEquals("G", host.game.providerTag);
		assertEquals(3, preferences.getInt("consentMode", -1));
		// Waits and drains the main looper so a consent dialog, had one been posted, would be the
		// latest; the picker still being latest shows none came.
		Thread.sleep(100);
		Host.idle();
		assertSame(picker, ShadowDialog.getLatestDialog());
	}

	@Test
	public void from13TheConsentDialogRecordsTheAcceptance() throws Exception {
		choose(String.valueOf(YEAR - 14));
		assertFalse(picker.isShowing());
		AlertDialog consent = (AlertDialog) shownDialog(picker);
		assertEquals(host.game.getString(R.string.consent), shadowOf(consent).getTitle().toString());
		ViewGroup lines = lines(consent);
		// The five lines in order: three string resources, then the Privacy Policy and EULA links.
		String[] texts = { host.game.getString(R.string.consent_text), host.game.getString(R.string.if_you_dont_want), host.game.getString(R.string.you_will_still), "\nPrivacy Policy", "EULA" };
		for (int i = 0; i < texts.length; i++) {
			assertEquals(texts[i], ((TextView) lines.getChildAt(i)).getText().toString());
		}
		assertEquals("I accept", consent.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		assertEquals(View.GONE, consent.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
		assertFalse(shadowOf(consent).isCancelable());

		consent.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Host.idle();
		assertFalse(consent.isShowing());
		assertEquals(1, preferences.getInt("consentMode", -1));
		Calendar now = Calendar.getInstance();
		String record = preferences.getString("consentResult", "");
		// Calendar.MONTH counts from 0, hence the + 1; day and month carry no leading zeros, and
		// the time is checked only by its label.
		assertTrue(record, record.contains("Chosen_option: I accept Date_of_choice_dd.mm.yyyy: " + now.get(Calendar.DAY_OF_MONTH) + "." + (now.get(Calendar.MONTH) + 1) + "." + now.get(Calendar.YEAR) + " Time_of_choice: "));
	}

	@Test
	public void theIfYouDontWantTextRecordsTheRefusal() throws Exception {
		choose(String.valueOf(YEAR - 40));
		Dialog consent = shownDialog(picker);
		// The refusal is made by clicking the second line, not a button; it stores mode 2 and
		// quotes that line's text.
		lines(consent).getChildAt(1).performClick();
		Host.idle();
		assertFalse(consent.isShowing());
		assertEquals(2, preferences.getInt("consentMode", -1));
		assertTrue(preferences.getString("consentResult", "").contains("Chosen_option: " + host.game.getString(R.string.if_you_dont_want) + " Date_of_choice"));
	}

	@Test
	public void theConsentModeOutlivesTheActivity() throws Exception {
		// The mode is set straight on the field, then the activity is paused, stopped and
		// destroyed before a second Host launches a new one that must read 2.
		host.game.consentMode = 2;
		host.controller.pause().stop().destroy();
		MainActivity again = new Host().game;
		assertEquals(2, again.consentMode);
	}
}
