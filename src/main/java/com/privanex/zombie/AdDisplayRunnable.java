/*
 * Runs on the UI thread to show the activity's promo, then stores the owning thread's timestamp as
 * the activity's lastAdTime.
 */
package com.privanex.zombie;

import android.util.Log;

final class AdDisplayRunnable implements Runnable {
  private AdDelayThread owner;

  AdDisplayRunnable(AdDelayThread owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    this.owner.activity.showPromo();
    this.owner.activity.lastAdTime = this.owner.timestamp;
    Log.d("MYLOG", "ADS");
  }
}
