/*
 * Dagger factory for PaymentMethods. get and create resolve the PaymentPrefs provider held in the
 * field on every call and build a new instance each time. createFromService wraps a given
 * PaymentPrefs directly.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.payment;

import com.garvotia.dinerapp.android.dataServices.cart2.PaymentPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMethodsFactory implements Factory<PaymentMethods> {
  private Provider<PaymentPrefs> provider;

  @Override
  public PaymentMethods get() {
    return create();
  }

  public PaymentMethods create() {
    return createFromProvider(provider);
  }

  public static PaymentMethods createFromProvider(Provider<PaymentPrefs> provider) {
    return new PaymentMethods(provider.get());
  }

  public static PaymentMethods createFromService(PaymentPrefs paymentPrefs) {
    return new PaymentMethods(paymentPrefs);
  }
}
