/*
 * Dagger factory that builds MenuItemAnalytics from five providers. Both get and provide go
 * through provideInstance, which calls every provider's get on each call. As a result, a new
 * MenuItemAnalytics is built every time, and whether dependencies are shared depends only on how
 * the providers are scoped. newInstance skips the providers for callers that already hold the
 * dependencies.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation;

import com.garvotia.dinerapp.android.utils.analytics.flowlabel.FlowLabelerImpl;
import com.garvotia.dinerapp.android.utils.appboy.AppboyInitializer;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.RestaurantAnalyticsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuItemAnalyticsFactory implements Factory<MenuItemAnalytics> {
  /**
   * The providers are set once in the constructor and only read afterwards.
   */
  private Provider<AnalyticsTracker> trackerProvider;

  private Provider<com.garvotia.dinerapp.android.utils.network.AnalyticsTracker> repoProvider;

  private Provider<AppboyInitializer> loggerProvider;

  private Provider<FlowLabelerImpl> configProvider;

  private Provider<RestaurantAnalyticsMapper> paramsProvider;

  public MenuItemAnalyticsFactory(Provider<AnalyticsTracker> trackerProvider,
      Provider<com.garvotia.dinerapp.android.utils.network.AnalyticsTracker> repoProvider,
      Provider<AppboyInitializer> loggerProvider, Provider<FlowLabelerImpl> configProvider,
      Provider<RestaurantAnalyticsMapper> paramsProvider) {
    this.trackerProvider = trackerProvider;
    this.repoProvider = repoProvider;
    this.loggerProvider = loggerProvider;
    this.configProvider = configProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public MenuItemAnalytics get() {
    return provide();
  }

  /**
   * Passes the stored providers to provideInstance in constructor order.
   */
  public MenuItemAnalytics provide() {
    return provideInstance(trackerProvider, repoProvider, loggerProvider, configProvider, paramsProvider);
  }

  public static MenuItemAnalytics provideInstance(Provider<AnalyticsTracker> trackerProvider,
      Provider<com.garvotia.dinerapp.android.utils.network.AnalyticsTracker> repoProvider,
      Provider<AppboyInitializer> loggerProvider, Provider<FlowLabelerImpl> configProvider,
      Provider<RestaurantAnalyticsMapper> paramsProvider) {
    // Argument order must match the MenuItemAnalytics constructor; the repo provider fills its
    // com.garvotia.dinerapp.android.utils.network.AnalyticsTracker parameter.
    return new MenuItemAnalytics(trackerProvider.get(), repoProvider.get(), loggerProvider.get(), configProvider.get(), paramsProvider.get());
  }

  /**
   * Builds the same object as provideInstance, but from already resolved arguments. The two
   * AnalyticsTracker types come from different packages, so swapping them here fails to compile.
   */
  public static MenuItemAnalytics newInstance(AnalyticsTracker tracker, com.garvotia.dinerapp.android.utils.network.AnalyticsTracker repo,
      AppboyInitializer logger, FlowLabelerImpl config, RestaurantAnalyticsMapper params) {
    return new MenuItemAnalytics(tracker, repo, logger, config, params);
  }
}
