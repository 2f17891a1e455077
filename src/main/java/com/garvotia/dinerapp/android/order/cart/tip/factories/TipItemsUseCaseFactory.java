/*
 * Dagger factory for TipItemsUseCase that holds four providers: repository, tip item resolver,
 * resources and eligibility. get and provide both route to the static provideInstance, which reads
 * each provider once and constructs a new use case. newTipItemsUseCase builds one from instances
 * the caller already has and bypasses the providers.
 */
package com.garvotia.dinerapp.android.order.cart.tip.factories;

import com.garvotia.dinerapp.android.order.cart.tip.TipEligibility;
import com.garvotia.dinerapp.android.order.cart.tip.data.TipRepository;
import com.garvotia.dinerapp.android.order.cart.tip.presentation.TipItemResolver;
import com.garvotia.dinerapp.android.utils.ResourceProvider;

import javax.inject.Provider;

public final class TipItemsUseCaseFactory implements dagger.internal.Factory {
  private Provider<TipRepository> tipDataStoreProvider;

  private Provider<TipItemResolver> tipFormatterProvider;

  private Provider<ResourceProvider> resourcesProvider;

  private Provider<TipEligibility> tipEligibilityProvider;

  public TipItemsUseCaseFactory(
      Provider<TipRepository> tipDataStoreProvider,
      Provider<TipItemResolver> tipFormatterProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<TipEligibility> tipEligibilityProvider) {
    this.tipDataStoreProvider = tipDataStoreProvider;
    this.tipFormatterProvider = tipFormatterProvider;
    this.resourcesProvider = resourcesProvider;
    this.tipEligibilityProvider = tipEligibilityProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public TipItemsUseCase provide() {
    return provideInstance(
        tipDataStoreProvider, tipFormatterProvider, resourcesProvider, tipEligibilityProvider);
  }

  public static TipItemsUseCase provideInstance(
      Provider<TipRepository> tipDataStoreProvider,
      Provider<TipItemResolver> tipFormatterProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<TipEligibility> tipEligibilityProvider) {
    // Argument order must follow the TipItemsUseCase constructor: repository, resolver, resources,
    // eligibility. Because all four types differ, a wrong order fails to compile rather than
    // mixing up dependencies.
    return new TipItemsUseCase(
        tipDataStoreProvider.get(),
        tipFormatterProvider.get(),
        resourcesProvider.get(),
        tipEligibilityProvider.get());
  }

  public static TipItemsUseCase newTipItemsUseCase(
      TipRepository tipDataStore,
      TipItemResolver tipFormatter,
      ResourceProvider resources,
      TipEligibility tipEligibility) {
    // Makes the same constructor call with already-resolved dependencies; no provider is
    // consulted.
    return new TipItemsUseCase(tipDataStore, tipFormatter, resources, tipEligibility);
  }
}
