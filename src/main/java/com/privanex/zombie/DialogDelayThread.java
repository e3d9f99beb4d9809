/*
 * Posts a ConsentDialogRunnable to the UI thread from a background thread, then sleeps briefly;
 * the activity is reached through the listener chain.
 */
package com.privanex.zombie;

final class DialogDelayThread extends Thread {

    final DialogConfirmListener listener;

    DialogDelayThread(DialogConfirmListener listener){
        super();
        this.listener = listener;
    }

    public final void run() {
        try {
            listener.listener.dialog.activity.runOnUiThread(new ConsentDialogRunnable(this));
            Thread.sleep(10);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
