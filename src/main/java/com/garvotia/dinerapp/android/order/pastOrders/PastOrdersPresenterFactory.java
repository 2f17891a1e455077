/*
 * Dagger factory that builds a PastOrderRestaurantListPresenter from six providers. get forwards
 * the stored providers to the static newInstance, which pulls one value from each and passes them
 * by position to the presenter constructor. A second newInstance takes resolved values directly.
 * Each call produces a new presenter.
 */
package com.garvotia.dinerapp.android.order.pastOrders;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.pastOrders.base.reorder.PreorderTimeUseCase;
import com.garvotia.dinerapp.android.order.pastOrders.base.reorder.ReorderPastOrderUseCase;
import com.garvotia.dinerapp.android.order.pastOrders.past_order.mapping.PastOrdersSource;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import javax.inject.Provider;

public final class PastOrdersPresenterFactory implements Factory<PastOrderRestaurantListPresenter> {
  /**
   * Each field is matched to a presenter argument by position, not by name: item factory,
   * scheduling base, orders source, preorder time, reorder and tracker.
   */
  private Provider<PastOrderItemFactory> presenterProvider;

  private Provider<SchedulingBase> sessionProvider;

  private Provider<PastOrdersSource> pastOrderInteractorProvider;

  private Provider<PreorderTimeUseCase> orderListProvider;

  private Provider<ReorderPastOrderUseCase> orderRepositoryProvider;

  private Provider<AnalyticsTracker> trackerProvider;

  public PastOrdersPresenterFactory(
      Provider<PastOrderItemFactory> presenterProvider,
      Provider<SchedulingBase> sessionProvider,
      Provider<PastOrdersSource> pastOrderInteractorProvider,
      Provider<PreorderTimeUseCase> orderListProvider,
      Provider<ReorderPastOrderUseCase> orderRepositoryProvider,
      Provider<AnalyticsTracker> trackerProvider) {
    this.presenterProvider = presenterProvider;
    this.sessionProvider = sessionProvider;
    this.pastOrderInteractorProvider = pastOrderInteractorProvider;
    this.orderListProvider = orderListProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Calls every provider's get on each invocation, in argument order, so the scoping of those
   * bindings decides whether presenters share dependencies.
   */
  @Override
  public PastOrderRestaurantListPresenter get() {
    return newInstance(
        presenterProvider,
        sessionProvider,
        pastOrderInteractorProvider,
        orderListProvider,
        orderRepositoryProvider,
        trackerProvider);
  }

  /**
   * Resolves the six providers left to right before the constructor runs, so a failing provider
   * stops construction before any presenter is made.
   */
  public static PastOrderRestaurantListPresenter newInstance(
      Provider<PastOrderItemFactory> presenterProvider,
      Provider<SchedulingBase> sessionProvider,
      Provider<PastOrdersSource> pastOrderInteractorProvider,
      Provider<PreorderTimeUseCase> orderListProvider,
      Provider<ReorderPastOrderUseCase> orderRepositoryProvider,
      Provider<AnalyticsTracker> trackerProvider) {
    return new PastOrderRestaurantListPresenter(
        presenterProvider.get(),
        sessionProvider.get(),
        pastOrderInteractorProvider.get(),
        orderListProvider.get(),
        orderRepositoryProvider.get(),
        trackerProvider.get());
  }

  /**
   * For callers holding resolved dependencies; it builds the presenter directly without touching
   * any provider.
   */
  public static PastOrderRestaurantListPresenter newInstance(PastOrderItemFactory presenterClass,
      SchedulingBase sessionClass, PastOrdersSource pastOrderInteractorClass,
      PreorderTimeUseCase orderListClass, ReorderPastOrderUseCase orderRepositoryClass,
      AnalyticsTracker trackerClass) {
    return new PastOrderRestaurantListPresenter(presenterClass, sessionClass,
    pastOrderInteractorClass, orderListClass, orderRepositoryClass, trackerClass);
  }
}
