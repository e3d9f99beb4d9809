/*
 * Moves the image fetch from a background thread onto the UI thread by posting a runnable, then
 * sleeps briefly before ending.
 */
package com.privanex.zombie;

final class AdFetchThread extends Thread {

    final AdScene scene;

    AdFetchThread(AdScene scene){
        super();
        this.scene = scene;
    }

    public final void run() {
        try {
            scene.activity.runOnUiThread(new AdFetchRunnable(this));
            Thread.sleep(10);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
