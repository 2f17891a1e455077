/*
 * Declares the binding type for the track-order map info window, which shows the text of an
 * ObservableText. The subclass implements setTrackOrderInfo and the binding work; this class
 * supplies the inflate and bind entry points. Every entry point funnels into a two-argument form
 * that takes an explicit binding component; the shorter forms pass DataBindingUtil's default
 * component.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.eat24.app.R;
import com.garvotia.dinerapp.android.track_order.ObservableText;

/**
 * Binding for R.layout.view_track_order_map_info_window: the views its callers use.
 */
public abstract class ViewTrackOrderMapInfoWindowBinding extends ViewDataBinding {
    /**
     * Protected so the subclass setter can store the value; it stays null until setTrackOrderInfo
     * is called.
     */
    protected ObservableText mTrackOrderInfo;

    protected ViewTrackOrderMapInfoWindowBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Implementations must store the value in mTrackOrderInfo, since getTrackOrderInfo reads only
     * that field.
     */
    public abstract void setTrackOrderInfo(ObservableText trackOrderInfo);

    public ObservableText getTrackOrderInfo() {
        return mTrackOrderInfo;
    }

    public static ViewTrackOrderMapInfoWindowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewTrackOrderMapInfoWindowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewTrackOrderMapInfoWindowBinding>inflate(inflater, R.layout.view_track_order_map_info_window, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the window view is not attached and its layout parameters are
     * not resolved against a container.
     */
    public static ViewTrackOrderMapInfoWindowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewTrackOrderMapInfoWindowBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewTrackOrderMapInfoWindowBinding>inflate(inflater, R.layout.view_track_order_map_info_window, null, false, bindingComponent);
    }

    public static ViewTrackOrderMapInfoWindowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that is already inflated from view_track_order_map_info_window; the base bind
     * call checks the layout and returns the binding attached to that root.
     */
    public static ViewTrackOrderMapInfoWindowBinding bind(View view, DataBindingComponent bindingComponent) {
        return (ViewTrackOrderMapInfoWindowBinding) bind(bindingComponent, view, R.layout.view_track_order_map_info_window);
    }
}
