/*
 * Turns each picker change into the dialog's selected value, which the confirm button later
 * checks.
 */
package com.privanex.zombie;

import android.widget.NumberPicker;

final class PickerValueListener implements NumberPicker.OnValueChangeListener {
        private NumberPickerDialog dialog;

        PickerValueListener(final NumberPickerDialog dialog){
            this.dialog = dialog;
        }

        @Override
        public final void onValueChange(final NumberPicker picker,
                        final int oldVal, final int newVal) {
                final int val = picker.getValue();
                // The picker value is shifted into the array range: with baseValue 2000 and picker
                // value 1950 the index is 1950 - 1900 = 50.
                String result = this.dialog.pickerValues[val - (this.dialog.baseValue-100) ];
                int r;

                try {
                        r = Integer.parseInt(result);
                        if(r < 0) r = 0;
                        // Example: baseValue 2000 and the entry "1990" give 2000 - 1990 - 1 = 9; a
                        // negative entry is first clamped to 0.
                        this.dialog.selectedValue = this.dialog.baseValue - r -1;

                }catch(NumberFormatException e) {
                        // An entry that is not a number, or an index outside the array, resets the
                        // selection to -1 so that confirm ignores it.
                        this.dialog.selectedValue = -1;
                }catch(Exception e){
                        this.dialog.selectedValue = -1;
                }
        }
}
