/*
 * Declares typed handles to the fifteen views of the order tracking map layout and inflates that
 * layout through the data binding library. Subclasses pass views they have already found to the
 * protected constructor, which stores each one once in a final field. Callers then reach views
 * through these fields instead of looking them up by id. The inflate methods return the binding
 * with its root not attached to any parent.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.LoadingViewFlipper;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class OrderTrackingMapBinding extends ViewDataBinding {
    public final ImageView courierPhoto;
    public final ImageView divider;
    public final GHSTextView eta;
    public final LinearLayout infoBar;
    public final LoadingViewFlipper loadingView;
    public final FrameLayout map;
    public final GHSTextView orderNumber;
    public final GHSTextView status;
    public final RelativeLayout statusContainer;
    public final FrameLayout statusDriverIconContainer;
    public final GHSTextView statusHeader;
    public final ImageView statusIcon;
    public final RelativeLayout statusIconContainer;
    public final ImageView statusLine;
    public final RelativeLayout statusTextContainer;
    /**
     * Takes the views in a fixed parameter order; a subclass must pass each view in the position
     * of its field, since the types alone do not tell the four ImageViews apart. _localFieldCount
     * is the number of observable fields the subclass tracks.
     */
    protected OrderTrackingMapBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView courierPhoto
        , ImageView divider
        , GHSTextView eta
        , LinearLayout infoBar
        , LoadingViewFlipper loadingView
        , FrameLayout map
        , GHSTextView orderNumber
        , GHSTextView status
        , RelativeLayout statusContainer
        , FrameLayout statusDriverIconContainer
        , GHSTextView statusHeader
        , ImageView statusIcon
        , RelativeLayout statusIconContainer
        , ImageView statusLine
        , RelativeLayout statusTextContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.courierPhoto = courierPhoto;
        this.divider = divider;
        this.eta = eta;
        this.infoBar = infoBar;
        this.loadingView = loadingView;
        this.map = map;
        this.orderNumber = orderNumber;
        this.status = status;
        this.statusContainer = statusContainer;
        this.statusDriverIconContainer = statusDriverIconContainer;
        this.statusHeader = statusHeader;
        this.statusIcon = statusIcon;
        this.statusIconContainer = statusIconContainer;
        this.statusLine = statusLine;
        this.statusTextContainer = statusTextContainer;
    }

    public static OrderTrackingMapBinding inflate(LayoutInflater inflater) {
       // Uses the app-wide default DataBindingComponent, which is null unless the app has set one.
       return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static OrderTrackingMapBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Passing a null parent with attachToParent false returns a root with no parent layout
        // parameters applied; the caller adds it to a view hierarchy. The cast throws if this
        // layout resolves to a binding of another type.
        return (OrderTrackingMapBinding)DataBindingUtil.inflate(inflater, R.layout.activity_order_tracking_map, null, false, bindingComponent);
    }
}
