/*
 * Gives direct references to the main layout's five text views and its bottom navigation bar, each
 * looked up once by id in the constructor. It binds no data: every variable is refused, field
 * changes are ignored, and no bindings are ever pending or executed.
 */
package me.bridemex.pregnantdays.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.widget.TextView;

import me.bridemex.pregnantdays.R;

public class ActivityMainBinding extends ViewDataBinding {
  public final TextView lastDay, today, notToday, pregWeeks, pregDay;
  public final BottomNavigationView navigation;

  public ActivityMainBinding(Object component, View root) {
    // The 0 declares no observed local fields, which matches onFieldChange never reacting to one.
    super(component, root, 0);
    // findViewById returns null for an id the root lacks, so any field can be null if the inflated
    // layout differs.
    lastDay = root.findViewById(R.id.lastDay);
    today = root.findViewById(R.id.today);
    notToday = root.findViewById(R.id.notToday);
    pregWeeks = root.findViewById(R.id.pregWeeks);
    pregDay = root.findViewById(R.id.pregDay);
    navigation = root.findViewById(R.id.navigation);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {}

  @Override
  public void invalidateAll() {}

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
