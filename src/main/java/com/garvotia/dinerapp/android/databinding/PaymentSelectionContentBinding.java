/*
 * Declares the views of the payment selection content: a points view, a payments spinner, a
 * header, an action button and a subtitle with its container. There is no inflate method, so an
 * instance comes from a containing binding, such as the review selector that casts its slot 2 to
 * this type.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.widget.RelativeLayout;

import com.garvotia.dinerapp.android.views.AmexPayWithPointsView;
import com.garvotia.dinerapp.android.views.PaymentsSpinner;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class PaymentSelectionContentBinding extends ViewDataBinding {

    public final AmexPayWithPointsView amexPayWithPoints;

    public final PaymentsSpinner paymentsSpinner;

    public final GHSTextView paymentHeader;

    public final GHSButton paymentAction;

    public final RelativeLayout paymentSubtitleContainer;

    public final GHSTextView paymentSubtitle;

    /**
     * Four parameters are renamed when stored: title becomes paymentHeader, actionButton
     * paymentAction, container paymentSubtitleContainer and actionText paymentSubtitle. title and
     * actionText are both GHSTextView, so swapping them would compile.
     */
    protected PaymentSelectionContentBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
                                             , AmexPayWithPointsView amexPayWithPoints, PaymentsSpinner paymentsSpinner, GHSTextView title, GHSButton actionButton, RelativeLayout container, GHSTextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amexPayWithPoints = amexPayWithPoints;
        this.paymentsSpinner = paymentsSpinner;
        this.paymentHeader = title;
        this.paymentAction = actionButton;
        this.paymentSubtitleContainer = container;
        this.paymentSubtitle = actionText;
    }


}
