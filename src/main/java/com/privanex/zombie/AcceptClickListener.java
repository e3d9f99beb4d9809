/*
 * Handles the consent dialog's accept button by setting the activity's consentMode to 1 and saving
 * it along with the button's text as the recorded choice.
 */
package com.privanex.zombie;

import android.content.DialogInterface;

final class AcceptClickListener implements DialogInterface.OnClickListener {
	private ConsentDialogHolder dialogHolder = null;
	
	AcceptClickListener(ConsentDialogHolder h) {
		dialogHolder = h;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Preloading starts only when the mode is still 0; any later accept just overwrites the
		// mode.
		if (dialogHolder.activity.consentMode == 0) {
			dialogHolder.activity.consentMode = 1;
			dialogHolder.activity.startPreload();
		} else {
			dialogHolder.activity.consentMode = 1;
		}
		dialogHolder.activity.saveConsent();
		dialogHolder.activity.saveConsentChoice("I accept");
	}
}
