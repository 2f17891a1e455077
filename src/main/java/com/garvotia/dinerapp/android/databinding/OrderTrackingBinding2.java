/*
 * Base binding for the order tracking footer, with an action text and an error message view. It
 * also holds two variables that the subclass sets: the observed view model and the actions object
 * that handles taps.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.garvotia.dinerapp.android.track_order.TrackOrderActions;
import com.garvotia.dinerapp.android.track_order.TrackOrderViewModel;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class OrderTrackingBinding2 extends ViewDataBinding {
    public final GHSTextView actionText;
    public final GHSTextView errorMessage;

    protected OrderTrackingBinding2(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        GHSTextView actionText, GHSTextView errorMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.errorMessage = errorMessage;
    }

    /**
     * The subclass registers this one for change events, while orderStatus below is only stored.
     */
    protected TrackOrderViewModel trackOrder;
    protected TrackOrderActions orderStatus;

}
