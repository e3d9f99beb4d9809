/*
 * Builds and shows the consent dialog on the UI thread. The dialog holds a scrolling column of
 * explanation text, a tappable decline line, underlined Privacy Policy and EULA links, and an
 * accept button. One ConsentDialogHolder is created per showing and handed to every listener. Its
 * dialog field is filled only after create(), so listeners read it when a click happens.
 */
package com.privanex.zombie;

import android.app.AlertDialog;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

final class ConsentDialogRunnable implements Runnable {
	private DialogDelayThread thread = null;
	
	ConsentDialogRunnable(DialogDelayThread t) {
		thread = t;
	}

	@Override
	public void run() {
		// Shows the ad consent dialog.
		ConsentDialogHolder dialogHolder = new ConsentDialogHolder(thread.listener.listener.dialog.activity);
		AlertDialog.Builder builder = new AlertDialog.Builder(dialogHolder.activity.self);
		builder.setTitle(R.string.consent);
		// With mode 0, back presses and outside taps can't dismiss the dialog, and no Cancel
		// button is added below, so a choice is required.
		if (dialogHolder.activity.consentMode == 0) {
			builder.setCancelable(false);
		}
		ScrollView scroll = new ScrollView(dialogHolder.activity.getApplicationContext());
		LinearLayout layout = new LinearLayout(dialogHolder.activity.getApplicationContext());
		layout.setOrientation(LinearLayout.VERTICAL);
		scroll.addView(layout);
		
		TextView text1 = new TextView(dialogHolder.activity.self);
		text1.setText(R.string.consent_text);
		layout.addView(text1);
		
		TextView text2 = new TextView(dialogHolder.activity.self);
		text2.setText(R.string.if_you_dont_want);
		// Tapping this text records a decline; because it is not a dialog button, its listener
		// dismisses the dialog itself.
		text2.setOnClickListener(new NoConsentClickListener(dialogHolder));
		layout.addView(text2);
		
		TextView text3 = new TextView(dialogHolder.activity.self);
		text3.setText(R.string.you_will_still);
		layout.addView(text3);
		
		TextView tv1 = new TextView(dialogHolder.activity.self);
		// The leading newline leaves a blank line before the links, and the span underlines the
		// whole string so it reads as a link.
		SpannableString content1 = new SpannableString("\nPrivacy Policy");
		content1.setSpan(new UnderlineSpan(), 0, content1.length(), 0);
		tv1.setText(content1);
		tv1.setOnClickListener(new PrivacyPolicyClickListener(dialogHolder));
		layout.addView(tv1);
		
		TextView tv2 = new TextView(dialogHolder.activity.self);
		SpannableString content2 = new SpannableString("EULA");
		content2.setSpan(new UnderlineSpan(), 0, content2.length(), 0);
		tv2.setText(content2);
		tv2.setOnClickListener(new EulaClickListener(dialogHolder));
		layout.addView(tv2);
		
		builder.setView(scroll);
		builder.setPositiveButton("I accept", new AcceptClickListener(dialogHolder));
		if (dialogHolder.activity.consentMode != 0) {
			builder.setNegativeButton("Cancel", new CancelClickListener(dialogHolder));
		}
		// The holder's dialog must be set before any click, since NoConsentClickListener dismisses
		// the dialog through it.
		dialogHolder.dialog = builder.create();
		dialogHolder.dialog.show();
	}
}
