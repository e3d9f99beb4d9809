/*
 * Runs on its own thread and posts an AdDisplayRunnable to the activity's UI thread, carrying the
 * timestamp that runnable records.
 */
package com.privanex.zombie;

final class AdDelayThread extends Thread {

  final long timestamp;
  final MainActivity activity;

  AdDelayThread(MainActivity activity, long timestamp) {
    this.activity = activity;
    this.timestamp = timestamp;
  }

  @Override
  public final void run() {
    try {
      this.activity.runOnUiThread(new AdDisplayRunnable(this));
      sleep(300);
    } catch(InterruptedException e) {
      e.printStackTrace();
    }
  }
}
