/*
 * Supplies DealsRestaurantsLoader instances to Dagger. get and createLoader pull a repository and
 * a crash logger from their providers, while newLoader takes both directly.
 */
package com.garvotia.dinerapp.android.account.dealsRestaurants.domain;

import com.garvotia.dinerapp.android.order.search.searchResults.data.SearchResultsRepository;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealsRestaurantsLoaderFactory implements Factory {
  private Provider<SearchResultsRepository> repositoryProvider;

  private Provider<CrashLogger> reporterProvider;

  public DealsRestaurantsLoaderFactory(Provider<SearchResultsRepository> repositoryProvider, Provider<CrashLogger> reporterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public Object get() {
    return createLoader();
  }

  public DealsRestaurantsLoader createLoader() {
    // Nothing is cached here: each call asks both providers again and builds a new loader.
    return provideLoader(repositoryProvider, reporterProvider);
  }

  public static DealsRestaurantsLoader provideLoader(Provider<SearchResultsRepository> repositoryProvider, Provider<CrashLogger> reporterProvider) {
    return new DealsRestaurantsLoader(repositoryProvider.get(), reporterProvider.get());
  }

  /**
   * Builds a loader from dependencies that already exist, with no providers involved.
   */
  public static DealsRestaurantsLoader newLoader(SearchResultsRepository repository, CrashLogger reporter) {
    return new DealsRestaurantsLoader(repository, reporter);
  }
}
