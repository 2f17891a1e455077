/*
 * Exposes the day label and the two hours text views of a row as public final handles, assigned
 * once by a subclass after the base binding is set up.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.garvotia.patternlibrary.GHSTextView;

public abstract class AbstractRestaurantAboutBinding
        extends ViewDataBinding {

    public final GHSTextView dayLabel;
    public final GHSTextView primaryHours;
    public final GHSTextView secondaryHours;

    /**
     * Parameter names differ from field names: dayText becomes dayLabel, hoursPrimaryText becomes
     * primaryHours and hoursSecondaryText becomes secondaryHours.
     */
    protected AbstractRestaurantAboutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , GHSTextView dayText
            , GHSTextView hoursPrimaryText
            , GHSTextView hoursSecondaryText) {
        super(bindingComponent, root, localFieldCount);
        this.dayLabel = dayText;
        this.primaryHours = hoursPrimaryText;
        this.secondaryHours = hoursSecondaryText;
    }
}
