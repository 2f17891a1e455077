/*
 * Dagger factory for CurrentLocationRowFactory. get() resolves the stored ResourceProvider
 * provider and wraps the result in a new row factory on each call. The static
 * createRowFactory(ResourceProvider) overload skips the provider for callers that already hold the
 * resource provider.
 */
package com.garvotia.dinerapp.android.order.search.address.presentation;

import com.garvotia.dinerapp.android.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentLocationRowFactoryProvider implements Factory<CurrentLocationRowFactory> {
  private Provider<ResourceProvider> resourcesProvider;

  public CurrentLocationRowFactoryProvider(Provider<ResourceProvider> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public CurrentLocationRowFactory get() {
    return createRowFactory();
  }

  public CurrentLocationRowFactory createRowFactory() {
    return createFromProvider(resourcesProvider);
  }

  public static CurrentLocationRowFactory createFromProvider(
      Provider<ResourceProvider> resourcesProvider) {
    return new CurrentLocationRowFactory(resourcesProvider.get());
  }

  public static CurrentLocationRowFactory createRowFactory(ResourceProvider resourceProvider) {
    return new CurrentLocationRowFactory(resourceProvider);
  }
}
