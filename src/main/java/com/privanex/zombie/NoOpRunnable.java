/*
 * Empty UI-thread task; posting it only queues nothing on the UI thread.
 */
package com.privanex.zombie;

final class NoOpRunnable implements Runnable {
	private StartupDelayThread thread;

	NoOpRunnable(final StartupDelayThread thread){
		this.thread = thread;
	}

	@Override
	public final void run() {
	}
}
