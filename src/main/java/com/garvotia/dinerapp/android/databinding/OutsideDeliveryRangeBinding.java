/*
 * Holds typed references to the six views of the outside delivery range screen and inflates that
 * layout through data binding. The protected constructor stores each view once in a final field.
 * The two inflate methods differ only in which DataBindingComponent they pass.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.LoadingViewFlipper;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class OutsideDeliveryRangeBinding extends ViewDataBinding {
    public final GHSTextView addressLineOne;
    public final GHSTextView addressLineThree;
    public final GHSTextView addressLineTwo;
    public final LoadingViewFlipper loadingViewFlipper;
    public final GHSTextView message;
    public final LinearLayout rootContainer;
    /**
     * The three address-line views arrive in the order one, three, two, matching the field order;
     * a subclass must pass them in that order or the lines swap.
     */
    protected OutsideDeliveryRangeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , GHSTextView addressLineOne
        , GHSTextView addressLineThree
        , GHSTextView addressLineTwo
        , LoadingViewFlipper loadingViewFlipper
        , GHSTextView message
        , LinearLayout rootContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLineOne = addressLineOne;
        this.addressLineThree = addressLineThree;
        this.addressLineTwo = addressLineTwo;
        this.loadingViewFlipper = loadingViewFlipper;
        this.message = message;
        this.rootContainer = rootContainer;
    }

    public static OutsideDeliveryRangeBinding inflate(LayoutInflater inflater) {
       return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static OutsideDeliveryRangeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The root comes back with no parent and unattached, so the caller must add it to a
        // hierarchy; the cast throws if the layout maps to another binding type.
        return (OutsideDeliveryRangeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_outside_delivery_range, null, false, bindingComponent);
    }
}
