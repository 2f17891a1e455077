/*
 * Declares the typed view holder for the fragment_payment_review_selector layout: it keeps the
 * included payment-selection content binding, a banner row and a spinner text view, and offers
 * static inflate methods that build the binding from that layout. Both inflate methods end in one
 * DataBindingUtil call; the shorter one only fills in the default binding component.
 */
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
 * content is the binding of an included layout, not a view. That is why it is
 * handed to setContainedBinding() as well as stored.
 */
public abstract class PaymentSelectionReviewBinding extends ViewDataBinding {

    public final PaymentSelectionContentBinding content;

    public final LinearLayout venmoBanner;

    public final GHSTextView spinnerText;

    protected PaymentSelectionReviewBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
                                           , PaymentSelectionContentBinding paymentSelectionContent, LinearLayout venmoBanner, GHSTextView spinnerText) {
        super(_bindingComponent, _root, _localFieldCount);
        // The constructor parameter is named paymentSelectionContent, but it is stored in the
        // field content.
        this.content = paymentSelectionContent;
        setContainedBinding(this.content);
        this.venmoBanner = venmoBanner;
        this.spinnerText = spinnerText;
    }

    /**
     * Uses the app-wide default binding component, which may be null when none has been set.
     */
    public static PaymentSelectionReviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PaymentSelectionReviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast holds because the layout resource is mapped to this binding type; with
        // attachToRoot true the inflated view is added to root, otherwise root only supplies
        // layout parameters.
        return (PaymentSelectionReviewBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_payment_review_selector, root, attachToRoot, bindingComponent);
    }


}
