/*
 * Builds FavoriteAvailabilityFetcher instances for dependency injection. The runner and cache
 * providers are resolved once per fetcher. The two request providers are passed on unresolved, so
 * the fetcher calls get() each time it starts a request.
 */
package com.garvotia.dinerapp.android.account.favorites.restaurants.fetcher;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.requests.favorites.FetchFavoritesRequest;
import com.garvotia.dinerapp.android.dataServices.restaurant.RestaurantAvailabilityRequest;
import com.garvotia.dinerapp.android.utils.ObservableRequestRunner;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FavoriteAvailabilityFetcherFactory implements Factory {
  /**
   * Fields are the injected providers; none of them is resolved until create() runs.
   */
  private Provider<ObservableRequestRunner> transformer;
  private Provider<AppPreferences> cache;
  private Provider<FetchFavoritesRequest> requestProvider;
  private Provider<RestaurantAvailabilityRequest> apiProvider;

  public FavoriteAvailabilityFetcherFactory(
      Provider<ObservableRequestRunner> transformer,
      Provider<AppPreferences> cache,
      Provider<FetchFavoritesRequest> requestProvider,
      Provider<RestaurantAvailabilityRequest> apiProvider) {
    this.transformer = transformer;
    this.cache = cache;
    this.requestProvider = requestProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public Object get() {
    return create();
  }

  public FavoriteAvailabilityFetcher create() {
    return createFromProviders(
        transformer, cache, requestProvider, apiProvider);
  }

  /**
   * Resolves transformer and cache now, and hands requestProvider and apiProvider through as
   * providers so each favorites or availability fetch obtains its request separately.
   */
  public static FavoriteAvailabilityFetcher createFromProviders(
      Provider<ObservableRequestRunner> transformer,
      Provider<AppPreferences> cache,
      Provider<FetchFavoritesRequest> requestProvider,
      Provider<RestaurantAvailabilityRequest> apiProvider) {
    return new FavoriteAvailabilityFetcher(
        transformer.get(),
        cache.get(),
        requestProvider,
        apiProvider);
  }

  /**
   * Takes already-resolved runner and cache instances while still expecting providers for the two
   * request types, matching the fetcher constructor.
   */
  public static FavoriteAvailabilityFetcher createInstance(
      ObservableRequestRunner transformer,
      AppPreferences cache,
      Provider<FetchFavoritesRequest> requestProvider,
      Provider<RestaurantAvailabilityRequest> apiProvider) {
    return new FavoriteAvailabilityFetcher(
        transformer, cache, requestProvider, apiProvider);
  }
}
