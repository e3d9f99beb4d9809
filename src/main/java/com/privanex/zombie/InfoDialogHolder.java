/*
 * Shares the activity and the info dialog among that dialog's listeners.
 */
package com.privanex.zombie;

import android.app.AlertDialog;

public final class InfoDialogHolder {
	final MainActivity activity;
	AlertDialog dialog;
	public InfoDialogHolder(MainActivity a) {
		activity = a;
		dialog = null;
	}
}
