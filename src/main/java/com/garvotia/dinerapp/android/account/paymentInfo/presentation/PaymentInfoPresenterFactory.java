/*
 * Supplies PaymentInfoPresenter objects through Dagger's Factory interface: get(),
 * createPresenter() and both static methods each construct a new presenter with no arguments, so
 * no presenter is cached or shared between calls.
 */
package com.garvotia.dinerapp.android.account.paymentInfo.presentation;

import dagger.internal.Factory;

public final class PaymentInfoPresenterFactory implements Factory {
    private static final PaymentInfoPresenterFactory INSTANCE = new PaymentInfoPresenterFactory();

    @Override
    public Object get() {
        return createPresenter();
    }

    public PaymentInfoPresenter createPresenter() {
        return newPresenter();
    }

    public static PaymentInfoPresenter newPresenter() {
        return new PaymentInfoPresenter();
    }

    public static PaymentInfoPresenter newPresenterInstance() {
        return new PaymentInfoPresenter();
    }
}
