/*
 * Abstract binding for fragment_payment_selector_info that exposes the included payment selector
 * as a nested PaymentSelectionContentBinding. The static inflate methods create it through
 * DataBindingUtil, which returns the binding built for that layout id.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;

public abstract class PaymentSelectorInfoBinding extends ViewDataBinding {
    // views
    public final PaymentSelectionContentBinding paymentSelector;

    protected PaymentSelectorInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , PaymentSelectionContentBinding paymentSelector
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.paymentSelector = paymentSelector;
        // Registers this binding as the nested binding's parent, so the nested binding's rebind
        // requests go through it.
        setContainedBinding(this.paymentSelector);
    }

    public static PaymentSelectorInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the component returned by DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates fragment_payment_selector_info and returns its binding; with attachToRoot true the
     * view is also added to root.
     */
    public static PaymentSelectorInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_payment_selector_info, root, attachToRoot, bindingComponent);
    }

}
