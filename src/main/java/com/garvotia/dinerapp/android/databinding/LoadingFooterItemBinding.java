package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.LoadingViewFlipper;

/**
 * Binding for the loading footer row. Its only exposed view is the flipper.
 */
public abstract class LoadingFooterItemBinding extends android.databinding.ViewDataBinding  {

    public final LoadingViewFlipper loadingFlipper;

    protected LoadingFooterItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LoadingViewFlipper loadingFlipper
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The field is final and set once here, after the superclass is built.
        this.loadingFlipper = loadingFlipper;
    }
    /**
     * This method receives LayoutInflater, root ViewGroup and attachToRoot boolean.
     *
     * @param inflater The LayoutInflater object.
     * @param root The root to which the inflated view will get attached if attachToRoot = true.
     * @param attachToRoot Pass true if the inflated view must be attached to the root ViewGroup.
     *
     * @return The ViewDataBinding object which represents the underlying UI element.
     */
    public static LoadingFooterItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Without an explicit component, the one from DataBindingUtil.getDefaultComponent() is passed on.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives LayoutInflater, root ViewGroup and attachToRoot boolean.
     *
     * @param inflater The LayoutInflater object.
     * @param root The root to which the inflated view will get attached if attachToRoot = true.
     * @param attachToRoot Pass true if the inflated view must be attached to the root ViewGroup.
     * @param _bindingComponent The bindingComponent object.
     *
     * @return The ViewDataBinding object which represents the underlying UI element.
     */
    public static LoadingFooterItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent _bindingComponent) {
        // The cast holds only while this layout produces this binding type; a different one throws
        // ClassCastException.
        return (LoadingFooterItemBinding)DataBindingUtil.inflate(inflater, R.layout.list_item_loading_footer, root, attachToRoot, _bindingComponent);
    }
}
