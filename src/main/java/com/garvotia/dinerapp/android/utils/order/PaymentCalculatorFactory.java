/*
 * Supplies PaymentCalculator instances. get and providePaymentCalculator delegate to
 * createPaymentCalculator, and newPaymentCalculator constructs directly, so every call returns a
 * new calculator with no fields.
 */
package com.garvotia.dinerapp.android.utils.order;

import dagger.internal.Factory;

public final class PaymentCalculatorFactory implements Factory<PaymentCalculator> {
  private static final PaymentCalculatorFactory INSTANCE = new PaymentCalculatorFactory();

  public PaymentCalculator providePaymentCalculator() {
    return createPaymentCalculator();
  }

  public static PaymentCalculator createPaymentCalculator() {
    return new PaymentCalculator();
  }

  public static PaymentCalculator newPaymentCalculator() {
    return new PaymentCalculator();
  }

  @Override public PaymentCalculator get() {
    return providePaymentCalculator();
  }
}
