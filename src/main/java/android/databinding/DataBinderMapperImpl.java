/*
 * Resolves layouts to binding classes for the data-binding runtime. Only the main activity layout
 * gets a binding, an ActivityMainBinding over the given view; every other layout, any multi-view
 * root and every tag resolve to null or zero.
 */
package android.databinding;

import android.view.View;

import me.bridemex.pregnantdays.BR;
import me.bridemex.pregnantdays.R;
import me.bridemex.pregnantdays.databinding.ActivityMainBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return layoutId == R.layout.activity_main ? new ActivityMainBinding(component, view) : null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return id == BR._all ? "_all" : null;
  }
}
