package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

/**
 * Binding for the Google Pay payment row. It exposes the icon and the info text.
 */
public abstract class GooglePayPaymentItemBinding extends android.databinding.ViewDataBinding  {

    public final ImageView icon;
    public final GHSTextView info;

    protected GooglePayPaymentItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , GHSTextView info
    ) {
        // Both fields are final and set once here; icon comes before info, matching the Impl's
        // call.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.info = info;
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
    public static GooglePayPaymentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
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
    public static GooglePayPaymentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent _bindingComponent) {
        // The cast holds only while this layout produces this binding type; a different one throws
        // ClassCastException.
        return (GooglePayPaymentItemBinding)DataBindingUtil.inflate(inflater, R.layout.list_item_google_pay_payment, root, attachToRoot, _bindingComponent);
    }
}
