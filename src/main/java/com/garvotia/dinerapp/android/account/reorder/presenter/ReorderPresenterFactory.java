/*
 * Builds ReorderPresenter instances for injection. get() goes through providePresenter() to the
 * static createPresenter(), which resolves the analytics tracker from its provider once per call.
 * newPresenter() takes a tracker directly. Each call creates a new presenter.
 */
package com.garvotia.dinerapp.android.account.reorder.presenter;

import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReorderPresenterFactory implements Factory<ReorderPresenter> {
    private Provider<AnalyticsTracker> trackerProvider;

    @Override
    public ReorderPresenter get() {
        return providePresenter();
    }

    public ReorderPresenter providePresenter() {
        return createPresenter(trackerProvider);
    }

    public static ReorderPresenter createPresenter(Provider<AnalyticsTracker> trackerProvider) {
        return new ReorderPresenter(trackerProvider.get());
    }

    public static ReorderPresenter newPresenter(AnalyticsTracker tracker) {
        return new ReorderPresenter(tracker);
    }
}
