package com.garvotia.dinerapp.android.order.search.filter.presentation;

import com.garvotia.dinerapp.android.order.search.filter.domain.FilterRepository;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A Dagger factory that builds a new RatingFilterPresenter on each get or createPresenter call. It
 * takes one instance from each of its four providers in constructor order. The static newInstance
 * overloads build one either from providers or from instances the caller already holds.
 */
public final class RatingFilterPresenterFactory implements Factory {
  private Provider<FilterRepository> filterRepositoryProvider;

  private Provider<SchedulingBase> dataManagerProvider;

  private Provider<ResourceProvider> resourceProvider;

  private Provider<AnalyticsTracker> analyticsProvider;

  public RatingFilterPresenterFactory(
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<SchedulingBase> dataManagerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.resourceProvider = resourceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Object get() {
    // Returns Object because Factory is used as a raw type, which is why the fragment injector
    // casts the presenter.
    return createPresenter();
  }

  public RatingFilterPresenter createPresenter() {
    return newInstance(
        filterRepositoryProvider, dataManagerProvider, resourceProvider, analyticsProvider);
  }

  public static RatingFilterPresenter newInstance(
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<SchedulingBase> dataManagerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    // Each provider's get runs here, at build time, in argument order.
    return new RatingFilterPresenter(
        filterRepositoryProvider.get(),
        dataManagerProvider.get(),
        resourceProvider.get(),
        analyticsProvider.get());
  }

  public static RatingFilterPresenter newInstance(
      FilterRepository filterRepository,
      SchedulingBase dataManager,
      ResourceProvider resourceProvider,
      AnalyticsTracker analytics) {
    // Builds the presenter directly from ready instances.
    return new RatingFilterPresenter(filterRepository, dataManager, resourceProvider, analytics);
  }
}
