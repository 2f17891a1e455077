/*
 * Typed handle for the activity_saved_payment_list layout, exposing the emptyPaymentsText
 * GHSTextView and the paymentsList RecyclerView. A subclass hands in the views once they are
 * found. Both inflate overloads end in DataBindingUtil.inflate, and the shorter one supplies the
 * default binding component.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class ActivitySavedPaymentListBinding extends ViewDataBinding {

    public final GHSTextView emptyPaymentsText;
    public final RecyclerView paymentsList;

    protected ActivitySavedPaymentListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, GHSTextView emptyPaymentsText, RecyclerView paymentsList) {
        super(bindingComponent, root, localFieldCount);
        this.emptyPaymentsText = emptyPaymentsText;
        this.paymentsList = paymentsList;
    }
    public static ActivitySavedPaymentListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySavedPaymentListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with a null parent and attachToParent false, so the caller
        // attaches the returned root.
        return (ActivitySavedPaymentListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_saved_payment_list, null, false, bindingComponent);
    }
}
