/*
 * Produces SurveyDataFetcher instances for Dagger; get() delegates to create(), which reads the
 * stored provider and constructs a new fetcher each time.
 */
package com.garvotia.dinerapp.android.appRater.usecase;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.dataServices.cart2.MarketRatingPreferences;

public final class SurveyDataFetcherFactory implements Factory<SurveyDataFetcher> {
  private javax.inject.Provider<MarketRatingPreferences> repositoryProvider;

  public SurveyDataFetcherFactory(javax.inject.Provider<MarketRatingPreferences> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SurveyDataFetcher get() {
    return create();
  }

  public SurveyDataFetcher create() {
    return create(repositoryProvider);
  }

  public static SurveyDataFetcher create(javax.inject.Provider<MarketRatingPreferences> repositoryProvider) {
    return new SurveyDataFetcher(repositoryProvider.get());
  }

  /**
   * Overload for callers that already hold the preferences object, so no provider is consulted;
   * the result is still a new fetcher.
   */
  public static SurveyDataFetcher create(MarketRatingPreferences repository) {
    return new SurveyDataFetcher(repository);
  }
}
