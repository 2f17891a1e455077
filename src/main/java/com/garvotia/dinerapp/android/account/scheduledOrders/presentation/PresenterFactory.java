/*
 * Builds ScheduledOrdersPresenter instances for dependency injection from four providers: a
 * loader, a filter mapper, a scheduling object and an analytics tracker. get hands off to
 * createPresenter, which passes the stored providers to the static newInstance; that resolves each
 * provider and calls the presenter constructor. provideInstance is the other entry point and takes
 * dependencies that are already resolved. No presenter is cached, so every get call constructs a
 * new one.
 */
package com.garvotia.dinerapp.android.account.scheduledOrders.presentation;

import com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrderFilterMapper;
import com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrdersLoader;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PresenterFactory implements Factory<ScheduledOrdersPresenter> {
  private Provider<ScheduledOrdersLoader> loaderProvider;
  private Provider<ScheduledOrderFilterMapper> filterMapperProvider;
  private Provider<SchedulingBase> schedulingProvider;
  private Provider<AnalyticsTracker> analyticsProvider;

  public PresenterFactory(
      Provider<ScheduledOrdersLoader> loaderProvider,
      Provider<ScheduledOrderFilterMapper> filterMapperProvider,
      Provider<SchedulingBase> schedulingProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.loaderProvider = loaderProvider;
    this.filterMapperProvider = filterMapperProvider;
    this.schedulingProvider = schedulingProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ScheduledOrdersPresenter get() {
    return createPresenter();
  }

  public ScheduledOrdersPresenter createPresenter() {
    // Each call resolves every provider again, so a provider that yields new objects gives each
    // presenter its own dependencies.
    return newInstance(loaderProvider, filterMapperProvider, schedulingProvider, analyticsProvider);
  }

  public static ScheduledOrdersPresenter newInstance(
      Provider<ScheduledOrdersLoader> loaderProvider,
      Provider<ScheduledOrderFilterMapper> filterMapperProvider,
      Provider<SchedulingBase> schedulingProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    // Providers are resolved in the order the presenter constructor lists its parameters: loader,
    // filter mapper, scheduling, analytics.
    return new ScheduledOrdersPresenter(
        loaderProvider.get(),
        filterMapperProvider.get(),
        schedulingProvider.get(),
        analyticsProvider.get());
  }

  public static ScheduledOrdersPresenter provideInstance(
      ScheduledOrdersLoader loader,
      ScheduledOrderFilterMapper filterMapper,
      SchedulingBase scheduling,
      AnalyticsTracker analytics) {
    // Resolves nothing, unlike newInstance; it suits callers that already hold all four
    // dependencies.
    return new ScheduledOrdersPresenter(loader, filterMapper, scheduling, analytics);
  }
}
