/*
 * Builds a new GiftCardsAdapter from a ResourceProvider, either by resolving a Provider on each
 * get() or from an instance the caller already holds.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.presentation;

import com.garvotia.dinerapp.android.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftCardsAdapterFactory implements Factory<GiftCardsAdapter> {
  private Provider<ResourceProvider> resourcesProvider;

  public GiftCardsAdapterFactory(Provider<ResourceProvider> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Every call makes a new adapter.
   */
  @Override
  public GiftCardsAdapter get() {
    return provideInstance(resourcesProvider);
  }

  public static GiftCardsAdapter provideInstance(Provider<ResourceProvider> resourcesProvider) {
    return new GiftCardsAdapter(resourcesProvider.get());
  }

  public static GiftCardsAdapter newGiftCardsAdapter(ResourceProvider resources) {
    return new GiftCardsAdapter(resources);
  }
}
