/*
 * Creates EstimatedTimeFormatter instances for Dagger from providers of CartService,
 * ResourceProvider and Clock. The constructor only stores the providers. Each create() call
 * resolves all three and builds a new formatter. The static overload that takes resolved objects
 * skips the providers entirely.
 */
package com.garvotia.dinerapp.android.order.cart.checkout;

import com.garvotia.dinerapp.android.utils.ResourceProvider;

public final class EstimatedTimeFormatterFactory implements dagger.internal.Factory {
  private javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.CartService> orderCartProvider;
  private javax.inject.Provider<ResourceProvider> resourceProvider;
  private javax.inject.Provider<com.garvotia.dinerapp.android.utils.dates.Clock> timeSourceProvider;

  public EstimatedTimeFormatterFactory(javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.CartService> orderCartProvider, javax.inject.Provider<ResourceProvider> resourceProvider, javax.inject.Provider<com.garvotia.dinerapp.android.utils.dates.Clock> timeSourceProvider) {
    this.orderCartProvider = orderCartProvider;
    this.resourceProvider = resourceProvider;
    this.timeSourceProvider = timeSourceProvider;
  }

  @Override
  public Object get() {
    return create();
  }

  public EstimatedTimeFormatter create() {
    return create(orderCartProvider, resourceProvider, timeSourceProvider);
  }

  /********* Static Factory *********/
  public static EstimatedTimeFormatter create(javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.CartService> orderCartProvider, javax.inject.Provider<ResourceProvider> resourceProvider, javax.inject.Provider<com.garvotia.dinerapp.android.utils.dates.Clock> timeSourceProvider) {
    // This factory must stay in the formatter's package because the formatter's constructor is
    // package-private. The three providers are called in argument order, and a throwing provider
    // stops construction before the ones after it.
    return new EstimatedTimeFormatter(orderCartProvider.get(), resourceProvider.get(), timeSourceProvider.get());
  }

  public static EstimatedTimeFormatter create(com.garvotia.dinerapp.android.order.cart.CartService orderCart, ResourceProvider resourceProvider, com.garvotia.dinerapp.android.utils.dates.Clock timeSource) {
    return new EstimatedTimeFormatter(orderCart, resourceProvider, timeSource);
  }
}
