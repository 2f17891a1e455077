/*
 * Gives typed access to the two views of the payment method spinner layout, an icon and a text
 * value, and offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Each factory without a DataBindingComponent argument forwards to its sibling
 * with the process-wide default component. All factories end in DataBindingUtil, which builds the
 * concrete binding for the layout id.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

/**
 * Binding for R.layout.payment_method_spinner: the views its callers use.
 */
public abstract class PaymentMethodSpinnerBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor, so the same view instance stays in place for the
     * binding's whole life.
     */
    public final ImageView paymentIcon;
    public final GHSTextView paymentMethodSpinnerValue;

    protected PaymentMethodSpinnerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView paymentIcon,
            GHSTextView paymentMethodSpinnerValue
    ) {
        // localFieldCount goes to ViewDataBinding, which sizes its observed-field tracking from
        // it.
        super(bindingComponent, root, localFieldCount);
        this.paymentIcon = paymentIcon;
        this.paymentMethodSpinnerValue = paymentMethodSpinnerValue;
    }

    public static PaymentMethodSpinnerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PaymentMethodSpinnerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot false, root only supplies layout params and the
        // new view is not added to it.
        return DataBindingUtil.<PaymentMethodSpinnerBinding>inflate(inflater, R.layout.payment_method_spinner, root, attachToRoot, bindingComponent);
    }

    public static PaymentMethodSpinnerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PaymentMethodSpinnerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, so the layout's root params are not resolved against one and the
        // caller must add the returned root view itself.
        return DataBindingUtil.<PaymentMethodSpinnerBinding>inflate(inflater, R.layout.payment_method_spinner, null, false, bindingComponent);
    }

    public static PaymentMethodSpinnerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PaymentMethodSpinnerBinding bind(View view, DataBindingComponent bindingComponent) {
        // view must be the root of an inflated payment_method_spinner; the cast narrows the
        // generic result to this type.
        return (PaymentMethodSpinnerBinding) bind(bindingComponent, view, R.layout.payment_method_spinner);
    }
}
