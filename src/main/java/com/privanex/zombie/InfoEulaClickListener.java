/*
 * When tapped in the info dialog, opens the EULA link from string resources in a viewing app; any
 * failure, such as no app able to open it, is ignored.
 */
package com.privanex.zombie;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class InfoEulaClickListener implements View.OnClickListener {
	private InfoDialogHolder dialogHolder = null;
	
	InfoEulaClickListener(InfoDialogHolder h) {
		dialogHolder = h;
	}

	@Override
	public void onClick(View v) {
		try {
			String eula = dialogHolder.activity.getResources().getString(R.string.eula_link);
			Intent e = new Intent(Intent.ACTION_VIEW, Uri.parse(eula));
			dialogHolder.activity.startActivity(e);
		} catch (Exception e) {
		}
	}
}
