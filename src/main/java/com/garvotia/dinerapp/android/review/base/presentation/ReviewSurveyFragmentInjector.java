/*
 * Sets a ReviewSurveyFragment's presenter field to the given ReviewSurveyPresenter, and the class
 * holds no state of its own.
 */
package com.garvotia.dinerapp.android.review.base.presentation;

public final class ReviewSurveyFragmentInjector {
  public ReviewSurveyFragmentInjector() {
    super();
  }

  public static void injectPresenter(ReviewSurveyFragment reviewSurveyFragment, ReviewSurveyPresenter presenter) {
      reviewSurveyFragment.presenter = presenter;
  }
}
