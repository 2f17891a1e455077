/*
 * Builds RestaurantSearchUseCase for Dagger from three providers: the search results repository,
 * an analytics tracker and the flag resolver. get() and create() route through provideInstance,
 * which reads all three providers for each new instance. newInstance takes already-resolved values
 * instead.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.loyalty;

import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.order.search.searchResults.data.SearchResultsRepository;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultsUseCaseFactory implements Factory<RestaurantSearchUseCase> {
  private Provider<SearchResultsRepository> repositoryProvider;

  /**
   * Despite the name, supplies the AnalyticsTracker, which is passed as the second constructor
   * argument.
   */
  private Provider<AnalyticsTracker> utilsProvider;

  private Provider<FlagResolver> preferencesProvider;

  public SearchResultsUseCaseFactory(Provider<SearchResultsRepository> repositoryProvider, Provider<AnalyticsTracker> utilsProvider, Provider<FlagResolver> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RestaurantSearchUseCase get() {
    return create();
  }

  public RestaurantSearchUseCase create() {
    return provideInstance(repositoryProvider, utilsProvider, preferencesProvider);
  }

  /**
   * Resolves the providers in the order repository, tracker, resolver and passes them positionally
   * in that same order.
   */
  public static RestaurantSearchUseCase provideInstance(Provider<SearchResultsRepository> repositoryProvider, Provider<AnalyticsTracker> utilsProvider, Provider<FlagResolver> preferencesProvider) {
    return new RestaurantSearchUseCase(repositoryProvider.get(), utilsProvider.get(), preferencesProvider.get());
  }

  public static RestaurantSearchUseCase newInstance(SearchResultsRepository repository, AnalyticsTracker utils, FlagResolver preferences) {
    return new RestaurantSearchUseCase(repository, utils, preferences);
  }
}
