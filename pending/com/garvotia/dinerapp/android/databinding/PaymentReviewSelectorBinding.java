package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

/**
 * paymentSelectionContent is the binding of an included layout, not a view. That is why it is
 * handed to b() as well as stored.
 */
public abstract class PaymentReviewSelectorBinding extends ViewDataBinding {

    public final PaymentSelectionContentBinding paymentSelectionContent;

    public final LinearLayout venmoBanner;

    public final GHSTextView spinnerText;

    protected PaymentReviewSelectorBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
                                           , PaymentSelectionContentBinding paymentSelectionContent, LinearLayout venmoBanner, GHSTextView spinnerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paymentSelectionContent = paymentSelectionContent;
        // Takes the field just assigned, so it must stay after that assignment.
        setContainedBinding(this.paymentSelectionContent);
        this.venmoBanner = venmoBanner;
        this.spinnerText = spinnerText;
    }

    public static PaymentReviewSelectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PaymentReviewSelectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if fragment_payment_review_selector does not produce
        // this binding type.
        return (PaymentReviewSelectorBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_payment_review_selector, root, attachToRoot, bindingComponent);
    }


}
