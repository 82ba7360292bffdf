// Stand-in for the viewbinding library, which no registry here serves.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
