/*
 * Dagger factory for PastOrdersSource. Each get resolves the loader provider and wraps the result
 * in a new source, while newInstance takes a loader that is already resolved.
 */
package com.garvotia.dinerapp.android.order.pastOrders.past_order.mapping;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrderRestaurantLoader;

import javax.inject.Provider;

public final class PastOrdersSourceFactory implements Factory<PastOrdersSource> {
  private Provider<PastOrderRestaurantLoader> loader;

  public PastOrdersSourceFactory(Provider<PastOrderRestaurantLoader> loader) {
    this.loader = loader;
  }

  @Override
  public PastOrdersSource get() {
    return createInstance();
  }

  public PastOrdersSource createInstance() {
    return create(loader);
  }

  /**
   * The provider is read when the source is built, not later when execute runs.
   */
  public static PastOrdersSource create(Provider<PastOrderRestaurantLoader> loader) {
    return new PastOrdersSource(loader.get());
  }

  public static PastOrdersSource newInstance(PastOrderRestaurantLoader loader) {
    return new PastOrdersSource(loader);
  }
}
