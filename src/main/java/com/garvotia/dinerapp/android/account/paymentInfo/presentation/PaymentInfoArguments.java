/*
 * Declares the read-only arguments for PaymentInfoFragment: a mode, a credit model and whether to
 * show the save-card checkbox. builder() returns the mutable builder from
 * PaymentInfoArgumentsValue, whose build() yields the immutable value.
 */
package com.garvotia.dinerapp.android.account.paymentInfo.presentation;

import com.garvotia.dinerapp.android.account.utils.models.CreditPaymentInfoModel;

public abstract class PaymentInfoArguments {
    public abstract PaymentInfoFragment.PaymentInfoMode getType();

    public abstract CreditPaymentInfoModel getCreditModel();

    public abstract boolean getShowSaveCreditCardCheckbox();

    public static ArgumentsBuilder builder() {
        return new PaymentInfoArgumentsValue.ValueBuilder();
    }

    /**
     * Each setter returns the builder so calls can chain before build().
     */
    interface ArgumentsBuilder {
        ArgumentsBuilder setType(PaymentInfoFragment.PaymentInfoMode type);

        ArgumentsBuilder setCreditModel(CreditPaymentInfoModel creditModel);

        ArgumentsBuilder setShowSaveCreditCardCheckbox(boolean show);

        PaymentInfoArguments build();
    }
}
