/*
 * Backs the info dialog's OK button; it does nothing, so pressing OK only closes the dialog.
 */
package com.privanex.zombie;

import android.content.DialogInterface;

final class InfoOkClickListener implements DialogInterface.OnClickListener {
	private InfoDialogHolder dialogHolder = null;
	
	InfoOkClickListener(InfoDialogHolder h) {
		dialogHolder = h;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
