package com.garvotia.dinerapp.android.order.search.filter.presentation;

/**
 * Sets a RatingFilterFragment's presenter after casting the given object to RatingFilterPresenter.
 */
public final class RatingFilterFragmentMembersInjector {
  public static void injectPresenter(RatingFilterFragment instance, Object presenter) {
    instance.presenter = (RatingFilterPresenter) presenter;
  }
}
