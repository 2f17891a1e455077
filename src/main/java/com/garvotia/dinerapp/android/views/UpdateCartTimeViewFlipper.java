/*
 * Switches a flipper between three child views by position: 0 for display, 1 for editing and 2 for
 * loading. The layout must therefore declare its children in that order.
 */
package com.garvotia.dinerapp.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

public class UpdateCartTimeViewFlipper extends ViewFlipper {
    public UpdateCartTimeViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showEditing() {
        setDisplayedChild(1);
    }

    public void showDisplay() {
        setDisplayedChild(0);
    }

    public void showLoading() {
        setDisplayedChild(2);
    }
}
