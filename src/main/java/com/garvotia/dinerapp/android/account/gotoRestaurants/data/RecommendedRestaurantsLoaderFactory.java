/*
 * Dagger factory that builds a new RecommendedRestaurantsLoader on each get, resolving the
 * RestaurantDataService and AppPreferences providers at that moment.
 */
package com.garvotia.dinerapp.android.account.gotoRestaurants.data;

import com.garvotia.dinerapp.android.dataServices.account.RestaurantDataService;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RecommendedRestaurantsLoaderFactory implements Factory<RecommendedRestaurantsLoader> {
  private Provider<RestaurantDataService> apiProvider;

  private Provider<AppPreferences> cacheProvider;

  public RecommendedRestaurantsLoaderFactory(Provider<RestaurantDataService> apiProvider, Provider<AppPreferences> cacheProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public RecommendedRestaurantsLoader get() {
    return createLoader();
  }

  public RecommendedRestaurantsLoader createLoader() {
    return newLoader(apiProvider, cacheProvider);
  }

  /**
   * Calls each provider's get once per loader, so the providers' scoping decides whether loaders
   * share instances.
   */
  public static RecommendedRestaurantsLoader newLoader(Provider<RestaurantDataService> apiProvider, Provider<AppPreferences> cacheProvider) {
    return new RecommendedRestaurantsLoader(apiProvider.get(), cacheProvider.get());
  }

  /**
   * Takes dependencies that are already resolved, for callers that hold them rather than
   * providers; it lives here because the loader constructor is package-private.
   */
  public static RecommendedRestaurantsLoader newLoaderInstance(RestaurantDataService api, AppPreferences cache) {
    return new RecommendedRestaurantsLoader(api, cache);
  }
}
