/*
 * Exposes the phone-only order button and the fee text of the phone_order_only layout, and
 * supplies static factories to inflate that layout or bind to an existing view of it. The short
 * overloads fill in DataBindingUtil's default component and delegate to the full ones. Each path
 * goes through DataBindingUtil, so the object returned is the concrete subclass it creates for
 * this layout.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

/**
 * Binding for R.layout.phone_order_only: the views its callers use.
 */
public abstract class PhoneOrdersOnlyBinding extends ViewDataBinding {
    /**
     * Filled from the inflated tree by the subclass constructor and never reassigned.
     */
    public final GHSButton phoneOnlyButton;
    public final GHSTextView phoneOnlySettingsToggleFee;

    protected PhoneOrdersOnlyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            GHSButton phoneOnlyButton,
            GHSTextView phoneOnlySettingsToggleFee
    ) {
        // Must run first: Java requires the super call before the fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.phoneOnlyButton = phoneOnlyButton;
        this.phoneOnlySettingsToggleFee = phoneOnlySettingsToggleFee;
    }

    public static PhoneOrdersOnlyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PhoneOrdersOnlyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // root may be null; if it is not and attachToRoot is false, root only supplies layout
        // params.
        return DataBindingUtil.<PhoneOrdersOnlyBinding>inflate(inflater, R.layout.phone_order_only, root, attachToRoot, bindingComponent);
    }

    public static PhoneOrdersOnlyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PhoneOrdersOnlyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent; the caller owns adding the view to a hierarchy.
        return DataBindingUtil.<PhoneOrdersOnlyBinding>inflate(inflater, R.layout.phone_order_only, null, false, bindingComponent);
    }

    public static PhoneOrdersOnlyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PhoneOrdersOnlyBinding bind(View view, DataBindingComponent bindingComponent) {
        // view must be the root of a phone_order_only inflation; the cast narrows the shared
        // result type.
        return (PhoneOrdersOnlyBinding) bind(bindingComponent, view, R.layout.phone_order_only);
    }
}
