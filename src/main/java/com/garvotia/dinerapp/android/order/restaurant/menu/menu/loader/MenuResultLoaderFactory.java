/*
 * Dagger factory for MenuResultLoader: create resolves an ApiClient and a SearchResultsRepository
 * from the two held providers, and the static methods accept providers or ready instances.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.loader;

import com.garvotia.client.request.ApiClient;
import com.garvotia.dinerapp.android.order.search.searchResults.data.SearchResultsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuResultLoaderFactory implements Factory {
  private Provider<ApiClient> serviceProvider;
  private Provider<SearchResultsRepository> criteriaProvider;

  @Override
  public Object get() {
    return create();
  }

  public MenuResultLoader create() {
    return createFromProviders(serviceProvider, criteriaProvider);
  }

  public static MenuResultLoader createFromProviders(Provider<ApiClient> serviceProvider,
      Provider<SearchResultsRepository> criteriaProvider) {
    // Each call resolves both providers anew, the service first, and returns a new loader; nothing
    // is cached.
    return new MenuResultLoader(serviceProvider.get(), criteriaProvider.get());
  }

  public static MenuResultLoader newInstance(ApiClient menuService,
      SearchResultsRepository searchCriteria) {
    return new MenuResultLoader(menuService, searchCriteria);
  }
}
