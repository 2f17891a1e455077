/*
 * Supplies DealsRestaurantsSource instances to dagger from three providers: the search repository,
 * the favorites API and the crash logger. get and create both build a fresh source on every call
 * and ask each provider once. newDealsRestaurantsSource takes the three dependencies directly
 * instead.
 */
package com.garvotia.dinerapp.android.account.deals.data;

import com.garvotia.dinerapp.android.account.recommendedRestaurants.data2.RecommendedRestaurantsApi;
import com.garvotia.dinerapp.android.order.search.searchResults.data.SearchResultsRepository;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;

public final class DealsRestaurantsSourceFactory implements dagger.internal.Factory<DealsRestaurantsSource> {
  private javax.inject.Provider<SearchResultsRepository> searchResultsProvider;

  private javax.inject.Provider<RecommendedRestaurantsApi> recommendedRestaurantsProvider;

  private javax.inject.Provider<CrashLogger> errorLoggerProvider;

  public DealsRestaurantsSourceFactory(
      javax.inject.Provider<SearchResultsRepository> searchResultsProvider,
      javax.inject.Provider<RecommendedRestaurantsApi> recommendedRestaurantsProvider,
      javax.inject.Provider<CrashLogger> errorLoggerProvider) {
    this.searchResultsProvider = searchResultsProvider;
    this.recommendedRestaurantsProvider = recommendedRestaurantsProvider;
    this.errorLoggerProvider = errorLoggerProvider;
  }

  /**
   * Nothing is cached here, so two get calls return two distinct sources.
   */
  @Override
  public DealsRestaurantsSource get() {
    return create();
  }

  public DealsRestaurantsSource create() {
    return createFromProviders(
        searchResultsProvider, recommendedRestaurantsProvider, errorLoggerProvider);
  }

  /**
   * Java evaluates arguments left to right, so the providers are asked in constructor parameter
   * order, and a throwing provider stops construction before the later ones run.
   */
  public static DealsRestaurantsSource createFromProviders(
      javax.inject.Provider<SearchResultsRepository> searchResultsProvider,
      javax.inject.Provider<RecommendedRestaurantsApi> recommendedRestaurantsProvider,
      javax.inject.Provider<CrashLogger> errorLoggerProvider) {
    return new DealsRestaurantsSource(
        searchResultsProvider.get(), recommendedRestaurantsProvider.get(), errorLoggerProvider.get());
  }

  /**
   * Builds from dependencies already in hand, without touching any provider.
   */
  public static DealsRestaurantsSource newDealsRestaurantsSource(
      SearchResultsRepository searchRepository,
      RecommendedRestaurantsApi recommendedRepository,
      CrashLogger errorLogger) {
    return new DealsRestaurantsSource(searchRepository, recommendedRepository, errorLogger);
  }
}
