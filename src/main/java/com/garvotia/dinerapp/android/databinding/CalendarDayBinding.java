/*
 * Holds a calendar day cell's day-of-month and day-of-week text views as public final fields, set
 * once by the protected constructor. This type has no inflate helpers, so instances come from
 * subclasses.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.garvotia.patternlibrary.GHSTextView;

public abstract class CalendarDayBinding extends ViewDataBinding {
    public final GHSTextView dayOfMonth;
    public final GHSTextView dayOfWeek;
    protected CalendarDayBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , GHSTextView dayOfMonth
        , GHSTextView dayOfWeek
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayOfMonth = dayOfMonth;
        this.dayOfWeek = dayOfWeek;
    }

}
