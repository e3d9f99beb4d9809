/*
 * Triggers the activity's back-press handling; BackPressThread posts it to the UI thread.
 */
package com.privanex.zombie;

final class BackPressRunnable implements Runnable {
	private BackPressThread thread = null;
	
	BackPressRunnable(BackPressThread t) {
		thread = t;
	}

	public void run() {
		thread.sprite.activity.self.onBackPressed();
	}
}
