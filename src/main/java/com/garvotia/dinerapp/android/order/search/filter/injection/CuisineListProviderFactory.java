/*
 * Dagger factory for CuisineListProvider. The repository comes either from the injected Provider,
 * fetched again on every build, or from a repository the caller passes in directly.
 */
package com.garvotia.dinerapp.android.order.search.filter.injection;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.order.search.filter.cuisine.CuisineFilterRepository;

import javax.inject.Provider;

public final class CuisineListProviderFactory implements Factory {
  private Provider<CuisineFilterRepository> presenterProvider;

  public CuisineListProviderFactory(Provider<CuisineFilterRepository> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Object get() {
    // Each call creates a fresh CuisineListProvider, so two injections never share a use case
    // instance through this factory.
    return createProvider();
  }

  public CuisineListProvider createProvider() {
    return createProviderFromProvider(presenterProvider);
  }

  public static CuisineListProvider createProviderFromProvider(Provider<CuisineFilterRepository> presenterProvider) {
    return new CuisineListProvider(presenterProvider.get());
  }

  /**
   * For callers that already hold a CuisineFilterRepository, so no Provider wrapper is needed.
   */
  public static CuisineListProvider createProviderFromRepository(CuisineFilterRepository presenter) {
    return new CuisineListProvider(presenter);
  }
}
