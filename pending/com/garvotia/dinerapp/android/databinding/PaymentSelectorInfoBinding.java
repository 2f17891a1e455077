package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;

/**
 * Base binding for fragment_payment_selector_info. Its only field is the nested payment selector
 * binding.
 */
public abstract class PaymentSelectorInfoBinding extends ViewDataBinding {
    // views
    public final PaymentSelectionContentBinding paymentSelector;

    protected PaymentSelectorInfoBinding(android.databinding.e_2 bindingComponent, View root_, int localFieldCount
        , PaymentSelectionContentBinding paymentSelector
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.paymentSelector = paymentSelector;
        // The field is assigned before it is passed here.
        b(this.paymentSelector);
    }

    public static PaymentSelectorInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the component returned by f_2.a().
        return inflate(inflater, root, attachToRoot, android.databinding.f_2.a());
    }
    public static PaymentSelectorInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.e_2 bindingComponent) {
        return android.databinding.f_2.a(inflater, R.layout.fragment_payment_selector_info, root, attachToRoot, bindingComponent);
    }

}
