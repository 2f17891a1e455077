package com.garvotia.dinerapp.android.account.scheduledOrders.presentation;

import com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrderCheckout;
import com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrderFetcher;
import com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrderLoader;
import com.garvotia.dinerapp.android.order.search.searchResults.loyalty.FilterStateSource;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.analytics.DeliveryAnalytics;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.appboy.AppboyInitializer;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;
import com.garvotia.dinerapp.android.experiments.FlagResolver;

/**
 * Builds FutureOrderPresenter from providers. get() and providePresenter() create a new presenter
 * on every call, and nothing is cached.
 */
public final class FutureOrderPresenterFactory implements b.a.d_2 {
  private javax.a.a_2<ResourceProvider> resourceProvider;
  private javax.a.a_2<ScheduledOrderFetcher> loadUseCase;
  private javax.a.a_2<ScheduledOrderCheckout> editUseCase;
  private javax.a.a_2<ScheduledOrderLoader> cancelUseCase;
  private javax.a.a_2<FilterStateSource> filterSource;
  private javax.a.a_2<SchedulingBase> schedulers;
  private javax.a.a_2<DeliveryAnalytics> deliveryController;
  private javax.a.a_2<AnalyticsTracker> analytics;
  private javax.a.a_2<AppboyInitializer> restaurantCache;
  private javax.a.a_2<FlagResolver> preferences;
  private javax.a.a_2<CrashLogger> errorReporter;

  @Override
  public Object get() {
    return providePresenter();
  }

  public FutureOrderPresenter providePresenter() {
    return createPresenter(resourceProvider, loadUseCase, editUseCase, cancelUseCase, filterSource,
        schedulers, deliveryController, analytics, restaurantCache, preferences, errorReporter);
  }

  /**
   * Calls get() on each provider once per presenter. The argument order must match the
   * FutureOrderPresenter constructor, where some parameters go by other names (useCase,
   * addressSource, scheduling), so a swap of two same-typed slots would not be caught by name.
   */
  public static FutureOrderPresenter createPresenter(
      javax.a.a_2<ResourceProvider> resourceProvider,
      javax.a.a_2<ScheduledOrderFetcher> loadUseCase,
      javax.a.a_2<ScheduledOrderCheckout> editUseCase,
      javax.a.a_2<ScheduledOrderLoader> cancelUseCase,
      javax.a.a_2<FilterStateSource> filterSource,
      javax.a.a_2<SchedulingBase> schedulers,
      javax.a.a_2<DeliveryAnalytics> deliveryController,
      javax.a.a_2<AnalyticsTracker> analytics,
      javax.a.a_2<AppboyInitializer> restaurantCache,
      javax.a.a_2<FlagResolver> preferences,
      javax.a.a_2<CrashLogger> errorReporter) {
    return new FutureOrderPresenter(
        resourceProvider.get(),
        loadUseCase.get(),
        editUseCase.get(),
        cancelUseCase.get(),
        filterSource.get(),
        schedulers.get(),
        deliveryController.get(),
        analytics.get(),
        restaurantCache.get(),
        preferences.get(),
        errorReporter.get());
  }

  /**
   * Same as the provider form, but takes ready instances for callers that already hold the
   * dependencies.
   */
  public static FutureOrderPresenter createPresenter(
      ResourceProvider resourceProvider,
      ScheduledOrderFetcher loadUseCase,
      ScheduledOrderCheckout editUseCase,
      ScheduledOrderLoader cancelUseCase,
      FilterStateSource filterSource,
      SchedulingBase schedulers,
      DeliveryAnalytics deliveryController,
      AnalyticsTracker analytics,
      AppboyInitializer restaurantCache,
      FlagResolver preferences,
      CrashLogger errorReporter) {
    return new FutureOrderPresenter(
        resourceProvider,
        loadUseCase,
        editUseCase,
        cancelUseCase,
        filterSource,
        schedulers,
        deliveryController,
        analytics,
        restaurantCache,
        preferences,
        errorReporter);
  }
}
