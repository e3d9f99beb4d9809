/*
 * When tapped in the info dialog, opens the privacy policy link from string resources in a viewing
 * app; any failure, such as no app able to open it, is ignored.
 */
package com.privanex.zombie;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class InfoPrivacyClickListener implements View.OnClickListener {
	private InfoDialogHolder dialogHolder = null;
	
	InfoPrivacyClickListener(InfoDialogHolder h) {
		dialogHolder = h;
	}

	@Override
	public void onClick(View v) {
		try {
			String link = dialogHolder.activity.getResources().getString(R.string.privacy_policy_link);
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
			dialogHolder.activity.startActivity(intent);
		} catch (Exception e) {
		}
	}
}
