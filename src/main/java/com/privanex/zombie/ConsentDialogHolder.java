/*
 * Shares the activity and the consent dialog among that dialog's listeners.
 */
package com.privanex.zombie;

import android.app.AlertDialog;

public final class ConsentDialogHolder {
	final MainActivity activity;
	AlertDialog dialog;
	public ConsentDialogHolder(MainActivity a) {
		activity = a;
		dialog = null;
	}
}
