package com.garvotia.dinerapp.android.review.rating.presentation;

// Sets the injected presenter on the fragment.
public final class RatingPresenterBinder {
    /**
     * Assigns the field directly because presenter is package-private.
     */
    public static void injectPresenter(ReviewRatingFragment fragment, RatingPresenter ratingPresenter) {
        fragment.presenter = ratingPresenter;
    }
}
