/*
 * Builds RecentOrdersPresenter instances for dependency injection. It holds one provider per
 * constructor dependency, and each call to get() or provide() creates a new presenter from fresh
 * get() calls on those providers. newInstance skips the providers and takes already-resolved
 * dependencies in the same order as the constructor: scheduling service, loader, mapper, tracker.
 * The class shares the presenter's package, which gives it access to the package-private
 * constructor.
 */
package com.garvotia.dinerapp.android.account.recentOrders.presentation;

import com.garvotia.dinerapp.android.order.pastOrders.PastOrdersLoader;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RecentOrdersPresenterFactory implements Factory {
  private Provider<SchedulingBase> dataServiceProvider;
  private Provider<PastOrdersLoader> pastOrdersRepositoryProvider;
  private Provider<RecentOrderPresentationMapper> itemFactoryProvider;
  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  public RecentOrdersPresenterFactory(Provider<SchedulingBase> dataServiceProvider,
                                      Provider<PastOrdersLoader> pastOrdersRepositoryProvider,
                                      Provider<RecentOrderPresentationMapper> itemFactoryProvider,
                                      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.pastOrdersRepositoryProvider = pastOrdersRepositoryProvider;
    this.itemFactoryProvider = itemFactoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Returns Object because Factory is used here as a raw type; callers that need the typed result
   * use provide().
   */
  @Override
  public Object get() {
    return provide();
  }

  public RecentOrdersPresenter provide() {
    return provideInstance(dataServiceProvider, pastOrdersRepositoryProvider, itemFactoryProvider, analyticsTrackerProvider);
  }

  /**
   * Pulls exactly one value from each provider per presenter built; whether those values are
   * shared depends on the providers' own scoping.
   */
  public static RecentOrdersPresenter provideInstance(Provider<SchedulingBase> dataServiceProvider,
                                                      Provider<PastOrdersLoader> pastOrdersRepositoryProvider,
                                                      Provider<RecentOrderPresentationMapper> itemFactoryProvider,
                                                      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new RecentOrdersPresenter(dataServiceProvider.get(), pastOrdersRepositoryProvider.get(), itemFactoryProvider.get(), analyticsTrackerProvider.get());
  }

  /**
   * Direct construction for callers that already hold the dependencies.
   */
  public static RecentOrdersPresenter newInstance(SchedulingBase dataService,
                                                  PastOrdersLoader pastOrdersRepository,
                                             RecentOrderPresentationMapper itemFactory,
                                             AnalyticsTracker analyticsTracker){
    return new RecentOrdersPresenter(dataService, pastOrdersRepository, itemFactory, analyticsTracker);
  }
}
