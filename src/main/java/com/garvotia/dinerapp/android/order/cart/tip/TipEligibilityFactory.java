/*
 * Dagger factory for TipEligibility, which has no dependencies: get, provide, provideInstance and
 * newTipEligibility each construct a new instance on every call.
 */
package com.garvotia.dinerapp.android.order.cart.tip;

public final class TipEligibilityFactory implements dagger.internal.Factory {
  private static final TipEligibilityFactory INSTANCE = new TipEligibilityFactory();

  @Override
  public Object get() {
    return provide();
  }

  public TipEligibility provide() {
    return provideInstance();
  }

  public static TipEligibility provideInstance() {
    return new TipEligibility();
  }

  public static TipEligibility newTipEligibility() {
    return new TipEligibility();
  }
}
