/*
 * Posts a BirthYearDialogTask to the UI thread from a short-lived background thread, then sleeps
 * 10 ms before ending.
 */
package com.privanex.zombie;

final class UiRunnerThread extends Thread {
	final MainActivity activity;
	UiRunnerThread(MainActivity a) {
		super();
		activity = a;
	}

	@Override
	public void run() {
		try {
			activity.runOnUiThread(new BirthYearDialogTask(this));
			sleep(10);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
