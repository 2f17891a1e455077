/*
 * Dagger factory for OrderStatusLoader: get and create go through provide, which reads the
 * repository provider once per call, while newInstance takes a repository directly.
 */
package com.garvotia.dinerapp.android.track_order;

public final class OrderStatusLoaderFactory implements dagger.internal.Factory {
  private javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.account.OrderRepository> dataServiceProvider;

  @Override
  public Object get() {
    return create();
  }

  public OrderStatusLoader create() {
    return provide(dataServiceProvider);
  }

  /**
   * A new loader is built on every call; no instance is kept here.
   */
  public static OrderStatusLoader provide(javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.account.OrderRepository> dataServiceProvider) {
    return new OrderStatusLoader(dataServiceProvider.get());
  }

  public static OrderStatusLoader newInstance(com.garvotia.dinerapp.android.dataServices.account.OrderRepository dataService) {
    return new OrderStatusLoader(dataService);
  }
}
