/*
 * Sleeps one millisecond on a background thread, then posts an empty runnable to the UI thread;
 * nothing else happens.
 */
package com.privanex.zombie;

final class StartupDelayThread extends Thread {

    private MainActivity activity;

    StartupDelayThread(MainActivity activity){
        super();
        this.activity = activity;
    }

    public final void run() {
        try {
            Thread.sleep(1);
            activity.runOnUiThread(new NoOpRunnable(this));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
