/*
 * Dagger factory for PaymentInfoNavigator: create() always returns the one static INSTANCE. get()
 * delegates to the static newNavigator(), which other code can also call to build a navigator
 * without the factory.
 */
package com.garvotia.dinerapp.android.account.paymentInfo.presentation;

import dagger.internal.Factory;

/**
 * Each get() call builds a new PaymentInfoNavigator; nothing is cached.
 */
public final class PaymentInfoNavigatorFactory implements Factory<PaymentInfoNavigator> {
    private static final PaymentInfoNavigatorFactory INSTANCE = new PaymentInfoNavigatorFactory();

    @Override
    public PaymentInfoNavigator get() {
        return newNavigator();
    }

    public static PaymentInfoNavigatorFactory create() {
        return INSTANCE;
    }

    public static PaymentInfoNavigator newNavigator() {
        return new PaymentInfoNavigator();
    }
}
