/*
 * Dagger factory for ExpiryDateFormatter. get() delegates to provide(), which builds a new
 * formatter around whatever PaymentInfoPresenter the injected provider returns at that moment, so
 * every call yields a fresh instance. The static create() skips the provider and wraps a presenter
 * the caller already holds.
 */
package com.garvotia.dinerapp.android.account.paymentMethod.presentation;

import com.garvotia.dinerapp.android.account.paymentInfo.presentation.PaymentInfoPresenter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExpiryDateFormatterProvider implements Factory<ExpiryDateFormatter> {

    private Provider<PaymentInfoPresenter> paymentInfoProvider;

    public ExpiryDateFormatterProvider(Provider<PaymentInfoPresenter> paymentInfoProvider) {
        this.paymentInfoProvider = paymentInfoProvider;
    }

    @Override
    public ExpiryDateFormatter get() {
        return provide();
    }

    public ExpiryDateFormatter provide() {
        return createFromProvider(paymentInfoProvider);
    }

    public static ExpiryDateFormatter createFromProvider(Provider<PaymentInfoPresenter> paymentInfoProvider) {
        return new ExpiryDateFormatter(paymentInfoProvider.get());
    }

    public static ExpiryDateFormatter create(PaymentInfoPresenter paymentInfoFormatter) {
        return new ExpiryDateFormatter(paymentInfoFormatter);
    }
}
