/*
 * Supplies CancelCartPresenter instances to Dagger through the Factory interface. get() runs
 * createPresenter(), which passes the three stored providers to providePresenter(). That method
 * resolves each provider once and hands the values to newPresenter(), which calls the constructor,
 * so every get() builds a new presenter.
 */
package com.garvotia.dinerapp.android.order.cart.presentation;

import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelCartPresenterFactory implements Factory<CancelCartPresenter> {
    private Provider<ResourceProvider> dialogCallback;

    private Provider<AnalyticsTracker> resourceProvider;

    private Provider<FlagResolver> cartRepository;

    @Override
    public CancelCartPresenter get() {
        return createPresenter();
    }

    public CancelCartPresenter createPresenter() {
        return providePresenter(dialogCallback, resourceProvider, cartRepository);
    }

    /**
     * Static, so a caller holding only providers can build a presenter without a factory instance.
     */
    public static CancelCartPresenter providePresenter(
            Provider<ResourceProvider> dialogCallback, Provider<AnalyticsTracker> resourceProvider, Provider<FlagResolver> cartRepository) {
        return newPresenter(dialogCallback.get(), resourceProvider.get(), cartRepository.get());
    }

    /**
     * The arguments go to the constructor in the order they arrive, whatever their parameter
     * names.
     */
    public static CancelCartPresenter newPresenter(ResourceProvider callback, AnalyticsTracker resources, FlagResolver menuItemRepository) {
        return new CancelCartPresenter(callback, resources, menuItemRepository);
    }
}
