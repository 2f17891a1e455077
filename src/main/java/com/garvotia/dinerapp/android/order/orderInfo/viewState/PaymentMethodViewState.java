/*
 * Abstract immutable state for the payment-method section. create is the only way to build one,
 * and EMPTY is a ready instance with everything hidden.
 */
package com.garvotia.dinerapp.android.order.orderInfo.viewState;

import android.view.View;

public abstract class PaymentMethodViewState {

    /**
     * Uses empty strings rather than null because the concrete class rejects null text.
     */
    public static final PaymentMethodViewState EMPTY =
            PaymentMethodViewState.create(View.GONE, View.GONE, "", "");

    /**
     * lineCountVisibility and lineCountText come back from getCorpLineOfCreditCaptionVisibility
     * and getCorpLineOfCreditCaptionText, so the parameter names differ from the getter names.
     */
    public static PaymentMethodViewState create(int corpLineOfCreditVisibility,
                                                int lineCountVisibility,
                                                String lineCountText,
                                                String paymentList) {
        return new AutoValue_PaymentMethodViewState(
                corpLineOfCreditVisibility,
                lineCountVisibility,
                lineCountText,
                paymentList);
    }

    public abstract int getCorpLineOfCreditVisibility();

    public abstract int getCorpLineOfCreditCaptionVisibility();

    public abstract String getCorpLineOfCreditCaptionText();

    public abstract String getPaymentListText();
}
