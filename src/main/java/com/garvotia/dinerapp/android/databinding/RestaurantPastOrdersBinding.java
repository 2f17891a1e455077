/*
 * Base type for the restaurant past-orders screen binding, exposing its sticky-header list and
 * loading flipper as final fields. The static inflate helpers inflate the past-orders fragment
 * layout through DataBindingUtil and cast the result to this type. A subclass supplies the two
 * views when it calls the protected constructor.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.LoadingViewFlipper;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public abstract class RestaurantPastOrdersBinding extends ViewDataBinding {
    public final StickyListHeadersListView pastOrdersList;
    public final LoadingViewFlipper loadingFlipper;

    protected RestaurantPastOrdersBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            StickyListHeadersListView pastOrdersList, LoadingViewFlipper loadingFlipper) {
        super(bindingComponent, root, localFieldCount);
        this.pastOrdersList = pastOrdersList;
        this.loadingFlipper = loadingFlipper;
    }

    /**
     * Uses the default binding component set for the app through DataBindingUtil.
     */
    public static RestaurantPastOrdersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RestaurantPastOrdersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot
            , DataBindingComponent bindingComponent) {
        // The cast succeeds only if the binding that DataBindingUtil returns for this layout
        // extends this class; otherwise it throws ClassCastException.
        return (RestaurantPastOrdersBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_restaurant_past_orders, root
                , attachToRoot, bindingComponent);
    }

}
