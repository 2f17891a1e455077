/*
 * Dagger factory that builds a new DeliveryDataLoader on each request, pulling the order
 * repository and app preferences from their providers at that moment.
 */
package com.garvotia.dinerapp.android.track_order;

public final class DeliveryDataLoaderFactory implements dagger.internal.Factory {
  private javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.account.OrderRepository> dataServiceProvider;

  private javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences> cartCacheProvider;

  public DeliveryDataLoaderFactory(javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.account.OrderRepository> dataServiceProvider, javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences> cartCacheProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.cartCacheProvider = cartCacheProvider;
  }

  @Override
  public Object get() {
    return create();
  }

  /**
   * Each call reads both providers again, so whether the dependencies are shared depends on how
   * those providers are scoped.
   */
  public DeliveryDataLoader create() {
    return provide(dataServiceProvider, cartCacheProvider);
  }

  public static DeliveryDataLoader provide(javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.account.OrderRepository> dataServiceProvider, javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences> cartCacheProvider) {
    return new DeliveryDataLoader(dataServiceProvider.get(),cartCacheProvider.get());
  }

  /**
   * Builds the loader from ready instances without touching any provider, for callers that already
   * hold the dependencies.
   */
  public static DeliveryDataLoader newInstance(com.garvotia.dinerapp.android.dataServices.account.OrderRepository dataService, com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences cartCache) {
    return new DeliveryDataLoader(dataService, cartCache);
  }
}
