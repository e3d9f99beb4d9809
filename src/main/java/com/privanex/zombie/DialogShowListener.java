/*
 * Attaches the confirm handler when the dialog is shown, because an AlertDialog's buttons exist
 * only after show; a listener set directly on the button keeps the dialog open unless the handler
 * dismisses it.
 */
package com.privanex.zombie;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;

final class DialogShowListener implements DialogInterface.OnShowListener {

    final NumberPickerDialog dialog;

    DialogShowListener(final NumberPickerDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Button b = this.dialog.dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        b.setOnClickListener(new DialogConfirmListener(this));
    }
}
