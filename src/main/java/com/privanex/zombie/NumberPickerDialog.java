/*
 * Shared state for a number-picker dialog: the options, a base value and the selection, which
 * starts at -1 to mean nothing chosen.
 */
package com.privanex.zombie;

import android.app.AlertDialog;

public final class NumberPickerDialog {
    final MainActivity activity;
    AlertDialog dialog;
    String[] pickerValues;
    int baseValue;
    int selectedValue;

    public NumberPickerDialog(MainActivity activity){
        super();
        this.activity = activity;
        this.dialog = null;
        this.selectedValue = -1;
    }
}
