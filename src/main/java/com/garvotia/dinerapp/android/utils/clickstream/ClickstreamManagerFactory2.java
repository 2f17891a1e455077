/*
 * Builds a ClickstreamTracker from eleven providers. The constructor and create only store the
 * providers, and nothing is resolved until get runs. get goes through createInstance to the static
 * newInstance. That method calls get once on each provider, in the order they were passed, and
 * hands the results to the ClickstreamTracker constructor in that same order. So every call to get
 * builds a new tracker and asks each provider again.
 */
package com.garvotia.dinerapp.android.utils.clickstream;

import android.util.DisplayMetrics;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.UserAuthPreferences;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrderHelper;
import com.garvotia.dinerapp.android.permissions.LocationStatusProvider;
import com.garvotia.dinerapp.android.utils.AppInfo;
import com.garvotia.dinerapp.android.utils.DeviceInfo;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClickstreamManagerFactory2 implements Factory<ClickstreamTracker> {
  /**
   * Each field holds a provider, not a value. Its place in the argument lists below, not its name,
   * decides which ClickstreamTracker constructor parameter it feeds.
   */
  private final Provider<ClickstreamClientAdapter> actionMapper;

  private final Provider<AppPreferences> dataService;

  private final Provider<UserAuthPreferences> cartStore;

  private final Provider<DisplayMetrics> displayMetrics;

  private final Provider<DeviceInfo> appConfig;

  private final Provider<AppInfo> helper;

  private final Provider<CrashLogger> dispatcher;

  private final Provider<ClickstreamManager2> cartActionMapper;

  private final Provider<PastOrderHelper> pastOrders;

  private final Provider<LocationStatusProvider> analytics;

  private final Provider<SchedulingBase> cartManager;

  /**
   * Only stores the providers and calls none of them, so the factory can be built before any of
   * its dependencies is ready.
   */
  public ClickstreamManagerFactory2(
      Provider<ClickstreamClientAdapter> actionMapper, Provider<AppPreferences> dataService, Provider<UserAuthPreferences> cartStore, Provider<DisplayMetrics> displayMetrics, Provider<DeviceInfo> appConfig, Provider<AppInfo> helper, Provider<CrashLogger> dispatcher, Provider<ClickstreamManager2> cartActionMapper, Provider<PastOrderHelper> pastOrders, Provider<LocationStatusProvider> analytics, Provider<SchedulingBase> cartManager) {
    this.actionMapper = actionMapper;
    this.dataService = dataService;
    this.cartStore = cartStore;
    this.displayMetrics = displayMetrics;
    this.appConfig = appConfig;
    this.helper = helper;
    this.dispatcher = dispatcher;
    this.cartActionMapper = cartActionMapper;
    this.pastOrders = pastOrders;
    this.analytics = analytics;
    this.cartManager = cartManager;
  }

  /**
   * The factory keeps no tracker of its own, so each call returns a newly constructed
   * ClickstreamTracker.
   */
  @Override
  public ClickstreamTracker get() {
    return createInstance();
  }

  /**
   * Passes this factory's stored providers to the static path, so instance and static creation
   * share one construction step.
   */
  public ClickstreamTracker createInstance() {
    return newInstance(actionMapper, dataService, cartStore, displayMetrics, appConfig, helper, dispatcher, cartActionMapper, pastOrders, analytics, cartManager);
  }

  /**
   * Resolves the providers left to right and passes the results straight on. If any provider
   * throws, construction stops before a tracker exists and the later providers are never asked.
   */
  public static ClickstreamTracker newInstance(Provider<ClickstreamClientAdapter> actionMapper, Provider<AppPreferences> dataService, Provider<UserAuthPreferences> cartStore, Provider<DisplayMetrics> displayMetrics, Provider<DeviceInfo> appConfig, Provider<AppInfo> helper, Provider<CrashLogger> dispatcher, Provider<ClickstreamManager2> cartActionMapper, Provider<PastOrderHelper> pastOrders, Provider<LocationStatusProvider> analytics, Provider<SchedulingBase> cartManager) {
    return new ClickstreamTracker(actionMapper.get(), dataService.get(), cartStore.get(), displayMetrics.get(), appConfig.get(), helper.get(), dispatcher.get(), cartActionMapper.get(), pastOrders.get(), analytics.get(), cartManager.get());
  }

  /**
   * Static entry point that does the same as calling the constructor. It adds no checks and no
   * caching.
   */
  public static ClickstreamManagerFactory2 create(
      Provider<ClickstreamClientAdapter> actionMapper, Provider<AppPreferences> dataService, Provider<UserAuthPreferences> cartStore, Provider<DisplayMetrics> displayMetrics, Provider<DeviceInfo> appConfig, Provider<AppInfo> helper, Provider<CrashLogger> dispatcher, Provider<ClickstreamManager2> cartActionMapper, Provider<PastOrderHelper> pastOrders, Provider<LocationStatusProvider> analytics, Provider<SchedulingBase> cartManager) {
    return new ClickstreamManagerFactory2(actionMapper, dataService, cartStore, displayMetrics, appConfig, helper, dispatcher, cartActionMapper, pastOrders, analytics, cartManager);
  }
}
