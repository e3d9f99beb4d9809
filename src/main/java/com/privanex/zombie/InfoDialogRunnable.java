/*
 * Builds and shows the information dialog on the UI thread. It shows the description text above
 * underlined Privacy Policy and EULA links, with an OK button that only closes it. A fresh
 * InfoDialogHolder is created on each run and passed to the link and button listeners.
 */
package com.privanex.zombie;

import android.app.AlertDialog;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

final class InfoDialogRunnable implements Runnable {
	private InfoDialogThread thread = null;
	
	InfoDialogRunnable(InfoDialogThread t) {
		thread = t;
	}

	public void run() {
		// The activity is reached through the sprite that started the thread.
		MainActivity activity = thread.sprite.activity;
		// Shows info.
		InfoDialogHolder dialogHolder = new InfoDialogHolder(activity);
		AlertDialog.Builder builder = new AlertDialog.Builder(dialogHolder.activity.self);
		builder.setTitle(R.string.information);
		// Wrapping the column in a ScrollView keeps long description text reachable on small
		// screens.
		ScrollView scroll = new ScrollView(dialogHolder.activity.getApplicationContext());
		LinearLayout layout = new LinearLayout(dialogHolder.activity.getApplicationContext());
		layout.setOrientation(LinearLayout.VERTICAL);
		scroll.addView(layout);
		
		TextView tv = new TextView(dialogHolder.activity.self);
		tv.setText(R.string.description);
		layout.addView(tv);
		
		TextView tv1 = new TextView(dialogHolder.activity.self);
		// The leading newline spaces the links from the description, and underlining the whole
		// string marks it as tappable.
		SpannableString content1 = new SpannableString("\nPrivacy Policy");
		content1.setSpan(new UnderlineSpan(), 0, content1.length(), 0);
		tv1.setText(content1);
		tv1.setOnClickListener(new InfoPrivacyClickListener(dialogHolder));
		layout.addView(tv1);
		
		TextView tv2 = new TextView(dialogHolder.activity.self);
		SpannableString content2 = new SpannableString("EULA");
		content2.setSpan(new UnderlineSpan(), 0, content2.length(), 0);
		tv2.setText(content2);
		tv2.setOnClickListener(new InfoEulaClickListener(dialogHolder));
		layout.addView(tv2);
		
		builder.setView(scroll);
		builder.setPositiveButton("OK", new InfoOkClickListener(dialogHolder));
		dialogHolder.dialog = builder.create();
		dialogHolder.dialog.show();
	}
}
