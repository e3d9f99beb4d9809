/*
 * UI-thread runnable that finishes the activity owning the ad scene, which closes that screen.
 */
package com.privanex.zombie;

final class FinishActivityRunnable implements Runnable {
        private ExitAppThread thread;

        FinishActivityRunnable(final ExitAppThread thread){
            this.thread = thread;
        }

@Override
public final void run() {
                thread.scene.activity.finish();
        }
}
