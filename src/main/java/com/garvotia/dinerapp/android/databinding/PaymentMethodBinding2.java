/*
 * Exposes the payment-method views: two line-of-credit text fields, the payment list text and the
 * root. It inflates view_payment_method into this type. It declares no bindable variables, so the
 * views are reached only through these fields.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class PaymentMethodBinding2 extends ViewDataBinding {
    public final GHSTextView corpLineOfCredit;
    public final GHSTextView corpLineOfCreditCaption;
    public final GHSTextView paymentList;
    public final LinearLayout rootLayout;

    /**
     * The constructor order is credit, caption, root, list, and subclasses must pass their slot
     * views in that order.
     */
    protected PaymentMethodBinding2(DataBindingComponent bindingComponent, View view, int i, GHSTextView corpLineOfCredit, GHSTextView corpLineOfCreditCaption, LinearLayout rootLayout, GHSTextView paymentList) {
        super(bindingComponent, view, i);
        this.corpLineOfCredit = corpLineOfCredit;
        this.corpLineOfCreditCaption = corpLineOfCreditCaption;
        this.rootLayout = rootLayout;
        this.paymentList = paymentList;
    }

    /**
     * Uses DataBindingUtil's default component.
     */
    public static PaymentMethodBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static PaymentMethodBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, DataBindingComponent bindingComponent) {
        // The cast relies on the layout's binding class extending PaymentMethodBinding2.
        return (PaymentMethodBinding2) DataBindingUtil.inflate(layoutInflater, R.layout.view_payment_method, viewGroup, attachToParent, bindingComponent);
    }
}
