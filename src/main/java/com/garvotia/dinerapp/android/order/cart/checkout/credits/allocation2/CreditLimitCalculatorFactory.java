/*
 * Dagger factory for the stateless CreditLimitCalculator; every get(), provideInstance or
 * newInstance call builds a new calculator, while INSTANCE holds the one factory object.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2;

import dagger.internal.Factory;

public final class CreditLimitCalculatorFactory implements Factory<CreditLimitCalculator> {
  private static final CreditLimitCalculatorFactory INSTANCE = new CreditLimitCalculatorFactory();

  @Override
  public CreditLimitCalculator get() {
    return provideInstance();
  }

  public static CreditLimitCalculator newInstance() {
    return new CreditLimitCalculator();
  }

  public static CreditLimitCalculator provideInstance() {
    return new CreditLimitCalculator();
  }
}
