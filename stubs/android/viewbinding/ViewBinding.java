/*
 * Stand-in for com.android.databinding:viewbinding, which no registry here serves: the one interface that
 * data binding 9.x's ViewDataBinding implements.
 */
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
