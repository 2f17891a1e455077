/*
 * Dagger factory for RestaurantMenuTracker that holds one provider per constructor dependency and
 * resolves all nine when an instance is requested. get and createInstance both go through
 * createWithProviders, which calls each provider's get once and passes the results to the
 * package-private constructor. Every request therefore yields a new tracker, and its
 * pending-rewards state is not shared between requests. newInstance skips providers for callers
 * that already hold the dependencies.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation;

import com.garvotia.dinerapp.android.utils.analytics.flowlabel.FlowLabelerImpl;
import com.garvotia.dinerapp.android.utils.appboy.AppboyInitializer;
import com.garvotia.dinerapp.android.utils.attribution.AppsFlyerTracker;
import com.garvotia.dinerapp.android.utils.hours.HoursStringFormatter;
import com.garvotia.dinerapp.android.utils.clickstream.ClickstreamTracker;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.RestaurantAnalyticsMapper;
import com.garvotia.dinerapp.android.utils.loyalty.RewardsTracker;

import javax.inject.Provider;

public final class RestaurantMenuTrackerFactory implements dagger.internal.Factory {
  /**
   * Providers are kept unresolved; nothing is fetched until an instance is built.
   */
  private Provider<AnalyticsTracker> trackerProvider;

  private Provider<FlowLabelerImpl> flowLabelerProvider;

  private Provider<AppboyInitializer> appboyInitializerProvider;

  private Provider<AppsFlyerTracker> appsFlyerTrackerProvider;

  /**
   * The network-package AnalyticsTracker is a different type from the one above and becomes the
   * tracker's menuScreen field.
   */
  private Provider<com.garvotia.dinerapp.android.utils.network.AnalyticsTracker>
      networkTrackerProvider;

  private Provider<HoursStringFormatter> hoursFormatterProvider;

  private Provider<RewardsTracker> rewardsTrackerProvider;

  private Provider<ClickstreamTracker> clickstreamTrackerProvider;

  private Provider<RestaurantAnalyticsMapper> restaurantAnalyticsMapperProvider;

  /**
   * Only stores the providers, so a provider that fails does so when an instance is requested, not
   * here.
   */
  public RestaurantMenuTrackerFactory(
      Provider<AnalyticsTracker> trackerProvider,
      Provider<FlowLabelerImpl> flowLabelerProvider,
      Provider<AppboyInitializer> appboyInitializerProvider,
      Provider<AppsFlyerTracker> appsFlyerTrackerProvider,
      Provider<com.garvotia.dinerapp.android.utils.network.AnalyticsTracker> networkTrackerProvider,
      Provider<HoursStringFormatter> hoursFormatterProvider,
      Provider<RewardsTracker> rewardsTrackerProvider,
      Provider<ClickstreamTracker> clickstreamTrackerProvider,
      Provider<RestaurantAnalyticsMapper> restaurantAnalyticsMapperProvider) {
    this.trackerProvider = trackerProvider;
    this.flowLabelerProvider = flowLabelerProvider;
    this.appboyInitializerProvider = appboyInitializerProvider;
    this.appsFlyerTrackerProvider = appsFlyerTrackerProvider;
    this.networkTrackerProvider = networkTrackerProvider;
    this.hoursFormatterProvider = hoursFormatterProvider;
    this.rewardsTrackerProvider = rewardsTrackerProvider;
    this.clickstreamTrackerProvider = clickstreamTrackerProvider;
    this.restaurantAnalyticsMapperProvider = restaurantAnalyticsMapperProvider;
  }

  @Override
  public Object get() {
    // Returns Object because the raw Factory interface requires it; the value is always a new
    // RestaurantMenuTracker.
    return createInstance();
  }

  public RestaurantMenuTracker createInstance() {
    return createWithProviders(
        trackerProvider,
        flowLabelerProvider,
        appboyInitializerProvider,
        appsFlyerTrackerProvider,
        networkTrackerProvider,
        hoursFormatterProvider,
        rewardsTrackerProvider,
        clickstreamTrackerProvider,
        restaurantAnalyticsMapperProvider);
  }

  /**
   * Static so it can be used without a factory instance; each call resolves every provider once,
   * in parameter order.
   */
  public static RestaurantMenuTracker createWithProviders(
      Provider<AnalyticsTracker> trackerProvider,
      Provider<FlowLabelerImpl> flowLabelerProvider,
      Provider<AppboyInitializer> appboyInitializerProvider,
      Provider<AppsFlyerTracker> appsFlyerTrackerProvider,
      Provider<com.garvotia.dinerapp.android.utils.network.AnalyticsTracker> networkTrackerProvider,
      Provider<HoursStringFormatter> hoursFormatterProvider,
      Provider<RewardsTracker> rewardsTrackerProvider,
      Provider<ClickstreamTracker> clickstreamTrackerProvider,
      Provider<RestaurantAnalyticsMapper> restaurantAnalyticsMapperProvider) {
    // Argument order must match the constructor. The first AnalyticsTracker becomes eventTracker,
    // the flow labeler trackingSession, the hours formatter itemTextFormatter, the rewards tracker
    // orderSettingsNavigator, and the mapper analyticsParams.
    return new RestaurantMenuTracker(
        trackerProvider.get(),
        flowLabelerProvider.get(),
        appboyInitializerProvider.get(),
        appsFlyerTrackerProvider.get(),
        networkTrackerProvider.get(),
        hoursFormatterProvider.get(),
        rewardsTrackerProvider.get(),
        clickstreamTrackerProvider.get(),
        restaurantAnalyticsMapperProvider.get());
  }

  /**
   * Builds a tracker directly from ready dependencies, passing them in the same order as the
   * constructor's parameters.
   */
  public static RestaurantMenuTracker newInstance(
      AnalyticsTracker tracker,
      FlowLabelerImpl flowLabeler,
      AppboyInitializer restaurantAnalytics,
      AppsFlyerTracker restaurantPrefetcher,
      com.garvotia.dinerapp.android.utils.network.AnalyticsTracker menuScreen,
      HoursStringFormatter itemTextFormatter,
      RewardsTracker orderSettingsNavigator,
      ClickstreamTracker clickstreamLogger,
      RestaurantAnalyticsMapper analyticsParams) {
    return new RestaurantMenuTracker(
        tracker,
        flowLabeler,
        restaurantAnalytics,
        restaurantPrefetcher,
        menuScreen,
        itemTextFormatter,
        orderSettingsNavigator,
        clickstreamLogger,
        analyticsParams);
  }
}
