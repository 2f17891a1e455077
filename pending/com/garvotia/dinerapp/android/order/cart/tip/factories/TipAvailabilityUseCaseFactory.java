package com.garvotia.dinerapp.android.order.cart.tip.factories;

import com.garvotia.dinerapp.android.order.cart.tip.TipEligibility;
import com.garvotia.dinerapp.android.order.cart.tip.data.TipRepository;

import javax.a.a_2;

public final class TipAvailabilityUseCaseFactory implements b.a.d_2 {
  private a_2<TipRepository> tipDataStoreProvider;

  private a_2<TipEligibility> tipEligibilityProvider;

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Each provide call reads both providers once and builds a new use case from what they return.
   */
  public TipAvailabilityUseCase provide() {
    return provideInstance(tipDataStoreProvider, tipEligibilityProvider);
  }

  public static TipAvailabilityUseCase provideInstance(
      a_2<TipRepository> tipDataStoreProvider,
      a_2<TipEligibility> tipEligibilityProvider) {
    return new TipAvailabilityUseCase(
        tipDataStoreProvider.get(), tipEligibilityProvider.get());
  }

  /**
   * Bypasses the providers, for callers that already hold both dependencies.
   */
  public static TipAvailabilityUseCase newTipAvailabilityUseCase(
      TipRepository tipDataStore, TipEligibility tipEligibility) {
    return new TipAvailabilityUseCase(tipDataStore, tipEligibility);
  }
}
