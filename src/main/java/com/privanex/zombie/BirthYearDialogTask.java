/*
 * Builds and shows a non-cancelable birth-year picker dialog from its owner's activity. A
 * NumberPickerDialog holds the shared state (current year, labels, dialog) that the value and show
 * listeners receive.
 */
package com.privanex.zombie;

import android.app.AlertDialog;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.ScrollView;

import java.util.Calendar;

final class BirthYearDialogTask implements Runnable {

  private UiRunnerThread owner;

  BirthYearDialogTask(UiRunnerThread owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    NumberPickerDialog pd = new NumberPickerDialog(this.owner.activity);

    AlertDialog.Builder builder = new AlertDialog.Builder(pd.activity.self);
    builder.setTitle(R.string.when_were_you_born);
    builder.setCancelable(false);
    ScrollView scroll = new ScrollView(pd.activity.getApplicationContext());
    FrameLayout frame = new FrameLayout(pd.activity.getApplicationContext());
    scroll.addView(frame);

    pd.baseValue = Calendar.getInstance().get(Calendar.YEAR);
    int i;

    // 101 entries: years, a "----" placeholder at index 79, then the remaining years shifted by one
    pd.pickerValues = new String[101];
    for(i = 0; i < 79; i++)
      pd.pickerValues[i] = String.valueOf(pd.baseValue - 100 + i);

    pd.pickerValues[79] = "----";

    // Index 80 shows baseValue-21, the year displaced by the placeholder, and index 100 shows
    // baseValue-1, so the current year never appears.
    for(i = 80; i < 101; i++)
      pd.pickerValues[i] = String.valueOf(pd.baseValue - 100 + i - 1);


    NumberPicker picker = new NumberPicker(pd.activity.self);
    picker.setWrapSelectorWheel(true);
    // This range spans 101 values, one per entry of pickerValues, so value baseValue-100+i
    // displays label i.
    picker.setMinValue(pd.baseValue - 100);
    picker.setMaxValue(pd.baseValue);
    picker.setDisplayedValues(pd.pickerValues);
    // Value baseValue-21 is index 79, so the picker opens on the "----" placeholder.
    picker.setValue(pd.baseValue - 21);
    picker.setOnValueChangedListener(new PickerValueListener(pd));

    frame.addView(picker, new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.TOP | Gravity.CENTER_HORIZONTAL));

    builder.setView(scroll);
    builder.setPositiveButton("OK", null);

    pd.dialog = builder.create();
    pd.dialog.setOnShowListener(new DialogShowListener(pd));
    pd.dialog.show();
  }
}
