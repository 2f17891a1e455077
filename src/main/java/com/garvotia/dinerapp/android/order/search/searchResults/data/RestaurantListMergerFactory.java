/*
 * Builds RestaurantListMerger instances for Dagger, taking the flag resolver from a provider at
 * build time.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.data;

import com.garvotia.dinerapp.android.experiments.FlagResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantListMergerFactory implements Factory<RestaurantListMerger> {
  private Provider<FlagResolver> preferencesProvider;

  public RestaurantListMergerFactory(Provider<FlagResolver> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RestaurantListMerger get() {
    return create();
  }

  public RestaurantListMerger create() {
    return provideInstance(preferencesProvider);
  }

  /**
   * Calls the provider on every call, so each get() returns a new merger. newInstance does the
   * same for a resolver that is already at hand.
   */
  public static RestaurantListMerger provideInstance(Provider<FlagResolver> preferencesProvider) {
    return new RestaurantListMerger(preferencesProvider.get());
  }

  public static RestaurantListMerger newInstance(FlagResolver preferences) {
    return new RestaurantListMerger(preferences);
  }
}
