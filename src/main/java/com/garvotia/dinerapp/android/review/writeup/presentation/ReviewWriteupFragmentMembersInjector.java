package com.garvotia.dinerapp.android.review.writeup.presentation;

import com.garvotia.dinerapp.android.review.writeup.data.WriteupValidator;

/**
 * Writes ReviewWriteupFragment's package-visible field directly, so it stays in this package.
 */
public final class ReviewWriteupFragmentMembersInjector {

    private ReviewWriteupFragmentMembersInjector() {
    }

    public static void injectViewModel(ReviewWriteupFragment instance, WriteupValidator viewModel) {
        instance.viewModel = viewModel;
    }
}
