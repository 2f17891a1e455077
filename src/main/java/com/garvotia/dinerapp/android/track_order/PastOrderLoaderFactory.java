/*
 * Dagger factory that produces a new PastOrderLoader on each get or create call, reading the order
 * repository provider every time; newInstance builds one from a given repository instead.
 */
package com.garvotia.dinerapp.android.track_order;

public final class PastOrderLoaderFactory implements dagger.internal.Factory {
  private javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.account.OrderRepository> dataServiceProvider;

  /**
   * Only stores the provider; nothing is resolved until create runs.
   */
  public PastOrderLoaderFactory(
      javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.account.OrderRepository> dataServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public Object get() {
    return create();
  }

  public PastOrderLoader create() {
    return provide(dataServiceProvider);
  }

  public static PastOrderLoader provide(javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.account.OrderRepository> dataServiceProvider) {
    return new PastOrderLoader(dataServiceProvider.get());
  }

  public static PastOrderLoader newInstance(com.garvotia.dinerapp.android.dataServices.account.OrderRepository dataService) {
    return new PastOrderLoader(dataService);
  }
}
