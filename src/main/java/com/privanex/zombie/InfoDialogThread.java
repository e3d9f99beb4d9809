/*
 * Posts the info dialog to the UI thread from a short-lived background thread, then sleeps 10 ms
 * before ending.
 */
package com.privanex.zombie;

final class InfoDialogThread extends Thread {
	final InfoButtonSprite sprite;
	InfoDialogThread(InfoButtonSprite s) {
		super();
		sprite = s;
	}

	@Override
	public void run() {
		try {
			sprite.activity.runOnUiThread(new InfoDialogRunnable(this));
			sleep(10);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
