/*
 * Declares the two bindable variables of the track-order layout: a TrackOrderActions handler and
 * an observable TrackOrderFlagsObservable state. They are kept in protected fields that subclasses
 * fill through the abstract setters.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.garvotia.dinerapp.android.track_order.TrackOrderActions;
import com.garvotia.dinerapp.android.track_order.TrackOrderFlagsObservable;

public abstract class TrackOrderBinding4 extends ViewDataBinding {

    protected TrackOrderActions trackOrderHandler;

    protected TrackOrderFlagsObservable trackOrderState;

    /**
     * Takes no view fields; the int is the observable count passed to ViewDataBinding.
     */
    protected TrackOrderBinding4(DataBindingComponent bindingComponent, View view, int i) {
        super(bindingComponent, view, i);
    }

    public abstract void setTrackOrderHandler(TrackOrderActions trackOrderActions);

    public abstract void setTrackOrderState(TrackOrderFlagsObservable trackOrderFlagsObservable);
}
