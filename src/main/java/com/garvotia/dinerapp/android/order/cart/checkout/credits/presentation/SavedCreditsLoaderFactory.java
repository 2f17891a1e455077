/*
 * Builds SavedCreditsLoader instances for dependency injection. get and newInstance read each of
 * the four providers once per call and build a fresh loader, whose constructor already starts
 * loading saved credits. createInstance does the same from dependencies the caller already holds.
 * The provider order must follow the loader constructor: use case, session manager, analytics
 * tracker, flow labeler.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation;

import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.SavedCreditsUseCase;
import com.garvotia.dinerapp.android.utils.analytics.flowlabel.FlowLabelerImpl;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SavedCreditsLoaderFactory implements Factory<SavedCreditsLoader> {
    /**
     * These are kept as providers so that each get call can draw its dependencies anew.
     */
    private Provider<SavedCreditsUseCase> useCase;
    private Provider<SchedulingBase> sessionManager;
    private Provider<AnalyticsTracker> cache;
    private Provider<FlowLabelerImpl> scheduler;

    public SavedCreditsLoaderFactory(
            Provider<SavedCreditsUseCase> useCase,
            Provider<SchedulingBase> sessionManager,
            Provider<AnalyticsTracker> cache,
            Provider<FlowLabelerImpl> scheduler) {
        this.useCase = useCase;
        this.sessionManager = sessionManager;
        this.cache = cache;
        this.scheduler = scheduler;
    }

    @Override
    public SavedCreditsLoader get() {
        return newInstance();
    }

    public SavedCreditsLoader newInstance() {
        return provideInstance(this.useCase, this.sessionManager, this.cache, this.scheduler);
    }

    public static SavedCreditsLoader provideInstance(Provider<SavedCreditsUseCase> useCaseProvider, Provider<SchedulingBase> sessionManagerProvider, Provider<AnalyticsTracker> cacheProvider, Provider<FlowLabelerImpl> schedulerProvider) {
        // Nothing is cached here. Every call yields a new loader and, through its constructor, a
        // new run of the use case.
        return new SavedCreditsLoader(useCaseProvider.get(), sessionManagerProvider.get(), cacheProvider.get(), schedulerProvider.get());
    }

    /**
     * Skips the providers entirely for callers that already have the four dependencies.
     */
    public static SavedCreditsLoader createInstance(SavedCreditsUseCase useCase, SchedulingBase sessionManager, AnalyticsTracker cache, FlowLabelerImpl scheduler) {
        return new SavedCreditsLoader(useCase, sessionManager, cache, scheduler);
    }
}
