/*
 * Hands a back press to the UI thread from a short-lived background thread, then sleeps 10 ms
 * before ending.
 */
package com.privanex.zombie;

final class BackPressThread extends Thread {
	final StartSceneSprite sprite;
	BackPressThread(StartSceneSprite s) {
		super();
		sprite = s;
	}

	@Override
	public void run() {
		try {
			sprite.activity.runOnUiThread(new BackPressRunnable(this));
			sleep(10);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
