package com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.reviewMenuItems;

import b.a.d_2;
import com.garvotia.dinerapp.android.utils.ResourceProvider;

import javax.a.a_2;

/**
 * Every get() call builds a new factory.
 */
public final class ReviewMenuItemsModelFactoryProvider implements d_2 {
  private a_2<ResourceProvider> resourceProvider;

  @Override
  public Object get() {
    return newInstance();
  }

  public ReviewMenuItemsModelFactory newInstance() {
    return newInstanceFromProvider(resourceProvider);
  }

  public static ReviewMenuItemsModelFactory newInstanceFromProvider(
      a_2<ResourceProvider> resourceProvider) {
    // resourceProvider.get() runs once for each factory built.
    return new ReviewMenuItemsModelFactory(resourceProvider.get());
  }

  public static ReviewMenuItemsModelFactory newInstanceFromResources(ResourceProvider resourceProvider) {
    return new ReviewMenuItemsModelFactory(resourceProvider);
  }
}
