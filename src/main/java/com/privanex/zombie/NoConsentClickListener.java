/*
 * Handles a tap on the consent dialog's decline line by setting consentMode to 2 and saving it
 * with that line's text as the recorded choice.
 */
package com.privanex.zombie;

import android.view.View;

final class NoConsentClickListener implements View.OnClickListener {
	private ConsentDialogHolder dialogHolder = null;
	
	NoConsentClickListener(ConsentDialogHolder h) {
		dialogHolder = h;
	}

	@Override
	public void onClick(View v) {
		// Preloading starts only when the mode is still 0.
		if (dialogHolder.activity.consentMode == 0) {
			dialogHolder.activity.consentMode = 2;
			dialogHolder.activity.startPreload();
		} else {
			dialogHolder.activity.consentMode = 2;
		}
		dialogHolder.activity.saveConsent();
		dialogHolder.activity.saveConsentChoice(dialogHolder.activity.getResources().getString(R.string.if_you_dont_want));
		// The dialog is dismissed here because this is a plain text view, not a dialog button that
		// closes on its own.
		dialogHolder.dialog.dismiss();
	}
}
