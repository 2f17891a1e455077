/*
 * Builds DonatePresenter for dependency injection from seven providers. get() goes through
 * createInstance() to create(), which resolves every provider on each call. newInstance() takes
 * the resolved collaborators directly.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.donate.presentation;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.cart.checkout.donate.DonateEligibility;
import com.garvotia.dinerapp.android.order.cart.checkout.donate.domain.DonateContentUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.donate.domain.DonateToggleUseCase;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.network.AnalyticsTracker;

import javax.inject.Provider;

public final class DonatePresenterFactory implements Factory<DonatePresenter> {
  private Provider<SchedulingBase> useCaseProvider;

  private Provider<DonateContentUseCase> resultLoaderProvider;

  private Provider<DonateToggleUseCase> optInSourceProvider;

  private Provider<AnalyticsTracker> analyticsProvider;

  private Provider<com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker> eventLoggerProvider;

  private Provider<DonateEligibility> eligibilityProvider;

  private Provider<ResourceProvider> resourcesProvider;

  /**
   * Stores the providers unread; their order matches the DonatePresenter constructor parameters.
   */
  public DonatePresenterFactory(Provider<SchedulingBase> useCaseProvider, Provider<DonateContentUseCase> resultLoaderProvider, Provider<DonateToggleUseCase> optInSourceProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker> eventLoggerProvider, Provider<DonateEligibility> eligibilityProvider, Provider<ResourceProvider> resourcesProvider) {
    this.useCaseProvider = useCaseProvider;
    this.resultLoaderProvider = resultLoaderProvider;
    this.optInSourceProvider = optInSourceProvider;
    this.analyticsProvider = analyticsProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.eligibilityProvider = eligibilityProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DonatePresenter get() {
    return createInstance();
  }

  public DonatePresenter createInstance() {
    // Forwards the stored providers unchanged, so each get() call produces a new presenter.
    return create(useCaseProvider, resultLoaderProvider, optInSourceProvider, analyticsProvider, eventLoggerProvider, eligibilityProvider, resourcesProvider);
  }

  /**
   * Resolves the seven providers with get(), in constructor order, and passes the results straight
   * to the constructor.
   */
  public static DonatePresenter create(Provider<SchedulingBase> useCaseProvider, Provider<DonateContentUseCase> resultLoaderProvider, Provider<DonateToggleUseCase> optInSourceProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker> eventLoggerProvider, Provider<DonateEligibility> eligibilityProvider, Provider<ResourceProvider> resourcesProvider) {
    return new DonatePresenter(useCaseProvider.get(), resultLoaderProvider.get(), optInSourceProvider.get(), analyticsProvider.get(), eventLoggerProvider.get(), eligibilityProvider.get(), resourcesProvider.get());
  }

  /**
   * Bypasses the providers; the caller supplies collaborators in constructor order.
   */
  public static DonatePresenter newInstance(SchedulingBase useCase, DonateContentUseCase resultLoader, DonateToggleUseCase optInSource, AnalyticsTracker analytics, com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker eventLogger, DonateEligibility eligibility, ResourceProvider resources) {
    return new DonatePresenter(useCase, resultLoader, optInSource, analytics, eventLogger, eligibility, resources);
  }
}
