/*
 * Abstract binding that holds a TrackOrderPresenter in mTrackOrder for subclasses; it defines no
 * views, and setTrackOrder is left for a subclass to implement.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.garvotia.dinerapp.android.track_order.TrackOrderPresenter;

public abstract class TrackOrderBinding3 extends ViewDataBinding {
    protected TrackOrderPresenter mTrackOrder;

    protected TrackOrderBinding3(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setTrackOrder(TrackOrderPresenter trackOrder);
}
