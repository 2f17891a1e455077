/*
 * Dagger factory that creates a new FavoriteAvailabilityLoader on each get, resolving the fetcher,
 * the cuisine filter repository and the restaurant limit from their providers at that moment. The
 * static provide method does the same for any set of providers. newLoader takes resolved instances
 * instead, accepting the limit as Object and casting it to RestaurantLimit.
 */
package com.garvotia.dinerapp.android.account.favorites.availability;

import com.garvotia.dinerapp.android.account.favorites.restaurants.fetcher.FavoriteAvailabilityFetcher;
import com.garvotia.dinerapp.android.order.search.filter.cuisine.CuisineFilterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteAvailabilityLoaderFactory implements Factory<FavoriteAvailabilityLoader> {
  private Provider<FavoriteAvailabilityFetcher> favoritesRepositoryProvider;

  private Provider<CuisineFilterRepository> filterRepositoryProvider;

  private Provider<RestaurantLimit> limitProvider;

  public FavoriteAvailabilityLoaderFactory(
      Provider<FavoriteAvailabilityFetcher> favoritesRepositoryProvider,
      Provider<CuisineFilterRepository> filterRepositoryProvider,
      Provider<RestaurantLimit> limitProvider) {
    // The providers are kept unresolved, so each get asks them again for their instances.
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.limitProvider = limitProvider;
  }

  @Override
  public FavoriteAvailabilityLoader get() {
    return provideInstance();
  }

  public FavoriteAvailabilityLoader provideInstance() {
    return provide(favoritesRepositoryProvider, filterRepositoryProvider, limitProvider);
  }

  public static FavoriteAvailabilityLoader provide(
      Provider<FavoriteAvailabilityFetcher> favoritesRepositoryProvider,
      Provider<CuisineFilterRepository> filterRepositoryProvider,
      Provider<RestaurantLimit> limitProvider) {
    // The providers are resolved in argument order: fetcher, then filter repository, then limit.
    return new FavoriteAvailabilityLoader(
        favoritesRepositoryProvider.get(), filterRepositoryProvider.get(), limitProvider.get());
  }

  public static FavoriteAvailabilityLoader newLoader(
      FavoriteAvailabilityFetcher favoritesRepository,
      CuisineFilterRepository filterRepository,
      Object limit) {
    // A limit argument that is not a RestaurantLimit throws ClassCastException here; a null passes
    // the cast.
    return new FavoriteAvailabilityLoader(favoritesRepository, filterRepository, (RestaurantLimit) limit);
  }
}
