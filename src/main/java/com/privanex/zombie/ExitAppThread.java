/*
 * Background thread that posts a runnable to finish the activity on the UI thread.
 */
package com.privanex.zombie;

final class ExitAppThread extends Thread {

    final AdScene scene;

    ExitAppThread(AdScene scene){
        super();
        this.scene = scene;
    }

    public final void run() {
        scene.activity.runOnUiThread(new FinishActivityRunnable(this));
    }
}
