/*
 * Dagger factory for TipAvailabilityUseCase. get and provide pass the stored repository and
 * eligibility providers to provideInstance, which calls each provider's get and builds a new use
 * case per call. newTipAvailabilityUseCase skips the providers and takes ready instances.
 */
package com.garvotia.dinerapp.android.order.cart.tip.factories;

import com.garvotia.dinerapp.android.order.cart.tip.TipEligibility;
import com.garvotia.dinerapp.android.order.cart.tip.data.TipRepository;

import javax.inject.Provider;

public final class TipAvailabilityUseCaseFactory implements dagger.internal.Factory {
  private Provider<TipRepository> tipDataStoreProvider;

  private Provider<TipEligibility> tipEligibilityProvider;

  public TipAvailabilityUseCaseFactory(
      Provider<TipRepository> tipDataStoreProvider,
      Provider<TipEligibility> tipEligibilityProvider) {
    this.tipDataStoreProvider = tipDataStoreProvider;
    this.tipEligibilityProvider = tipEligibilityProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public TipAvailabilityUseCase provide() {
    return provideInstance(tipDataStoreProvider, tipEligibilityProvider);
  }

  public static TipAvailabilityUseCase provideInstance(
      Provider<TipRepository> tipDataStoreProvider,
      Provider<TipEligibility> tipEligibilityProvider) {
    // The providers are read at construction time, so whatever each provider returns at that
    // moment is what the use case keeps.
    return new TipAvailabilityUseCase(
        tipDataStoreProvider.get(), tipEligibilityProvider.get());
  }

  public static TipAvailabilityUseCase newTipAvailabilityUseCase(
      TipRepository tipDataStore, TipEligibility tipEligibility) {
    return new TipAvailabilityUseCase(tipDataStore, tipEligibility);
  }
}
