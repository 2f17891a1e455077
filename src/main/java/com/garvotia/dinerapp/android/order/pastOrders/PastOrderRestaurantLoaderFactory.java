/*
 * Dagger factory for PastOrderRestaurantLoader. It keeps one provider for each of the loader's
 * four dependencies and builds a new loader on every get or provide call, reading each provider at
 * that moment. Any scoping of the dependencies therefore comes from the providers, not from this
 * class.
 */
package com.garvotia.dinerapp.android.order.pastOrders;

import com.garvotia.dinerapp.android.dataServices.account.OrderRepository;
import com.garvotia.dinerapp.android.dataServices.account.RestaurantDataService;
import com.garvotia.dinerapp.android.dataServices.cart2.PastOrdersPrefs;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;

public final class PastOrderRestaurantLoaderFactory implements dagger.internal.Factory {
  /**
   * Supplies the past-orders repository, which becomes the loader's first constructor argument.
   */
  private final javax.inject.Provider<OrderRepository> repositoryProvider;

  private final javax.inject.Provider<RestaurantDataService> restaurantRepositoryProvider;

  private final javax.inject.Provider<PastOrdersPrefs> cacheProvider;

  private final javax.inject.Provider<CrashLogger> errorReporterProvider;

  /**
   * Untyped entry point required by dagger.internal.Factory; it delegates to provide.
   */
  @Override
  public Object get() {
    return provide();
  }

  public PastOrderRestaurantLoaderFactory(
      javax.inject.Provider<OrderRepository> repositoryProvider,
      javax.inject.Provider<RestaurantDataService> restaurantRepositoryProvider,
      javax.inject.Provider<PastOrdersPrefs> cacheProvider,
      javax.inject.Provider<CrashLogger> errorReporterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.cacheProvider = cacheProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  public PastOrderRestaurantLoader provide() {
    return provideInstance(
        repositoryProvider,
        restaurantRepositoryProvider,
        cacheProvider,
        errorReporterProvider);
  }

  /**
   * The argument order must match the loader's constructor: orders repository, restaurant service,
   * past-order cache, crash logger.
   */
  public static PastOrderRestaurantLoader provideInstance(
      javax.inject.Provider<OrderRepository> repositoryProvider,
      javax.inject.Provider<RestaurantDataService> restaurantRepositoryProvider,
      javax.inject.Provider<PastOrdersPrefs> cacheProvider,
      javax.inject.Provider<CrashLogger> errorReporterProvider) {
    return new PastOrderRestaurantLoader(
        repositoryProvider.get(),
        restaurantRepositoryProvider.get(),
        cacheProvider.get(),
        errorReporterProvider.get());
  }

  /**
   * Static creator that only stores the providers; no dependency is resolved until provide is
   * called.
   */
  public static PastOrderRestaurantLoaderFactory create(
      javax.inject.Provider<OrderRepository> repositoryProvider,
      javax.inject.Provider<RestaurantDataService> restaurantRepositoryProvider,
      javax.inject.Provider<PastOrdersPrefs> cacheProvider,
      javax.inject.Provider<CrashLogger> errorReporterProvider) {
    return new PastOrderRestaurantLoaderFactory(
        repositoryProvider,
        restaurantRepositoryProvider,
        cacheProvider,
        errorReporterProvider);
  }
}
