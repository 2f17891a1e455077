/*
 * Dagger factory in which get, create and provide each yield a new OrderNumberLoader built from
 * the order repository provider, read once per call.
 */
package com.garvotia.dinerapp.android.track_order;

public final class OrderTrackingLoaderFactory implements dagger.internal.Factory {
  private javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.account.OrderRepository> dataServiceProvider;

  public OrderTrackingLoaderFactory(javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.account.OrderRepository> dataServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public Object get() {
    return create();
  }

  public OrderNumberLoader create() {
    return provide(dataServiceProvider);
  }

  /**
   * Static, so generated code can build the loader from any provider; newInstance below does the
   * same from a plain repository instance.
   */
  public static OrderNumberLoader provide(javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.account.OrderRepository> dataServiceProvider) {
    return new OrderNumberLoader(dataServiceProvider.get());
  }

  public static OrderNumberLoader newInstance(com.garvotia.dinerapp.android.dataServices.account.OrderRepository dataService) {
    return new OrderNumberLoader(dataService);
  }
}
