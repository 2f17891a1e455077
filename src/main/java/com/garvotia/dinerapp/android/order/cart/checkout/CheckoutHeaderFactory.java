/*
 * Creates PromoErrorMessageResolver instances for Dagger from a ResourceProvider. get() and the
 * no-argument create() pass the stored provider field to a static overload, which resolves it. The
 * other static overload takes a ResourceProvider that is already resolved.
 */
package com.garvotia.dinerapp.android.order.cart.checkout;

import com.garvotia.dinerapp.android.utils.ResourceProvider;

public final class CheckoutHeaderFactory implements dagger.internal.Factory {
  private javax.inject.Provider<ResourceProvider> resourceProvider;

  @Override
  public Object get() {
    return create();
  }

  public PromoErrorMessageResolver create() {
    return create(resourceProvider);
  }

  /********* Static Factory *********/
  public static PromoErrorMessageResolver create(javax.inject.Provider<ResourceProvider> provider) {
    return new PromoErrorMessageResolver(provider.get());
  }

  public static PromoErrorMessageResolver create(ResourceProvider provider) {
    return new PromoErrorMessageResolver(provider);
  }
}
