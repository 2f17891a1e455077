/*
 * Dagger-style factory that holds one javax.inject.Provider for each of FutureOrderPresenter's
 * eleven dependencies. get and providePresenter call every provider and build a brand-new
 * presenter on each call, so no presenter is cached or shared. Its two static createPresenter
 * overloads build the presenter either from providers or from ready instances. Both pass the
 * arguments in the constructor's order.
 */
package com.garvotia.dinerapp.android.account.scheduledOrders.presentation;

import com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrderCheckout;
import com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrderFetcher;
import com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrderLoader;
import com.garvotia.dinerapp.android.order.search.searchResults.loyalty.FilterStateSource;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.appboy.AppboyInitializer;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;
import com.garvotia.dinerapp.android.experiments.FlagResolver;

/**
 * The raw Factory type makes get return Object, so callers of get must cast the result.
 * providePresenter returns the typed presenter directly.
 */
public final class FutureOrderPresenterFactory implements dagger.internal.Factory {
  private javax.inject.Provider<ResourceProvider> resourceProvider;
  private javax.inject.Provider<ScheduledOrderFetcher> loadUseCase;
  private javax.inject.Provider<ScheduledOrderCheckout> editUseCase;
  private javax.inject.Provider<ScheduledOrderLoader> cancelUseCase;
  private javax.inject.Provider<FilterStateSource> filterSource;
  private javax.inject.Provider<SchedulingBase> schedulers;
  private javax.inject.Provider<com.garvotia.dinerapp.android.utils.network.AnalyticsTracker> deliveryController;
  private javax.inject.Provider<AnalyticsTracker> analytics;
  private javax.inject.Provider<AppboyInitializer> restaurantCache;
  private javax.inject.Provider<FlagResolver> preferences;
  private javax.inject.Provider<CrashLogger> errorReporter;

  /**
   * The providers are only stored here. No dependency is created until a presenter is requested.
   */
  public FutureOrderPresenterFactory(
      javax.inject.Provider<ResourceProvider> resourceProvider,
      javax.inject.Provider<ScheduledOrderFetcher> loadUseCase,
      javax.inject.Provider<ScheduledOrderCheckout> editUseCase,
      javax.inject.Provider<ScheduledOrderLoader> cancelUseCase,
      javax.inject.Provider<FilterStateSource> filterSource,
      javax.inject.Provider<SchedulingBase> schedulers,
      javax.inject.Provider<com.garvotia.dinerapp.android.utils.network.AnalyticsTracker> deliveryController,
      javax.inject.Provider<AnalyticsTracker> analytics,
      javax.inject.Provider<AppboyInitializer> restaurantCache,
      javax.inject.Provider<FlagResolver> preferences,
      javax.inject.Provider<CrashLogger> errorReporter) {
    this.resourceProvider = resourceProvider;
    this.loadUseCase = loadUseCase;
    this.editUseCase = editUseCase;
    this.cancelUseCase = cancelUseCase;
    this.filterSource = filterSource;
    this.schedulers = schedulers;
    this.deliveryController = deliveryController;
    this.analytics = analytics;
    this.restaurantCache = restaurantCache;
    this.preferences = preferences;
    this.errorReporter = errorReporter;
  }

  @Override
  public Object get() {
    // Delegates to providePresenter, so both entry points build the presenter the same way.
    return providePresenter();
  }

  /**
   * Each call produces a separate presenter with its own subjects, models and cartId. Two callers
   * therefore never share order state.
   */
  public FutureOrderPresenter providePresenter() {
    return createPresenter(resourceProvider, loadUseCase, editUseCase, cancelUseCase, filterSource,
        schedulers, deliveryController, analytics, restaurantCache, preferences, errorReporter);
  }

  public static FutureOrderPresenter createPresenter(
      javax.inject.Provider<ResourceProvider> resourceProvider,
      javax.inject.Provider<ScheduledOrderFetcher> loadUseCase,
      javax.inject.Provider<ScheduledOrderCheckout> editUseCase,
      javax.inject.Provider<ScheduledOrderLoader> cancelUseCase,
      javax.inject.Provider<FilterStateSource> filterSource,
      javax.inject.Provider<SchedulingBase> schedulers,
      javax.inject.Provider<com.garvotia.dinerapp.android.utils.network.AnalyticsTracker> deliveryController,
      javax.inject.Provider<AnalyticsTracker> analytics,
      javax.inject.Provider<AppboyInitializer> restaurantCache,
      javax.inject.Provider<FlagResolver> preferences,
      javax.inject.Provider<CrashLogger> errorReporter) {
    // Calls each provider's get once, in the constructor's parameter order. Whether each call
    // returns a fresh or a shared dependency depends on the provider.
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
   * Public static entry point for callers that already hold the dependencies. Because it is
   * public, code outside this package can construct the presenter, whose constructor is
   * package-private.
   */
  public static FutureOrderPresenter createPresenter(
      ResourceProvider resourceProvider,
      ScheduledOrderFetcher loadUseCase,
      ScheduledOrderCheckout editUseCase,
      ScheduledOrderLoader cancelUseCase,
      FilterStateSource filterSource,
      SchedulingBase schedulers,
      com.garvotia.dinerapp.android.utils.network.AnalyticsTracker deliveryController,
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
