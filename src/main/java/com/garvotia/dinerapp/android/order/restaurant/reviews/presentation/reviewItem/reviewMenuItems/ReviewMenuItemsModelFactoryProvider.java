/*
 * Dagger factory that builds ReviewMenuItemsModelFactory from a Provider of ResourceProvider. The
 * static helpers let code construct the factory outside the injection graph.
 */
package com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.reviewMenuItems;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.utils.ResourceProvider;

import javax.inject.Provider;

public final class ReviewMenuItemsModelFactoryProvider implements Factory {
  private Provider<ResourceProvider> resourceProvider;

  public ReviewMenuItemsModelFactoryProvider(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public ReviewMenuItemsModelFactory newInstance() {
    // Calls the provider again and builds a new ReviewMenuItemsModelFactory on every call; nothing
    // is cached.
    return newInstanceFromProvider(resourceProvider);
  }

  public static ReviewMenuItemsModelFactory newInstanceFromProvider(
      Provider<ResourceProvider> resourceProvider) {
    return new ReviewMenuItemsModelFactory(resourceProvider.get());
  }

  /**
   * Skips the Provider and uses an already resolved ResourceProvider.
   */
  public static ReviewMenuItemsModelFactory newInstanceFromResources(ResourceProvider resourceProvider) {
    return new ReviewMenuItemsModelFactory(resourceProvider);
  }
}
