/*
 * Dagger factory for ReviewUtils; it needs no dependencies, and get, createReviewUtils,
 * provideReviewUtils and newReviewUtils each build a new instance on every call.
 */
package com.garvotia.dinerapp.android.utils;

public final class ReviewUtilsFactory implements dagger.internal.Factory {
  private static final com.garvotia.dinerapp.android.utils.ReviewUtilsFactory INSTANCE = new com.garvotia.dinerapp.android.utils.ReviewUtilsFactory();

  @Override
  public Object get() {
    return createReviewUtils();
  }

  public com.garvotia.dinerapp.android.utils.ReviewUtils createReviewUtils() {
    return provideReviewUtils();
  }

  public static com.garvotia.dinerapp.android.utils.ReviewUtils provideReviewUtils() {
    return new com.garvotia.dinerapp.android.utils.ReviewUtils();
  }

  public static com.garvotia.dinerapp.android.utils.ReviewUtils newReviewUtils() {
    return new com.garvotia.dinerapp.android.utils.ReviewUtils();
  }
}
