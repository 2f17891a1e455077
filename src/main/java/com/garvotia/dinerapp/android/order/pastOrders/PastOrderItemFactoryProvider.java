/*
 * Dagger factory that builds a new PastOrderItemFactory on every get or provide call, reading the
 * ResourceProvider from its provider at that moment.
 */
package com.garvotia.dinerapp.android.order.pastOrders;

import com.garvotia.dinerapp.android.utils.ResourceProvider;

public final class PastOrderItemFactoryProvider implements dagger.internal.Factory {
  private javax.inject.Provider<ResourceProvider> resourceProviderProvider;

  public PastOrderItemFactoryProvider(javax.inject.Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public PastOrderItemFactory provide() {
    return provideInstance(resourceProviderProvider);
  }

  public static PastOrderItemFactory provideInstance(javax.inject.Provider<ResourceProvider> resourceProviderProvider) {
    return new PastOrderItemFactory(resourceProviderProvider.get());
  }

  /**
   * Skips the provider for callers that already hold a ResourceProvider.
   */
  public static PastOrderItemFactory newPastOrderItemFactory(ResourceProvider resourceProvider) {
    return new PastOrderItemFactory(resourceProvider);
  }
}
