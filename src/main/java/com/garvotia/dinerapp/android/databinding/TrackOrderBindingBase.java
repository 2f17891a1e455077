/*
 * Holds the view references and variables for a track-order layout: a map container, a map scale
 * view and a spacer fixed at construction, plus a flags view model and a presenter that subclasses
 * store through the two abstract setters.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

import com.github.pengrad.mapscaleview.MapScaleView;
import com.garvotia.dinerapp.android.track_order.TrackOrderActions;
import com.garvotia.dinerapp.android.track_order.TrackOrderFlagsObservable;

public abstract class TrackOrderBindingBase extends ViewDataBinding {
    public final FrameLayout deliveryMapContainer;
    public final MapScaleView mapScaleView;
    public final View spacer;
    /**
     * Observed by TrackOrderBindingImpl2, where its mapExpanded value decides whether the root is
     * shown.
     */
    protected TrackOrderFlagsObservable mTrackOrderViewModel;
    protected TrackOrderActions mTrackOrderPresenter;

    /**
     * The scaleView argument is stored as mapScaleView.
     */
    protected TrackOrderBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            FrameLayout deliveryMapContainer, MapScaleView scaleView, View spacer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deliveryMapContainer = deliveryMapContainer;
        this.mapScaleView = scaleView;
        this.spacer = spacer;
    }

    public abstract void setTrackOrderViewModel(TrackOrderFlagsObservable trackOrderViewModel);

    public abstract void setTrackOrderPresenter(TrackOrderActions trackOrderPresenter);
}
