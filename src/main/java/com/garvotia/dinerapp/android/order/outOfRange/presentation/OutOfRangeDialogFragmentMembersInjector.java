/*
 * Stores an already built OutOfRangeViewModel in the fragment's package-visible viewModel field;
 * it creates nothing and checks nothing.
 */
package com.garvotia.dinerapp.android.order.outOfRange.presentation;

public final class OutOfRangeDialogFragmentMembersInjector {
    public static void injectViewModel(OutOfRangeDialogFragment outOfRangeDialogFragment,
            OutOfRangeViewModel viewModel) {
        outOfRangeDialogFragment.viewModel = viewModel;
    }
}
