/*
 * Assigns the given ReviewPresenter to the ReviewActivity's presenter field and does nothing else.
 */
package com.garvotia.dinerapp.android.review.base.presentation;

public final class ReviewActivityInjector {
  public ReviewActivityInjector() {
    super();
  }

  public static void injectPresenter(ReviewActivity reviewActivity, ReviewPresenter presenter) {
      reviewActivity.presenter = presenter;
  }
}
