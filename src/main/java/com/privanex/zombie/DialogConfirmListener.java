/*
 * Handles the dialog's confirm button. A selected value from 0 to 12 sets consent mode 3 with
 * provider tag "G", saves it, starts preloading and closes the dialog; a value of 13 or more
 * closes the dialog and hands off to DialogDelayThread.
 */
package com.privanex.zombie;

import android.view.View;

final class DialogConfirmListener implements android.view.View.OnClickListener {
        final DialogShowListener listener;

        DialogConfirmListener(final DialogShowListener listener){
            this.listener = listener;
        }

        @Override
        public final void onClick(View v) {
                // selectedValue stays -1 until the picker yields a value that parses, so a press
                // before that does nothing.
                if(this.listener.dialog.selectedValue >= 0){
                        if(this.listener.dialog.selectedValue < 13){
                                this.listener.dialog.activity.consentMode = 3;
                                this.listener.dialog.activity.providerTag = "G";
                                this.listener.dialog.activity.saveConsent();
                                this.listener.dialog.activity.startPreload();
                                this.listener.dialog.dialog.dismiss();
                        }else{
                                this.listener.dialog.dialog.dismiss();

                                new DialogDelayThread(this).start();
                        }
                }
        }
}
