/*
 * Dagger factory that builds an AccountSettingsTrackingPresenter from seven providers. get()
 * delegates to the static provideInstance, which calls each provider once and passes the values in
 * the presenter constructor's order. newAccountSettingsTrackingPresenter does the same with values
 * that are already resolved.
 */
package com.garvotia.dinerapp.android.account.accountSettings;

import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.account.chat.ChatUrlHelper;
import com.garvotia.dinerapp.android.order.cart.checkout.EstimatedTimeFormatter;
import com.garvotia.dinerapp.android.splash.domain.PastOrderTracker;
import com.garvotia.dinerapp.android.track_order.OrderStatusLoader;
import com.garvotia.dinerapp.android.utils.ResourceProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountSettingsTrackingPresenter_Factory implements Factory<AccountSettingsTrackingPresenter> {
  /**
   * The provider fields are set only in the constructor and are read on every get() call.
   */
  private Provider<SchedulingBase> orderTrackerProvider;

  private Provider<FlagResolver> featureFlagsProvider;

  private Provider<PastOrderTracker> trackedOrdersSourceProvider;

  private Provider<OrderStatusLoader> orderStatusServiceProvider;

  private Provider<EstimatedTimeFormatter> etaCalculatorProvider;

  private Provider<ResourceProvider> resourceManagerProvider;

  private Provider<ChatUrlHelper> chatHelperProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs.
   */
  public AccountSettingsTrackingPresenter_Factory(
      Provider<SchedulingBase> orderTrackerProvider,
      Provider<FlagResolver> featureFlagsProvider,
      Provider<PastOrderTracker> trackedOrdersSourceProvider,
      Provider<OrderStatusLoader> orderStatusServiceProvider,
      Provider<EstimatedTimeFormatter> etaCalculatorProvider,
      Provider<ResourceProvider> resourceManagerProvider,
      Provider<ChatUrlHelper> chatHelperProvider) {
    this.orderTrackerProvider = orderTrackerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.trackedOrdersSourceProvider = trackedOrdersSourceProvider;
    this.orderStatusServiceProvider = orderStatusServiceProvider;
    this.etaCalculatorProvider = etaCalculatorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.chatHelperProvider = chatHelperProvider;
  }

  /**
   * Builds a fresh presenter on each call with no caching. Each presenter has its own
   * BehaviorSubject, so views given separate instances do not receive each other's events.
   */
  @Override
  public AccountSettingsTrackingPresenter get() {
    return provideInstance(orderTrackerProvider,
        featureFlagsProvider,
        trackedOrdersSourceProvider,
        orderStatusServiceProvider,
        etaCalculatorProvider,
        resourceManagerProvider,
        chatHelperProvider);
  }

  /**
   * Provider.get() runs once per dependency, in the listed order, each time a presenter is built;
   * whether it returns a new or a shared object is up to the provider.
   */
  public static AccountSettingsTrackingPresenter provideInstance(
      Provider<SchedulingBase> orderTrackerProvider,
      Provider<FlagResolver> featureFlagsProvider,
      Provider<PastOrderTracker> trackedOrdersSourceProvider,
      Provider<OrderStatusLoader> orderStatusServiceProvider,
      Provider<EstimatedTimeFormatter> etaCalculatorProvider,
      Provider<ResourceProvider> resourceManagerProvider,
      Provider<ChatUrlHelper> chatHelperProvider) {
    // The argument order matches the constructor: orderTracker, featureFlags, trackedOrdersSource,
    // orderStatusService, etaCalculator, resourceManager, chatHelper.
    return new AccountSettingsTrackingPresenter(
        orderTrackerProvider.get(),
        featureFlagsProvider.get(),
        trackedOrdersSourceProvider.get(),
        orderStatusServiceProvider.get(),
        etaCalculatorProvider.get(),
        resourceManagerProvider.get(),
        chatHelperProvider.get());
  }

  /**
   * Skips the providers entirely, for callers that already hold every dependency.
   */
  public static AccountSettingsTrackingPresenter newAccountSettingsTrackingPresenter(
      SchedulingBase orderTracker,
      FlagResolver featureFlags,
      PastOrderTracker trackedOrdersSource,
      OrderStatusLoader orderStatusService,
      EstimatedTimeFormatter etaCalculator,
      ResourceProvider resourceManager,
      ChatUrlHelper chatHelper) {
    return new AccountSettingsTrackingPresenter(
        orderTracker,
        featureFlags,
        trackedOrdersSource,
        orderStatusService,
        etaCalculator,
        resourceManager,
        chatHelper);
  }
}
