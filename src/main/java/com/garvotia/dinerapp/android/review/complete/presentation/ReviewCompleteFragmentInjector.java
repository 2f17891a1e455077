/*
 * Assigns the presenter and navigator fields of a ReviewCompleteFragment directly, which works
 * only because those fields are package-private and this class shares the fragment's package.
 */
package com.garvotia.dinerapp.android.review.complete.presentation;

import com.garvotia.dinerapp.android.review.share.ReviewShareHelper;

public final class ReviewCompleteFragmentInjector {
    public static void injectPresenter(ReviewCompleteFragment fragment, ReviewCompletePresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void injectNavigator(ReviewCompleteFragment fragment, ReviewShareHelper navigator) {
        fragment.navigator = navigator;
    }
}
