/*
 * Backs the consent dialog's Cancel button; it does nothing, so the dialog closes and the stored
 * mode stays as it was.
 */
package com.privanex.zombie;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
	private ConsentDialogHolder dialogHolder = null;
	
	CancelClickListener(ConsentDialogHolder h) {
		dialogHolder = h;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
