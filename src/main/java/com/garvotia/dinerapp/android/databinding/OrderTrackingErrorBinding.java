/*
 * Wraps the order tracking error layout without exposing any child view; the constructor only
 * forwards the component, root and local field count to ViewDataBinding. Instances come from the
 * static inflate and bind overloads. Each component-free overload fills in
 * DataBindingUtil.getDefaultComponent(), and the others hand R.layout.view_track_order_error to
 * DataBindingUtil or ViewDataBinding.bind.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.eat24.app.R;

/**
 * Binding for R.layout.view_track_order_error: the views its callers use.
 */
public abstract class OrderTrackingErrorBinding extends ViewDataBinding {

    protected OrderTrackingErrorBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public static OrderTrackingErrorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OrderTrackingErrorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<OrderTrackingErrorBinding>inflate(inflater, R.layout.view_track_order_error, root, attachToRoot, bindingComponent);
    }

    public static OrderTrackingErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static OrderTrackingErrorBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the error view is returned detached, ready
        // for the caller to place.
        return DataBindingUtil.<OrderTrackingErrorBinding>inflate(inflater, R.layout.view_track_order_error, null, false, bindingComponent);
    }

    public static OrderTrackingErrorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OrderTrackingErrorBinding bind(View view, DataBindingComponent bindingComponent) {
        // The result is cast to this type, so a view whose binding belongs to another layout fails
        // here.
        return (OrderTrackingErrorBinding) bind(bindingComponent, view, R.layout.view_track_order_error);
    }
}
