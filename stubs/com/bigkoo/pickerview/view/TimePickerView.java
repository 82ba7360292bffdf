// Stand-in for Android-PickerView, which no registry here serves: a dialog with a DatePicker.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.widget.DatePicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class TimePickerView {
  private final TimePickerBuilder builder;
  private final DatePicker picker;
  private final AlertDialog dialog;

  public TimePickerView(TimePickerBuilder builder) {
    this.builder = builder;
    picker = new DatePicker(builder.context, null, 0, android.R.style.Widget_DatePicker);
    picker.setCalendarViewShown(false);
    dialog = new AlertDialog.Builder(builder.context).setTitle(builder.titleText).setView(picker)
        .setNegativeButton(builder.cancelText, null)
        .setPositiveButton(builder.submitText, (d, which) -> builder.selectListener.onTimeSelect(date(), picker))
        .create();
  }

  // The chosen day, at its start: no wheel sets the time.
  private Date date() {
    return new GregorianCalendar(picker.getYear(), picker.getMonth(), picker.getDayOfMonth()).getTime();
  }

  public void setDate(Calendar date) {
    // The change listener is attached only here, so without setDate no change is reported, unlike
    // Android-PickerView, which wires it when built.
    picker.init(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH),
        (view, year, month, day) -> builder.changeListener.onTimeSelectChanged(date()));
  }

  public void show() {
    dialog.show();
  }
}
