/*
 * UI-thread step that starts the ad image download, but only while the network is available and a
 * target name is set; exceptions are dropped.
 */
package com.privanex.zombie;

final class AdFetchRunnable implements Runnable {
        private AdFetchThread thread;

        AdFetchRunnable(final AdFetchThread thread){
            this.thread = thread;
        }

@Override
public final void run() {
                if (this.thread.scene.activity.isNetworkAvailable()) {
                    try{
                            if(this.thread.scene.targetPackage != null){
                                    // The first argument is the orientation-specific image name
                                    // and the second is the plain package name that the store link
                                    // later uses.
                                    new AdImageTask(this.thread.scene).execute(new String[] { thread.scene.targetPackage, thread.scene.currentPackage });
                            }
                    }catch(Exception e){
                    }
                }
        }
}
