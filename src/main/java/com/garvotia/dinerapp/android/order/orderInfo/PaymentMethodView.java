/*
 * Applies a precomputed PaymentMethodViewState to the payment section: the payment list text, the
 * text and visibility of the credit caption, and the visibility of the credit block. Every value
 * is decided in the view state; the view only applies it.
 */
package com.garvotia.dinerapp.android.order.orderInfo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.garvotia.dinerapp.android.databinding.PaymentMethodBinding2;
import com.garvotia.dinerapp.android.order.orderInfo.viewState.PaymentMethodViewState;

public class PaymentMethodView extends LinearLayout {

    private PaymentMethodBinding2 binding;

    public PaymentMethodView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        bindViews(context);
    }

    private void bindViews(Context context) {
        binding = PaymentMethodBinding2.inflate(LayoutInflater.from(context), this, true);
    }

    public void setViewState(final PaymentMethodViewState viewState) {

        // All four values are applied on each call, so a view that is reused reflects only the
        // latest state.
        binding.paymentList.setText(viewState.getPaymentListText());
        binding.corpLineOfCreditCaption.setText(viewState.getCorpLineOfCreditCaptionText());
        // Caption visibility and the credit block's visibility come from separate state values, so
        // the caption can be hidden while the block is still shown.
        binding.corpLineOfCreditCaption.setVisibility(viewState.getCorpLineOfCreditCaptionVisibility());
        binding.corpLineOfCredit.setVisibility(viewState.getCorpLineOfCreditVisibility());
    }
}
