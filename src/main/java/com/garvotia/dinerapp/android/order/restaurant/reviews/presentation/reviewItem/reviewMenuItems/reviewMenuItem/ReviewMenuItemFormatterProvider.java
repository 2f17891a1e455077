/*
 * Hands ReviewMenuItemFormatter instances to Dagger through the untyped Factory interface, with
 * get delegating through newInstance to provideFormatter.
 */
package com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.reviewMenuItems.reviewMenuItem;

import dagger.internal.Factory;

/**
 * get, newInstance, provideFormatter and createFormatter each return a new formatter, so none is
 * shared.
 */
public final class ReviewMenuItemFormatterProvider implements Factory {
  /**
   * Holds no state, so one instance can serve all calls.
   */
  private static final ReviewMenuItemFormatterProvider INSTANCE = new ReviewMenuItemFormatterProvider();

  @Override
  public Object get() {
    // Factory is used without a type argument, so get returns Object and callers must cast to
    // ReviewMenuItemFormatter.
    return newInstance();
  }

  public ReviewMenuItemFormatter newInstance() {
    return provideFormatter();
  }

  public static ReviewMenuItemFormatter provideFormatter() {
    return new ReviewMenuItemFormatter();
  }

  public static ReviewMenuItemFormatter createFormatter() {
    return new ReviewMenuItemFormatter();
  }
}
