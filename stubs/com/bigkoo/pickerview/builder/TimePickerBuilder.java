// Stand-in for Android-PickerView, which no registry here serves: a plain date picker.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

public class TimePickerBuilder {
  public final Context context;
  public final OnTimeSelectListener selectListener;
  public OnTimeSelectChangeListener changeListener;
  public String cancelText, submitText, titleText;

  public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
    this.context = context;
    selectListener = listener;
  }

  public TimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener listener) {
    changeListener = listener;
    return this;
  }

  /**
   * Android-PickerView uses these settings for shown wheels, labels, looping, colors, title size
   * and dialog mode; this stub ignores them and always shows a plain DatePicker dialog.
   */
  public TimePickerBuilder setType(boolean[] type) { return this; }
  public TimePickerBuilder setCancelText(String text) { cancelText = text; return this; }
  public TimePickerBuilder setSubmitText(String text) { submitText = text; return this; }
  public TimePickerBuilder setTitleSize(int size) { return this; }
  public TimePickerBuilder setTitleText(String text) { titleText = text; return this; }
  public TimePickerBuilder isCyclic(boolean cyclic) { return this; }
  public TimePickerBuilder setTitleColor(int color) { return this; }
  public TimePickerBuilder setSubmitColor(int color) { return this; }
  public TimePickerBuilder setCancelColor(int color) { return this; }
  public TimePickerBuilder setLabel(String... labels) { return this; }
  public TimePickerBuilder isCenterLabel(boolean centerLabel) { return this; }
  public TimePickerBuilder isDialog(boolean dialog) { return this; }

  public TimePickerView build() {
    return new TimePickerView(this);
  }
}
