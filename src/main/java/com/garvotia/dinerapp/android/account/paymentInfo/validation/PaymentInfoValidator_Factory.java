/*
 * Dagger factory for a validator that has no dependencies; get, create, newInstance and
 * newValidator each build a new PaymentInfoValidator.
 */
package com.garvotia.dinerapp.android.account.paymentInfo.validation;

import dagger.internal.Factory;

public final class PaymentInfoValidator_Factory implements Factory {
  /**
   * A single shared factory that holds no state.
   */
  private static final PaymentInfoValidator_Factory INSTANCE = new PaymentInfoValidator_Factory();

  @Override
  public Object get() {
    return create();
  }

  public PaymentInfoValidator create() {
    return newInstance();
  }

  public static PaymentInfoValidator newInstance() {
    return new PaymentInfoValidator();
  }

  public static PaymentInfoValidator newValidator() {
    return new PaymentInfoValidator();
  }
}
