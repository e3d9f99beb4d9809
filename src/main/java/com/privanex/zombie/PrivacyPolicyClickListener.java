/*
 * When tapped in the consent dialog, opens the privacy policy link from string resources in a
 * viewing app; any failure, such as no app able to open it, is ignored.
 */
package com.privanex.zombie;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class PrivacyPolicyClickListener implements View.OnClickListener {
	private ConsentDialogHolder dialogHolder = null;
	
	PrivacyPolicyClickListener(ConsentDialogHolder h) {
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
