package com.garvotia.dinerapp.android.account.paymentInfo.presentation;

import b.a.d_2;

/**
 * Each get() call builds a new PaymentInfoPresenter; nothing is cached.
 */
public final class PaymentInfoPresenterFactory implements d_2 {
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
