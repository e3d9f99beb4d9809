/*
 * When tapped in the consent dialog, opens the EULA link from the string resources in a viewing
 * app.
 */
package com.privanex.zombie;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class EulaClickListener implements View.OnClickListener {
	private ConsentDialogHolder dialogHolder = null;
	
	EulaClickListener(ConsentDialogHolder h) {
		dialogHolder = h;
	}

	@Override
	public void onClick(View v) {
		// Any failure, such as no app able to open the link, is swallowed, so the tap does
		// nothing.
		try {
			String eula = dialogHolder.activity.getResources().getString(R.string.eula_link);
			Intent e = new Intent(Intent.ACTION_VIEW, Uri.parse(eula));
			dialogHolder.activity.startActivity(e);
		} catch (Exception e) {
		}
	}
}
