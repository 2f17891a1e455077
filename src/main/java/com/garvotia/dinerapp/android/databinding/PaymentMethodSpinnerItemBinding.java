/*
 * Holds the views of a payment method spinner item: the payment icon, the value text and a
 * dropdown icon. It offers static inflate methods that build the layout and return its binding.
 * The protected constructor stores the views once after the base binding is set up.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class PaymentMethodSpinnerItemBinding extends ViewDataBinding {
    public final AppCompatImageView paymentIconImageView;
    public final GHSTextView paymentMethodValueTextView;
    public final AppCompatImageView stateDropdownIconImageView;

    protected PaymentMethodSpinnerItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.AppCompatImageView paymentIconImageView
        , com.garvotia.patternlibrary.GHSTextView paymentMethodValueTextView
        , android.support.v7.widget.AppCompatImageView stateDropdownIconImageView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.paymentIconImageView = paymentIconImageView;
        this.paymentMethodValueTextView = paymentMethodValueTextView;
        this.stateDropdownIconImageView = stateDropdownIconImageView;
    }
    public static PaymentMethodSpinnerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates using the default binding component registered with DataBindingUtil, which may
        // be null if none was set.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PaymentMethodSpinnerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot
        , android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate builds spinner_item_payment_method and returns its binding. With
        // attachToRoot true the view is added to root; otherwise root only supplies layout
        // parameters. The cast holds only while that layout maps to this binding type.
        return (PaymentMethodSpinnerItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.spinner_item_payment_method, root, attachToRoot, bindingComponent);
    }
}
