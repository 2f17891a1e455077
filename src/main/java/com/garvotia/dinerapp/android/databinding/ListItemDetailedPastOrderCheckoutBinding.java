/*
 * Exposes the name, caption and amount text views of list_item_detailed_past_order_checkout as
 * typed final fields, and creates bindings for that layout either by inflating it or by attaching
 * to an inflated root. All factory overloads pass the layout id to DataBindingUtil, which builds
 * the concrete subclass; the forms without a component use the default one. The subclass does the
 * view lookup and hands the three views to the constructor in declaration order.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

/**
 * Binding for R.layout.list_item_detailed_past_order_checkout: the views its callers use.
 */
public abstract class ListItemDetailedPastOrderCheckoutBinding extends ViewDataBinding {
    public final GHSTextView name;
    public final GHSTextView caption;
    public final GHSTextView amount;

    /**
     * Argument order is name, caption, amount, matching slots 1, 2 and 3 in the subclass; swapping
     * them would assign views to the wrong fields.
     */
    protected ListItemDetailedPastOrderCheckoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            GHSTextView name,
            GHSTextView caption,
            GHSTextView amount
    ) {
        super(bindingComponent, root, localFieldCount);
        this.name = name;
        this.caption = caption;
        this.amount = amount;
    }

    public static ListItemDetailedPastOrderCheckoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, so adapters set with
        // DataBindingUtil.setDefaultComponent take effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemDetailedPastOrderCheckoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListItemDetailedPastOrderCheckoutBinding>inflate(inflater, R.layout.list_item_detailed_past_order_checkout, root, attachToRoot, bindingComponent);
    }

    public static ListItemDetailedPastOrderCheckoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemDetailedPastOrderCheckoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, so no layout params are made from the root's
        // attributes.
        return DataBindingUtil.<ListItemDetailedPastOrderCheckoutBinding>inflate(inflater, R.layout.list_item_detailed_past_order_checkout, null, false, bindingComponent);
    }

    public static ListItemDetailedPastOrderCheckoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemDetailedPastOrderCheckoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // The base bind returns a general binding, which is cast to this type; the view should
        // come from this layout.
        return (ListItemDetailedPastOrderCheckoutBinding) bind(bindingComponent, view, R.layout.list_item_detailed_past_order_checkout);
    }
}
