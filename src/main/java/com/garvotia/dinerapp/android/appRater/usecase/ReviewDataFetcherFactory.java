/*
 * Dagger factory for ReviewDataFetcher: get() and create() resolve the preferences provider and
 * build a new fetcher per call, and the static overloads take either a provider or the preferences
 * object for the package-private constructor.
 */
package com.garvotia.dinerapp.android.appRater.usecase;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.dataServices.cart2.MarketRatingPreferences;

public final class ReviewDataFetcherFactory implements Factory<ReviewDataFetcher> {
  private javax.inject.Provider<MarketRatingPreferences> repositoryProvider;

  public ReviewDataFetcherFactory(javax.inject.Provider<MarketRatingPreferences> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReviewDataFetcher get() {
    return create();
  }

  public ReviewDataFetcher create() {
    return create(repositoryProvider);
  }

  /**
   * Calls repositoryProvider.get() each time it runs.
   */
  public static ReviewDataFetcher create(javax.inject.Provider<MarketRatingPreferences> repositoryProvider) {
    return new ReviewDataFetcher(repositoryProvider.get());
  }

  public static ReviewDataFetcher create(MarketRatingPreferences repository) {
    return new ReviewDataFetcher(repository);
  }
}
