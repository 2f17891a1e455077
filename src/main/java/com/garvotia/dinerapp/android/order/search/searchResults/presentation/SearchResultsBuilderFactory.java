/*
 * Dagger factory that builds a new SearchResultsBuilder on every get call. get hands the four
 * stored providers to provideInstance, which resolves each one for that single build, in
 * constructor order. newInstance skips the providers and takes dependencies that are already
 * resolved.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.presentation;

import com.garvotia.dinerapp.android.dataServices.cart2.ApiCallProvider;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.card.RestaurantCardMapper;
import com.garvotia.dinerapp.android.utils.session.SessionManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchResultsBuilderFactory implements Factory<SearchResultsBuilder> {
  private Provider<ApiCallProvider> criteriaProviderProvider;

  private Provider<FlagResolver> featureFlagsProvider;

  private Provider<SessionManager> configProvider;

  private Provider<RestaurantCardMapper> itemFactoryProvider;

  public SearchResultsBuilderFactory(
      Provider<ApiCallProvider> criteriaProviderProvider,
      Provider<FlagResolver> featureFlagsProvider,
      Provider<SessionManager> configProvider,
      Provider<RestaurantCardMapper> itemFactoryProvider) {
    this.criteriaProviderProvider = criteriaProviderProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.configProvider = configProvider;
    this.itemFactoryProvider = itemFactoryProvider;
  }

  @Override
  public SearchResultsBuilder get() {
    return provideInstance(
        criteriaProviderProvider, featureFlagsProvider, configProvider, itemFactoryProvider);
  }

  /**
   * Provider.get runs at build time rather than when the factory is constructed, so whatever each
   * provider yields at that moment goes into the new builder.
   */
  public static SearchResultsBuilder provideInstance(
      Provider<ApiCallProvider> criteriaProviderProvider,
      Provider<FlagResolver> featureFlagsProvider,
      Provider<SessionManager> configProvider,
      Provider<RestaurantCardMapper> itemFactoryProvider) {
    return new SearchResultsBuilder(
        criteriaProviderProvider.get(),
        featureFlagsProvider.get(),
        configProvider.get(),
        itemFactoryProvider.get());
  }

  /**
   * Same construction as provideInstance but without provider lookup; config becomes the builder's
   * session manager, which sets the sponsored insert position.
   */
  public static SearchResultsBuilder newInstance(
      ApiCallProvider criteriaProvider,
      FlagResolver featureFlags,
      SessionManager config,
      RestaurantCardMapper itemFactory) {
    return new SearchResultsBuilder(criteriaProvider, featureFlags, config, itemFactory);
  }
}
