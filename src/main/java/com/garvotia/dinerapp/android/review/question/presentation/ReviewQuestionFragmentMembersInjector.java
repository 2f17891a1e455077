/*
 * Assigns the fragment's package-visible presenter field directly, which is how the presenter gets
 * injected.
 */
package com.garvotia.dinerapp.android.review.question.presentation;

public final class ReviewQuestionFragmentMembersInjector {

    public static void injectPresenter(ReviewQuestionFragment instance, ReviewQuestionPresenter presenter) {
        instance.presenter = presenter;
    }
}
