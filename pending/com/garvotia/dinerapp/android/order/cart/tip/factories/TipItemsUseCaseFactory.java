package com.garvotia.dinerapp.android.order.cart.tip.factories;

import com.garvotia.dinerapp.android.order.cart.tip.TipEligibility;
import com.garvotia.dinerapp.android.order.cart.tip.data.TipRepository;
import com.garvotia.dinerapp.android.order.cart.tip.presentation.TipItemResolver;
import com.garvotia.dinerapp.android.utils.ResourceProvider;

import javax.a.a_2;

public final class TipItemsUseCaseFactory implements b.a.d_2 {
  private a_2<TipRepository> tipDataStoreProvider;

  private a_2<TipItemResolver> tipFormatterProvider;

  private a_2<ResourceProvider> resourcesProvider;

  private a_2<TipEligibility> tipEligibilityProvider;

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Each provide reads all four providers once and builds a fresh use case. The argument order
   * matches the constructor, where the formatter comes before resources.
   */
  public TipItemsUseCase provide() {
    return provideInstance(
        tipDataStoreProvider, tipFormatterProvider, resourcesProvider, tipEligibilityProvider);
  }

  public static TipItemsUseCase provideInstance(
      a_2<TipRepository> tipDataStoreProvider,
      a_2<TipItemResolver> tipFormatterProvider,
      a_2<ResourceProvider> resourcesProvider,
      a_2<TipEligibility> tipEligibilityProvider) {
    return new TipItemsUseCase(
        tipDataStoreProvider.get(),
        tipFormatterProvider.get(),
        resourcesProvider.get(),
        tipEligibilityProvider.get());
  }

  /**
   * Takes the same argument order as the constructor: repository, formatter, resources,
   * eligibility.
   */
  public static TipItemsUseCase newTipItemsUseCase(
      TipRepository tipDataStore,
      TipItemResolver tipFormatter,
      ResourceProvider resources,
      TipEligibility tipEligibility) {
    return new TipItemsUseCase(tipDataStore, tipFormatter, resources, tipEligibility);
  }
}
