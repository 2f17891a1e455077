/*
 * Dagger-style Factory that builds AmexPayWithPointsPresenter. get and getPresenter pull one
 * instance from each of eight Providers and pass them to the package-private constructor. The
 * static createPresenter takes ready-made dependencies instead.
 */
package com.garvotia.dinerapp.android.utils.paymentProcessors.points;

import com.garvotia.client.request.ApiClient;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;
import com.garvotia.dinerapp.android.utils.paymentProcessors.points.model.AmexRewardsModelFactory;

import dagger.internal.Factory;

public final class AmexPayWithPointsPresenterFactory implements Factory<AmexPayWithPointsPresenter> {
  /**
   * Each provider supplies one constructor argument, in the same order as the presenter's
   * constructor parameters.
   */
  private javax.inject.Provider<AppPreferences> dataManagerProvider;
  private javax.inject.Provider<BraintreeFragmentLoader> fragmentLoaderProvider;
  private javax.inject.Provider<AmexRewardsModelFactory> availabilityFactoryProvider;
  private javax.inject.Provider<PointsPaymentHelper> paymentProcessorProvider;
  private javax.inject.Provider<CrashLogger> errorReporterProvider;
  private javax.inject.Provider<AnalyticsTracker> stateManagerProvider;
  private javax.inject.Provider<ApiClient> requestFactoryProvider;
  private javax.inject.Provider<SchedulingBase> requestManagerProvider;

  /**
   * Every call builds a new presenter with nothing cached, so two get calls give two presenters
   * with separate state.
   */
  @Override
  public AmexPayWithPointsPresenter get() {
    return getPresenter();
  }

  public AmexPayWithPointsPresenter getPresenter() {
    return createFromProviders(dataManagerProvider, fragmentLoaderProvider, availabilityFactoryProvider, paymentProcessorProvider, errorReporterProvider, stateManagerProvider, requestFactoryProvider, requestManagerProvider);
  }

  /**
   * Calls get once on each provider, in parameter order, and passes the results straight to the
   * constructor.
   */
  public static AmexPayWithPointsPresenter createFromProviders(
      javax.inject.Provider<AppPreferences> dataManagerProvider, javax.inject.Provider<BraintreeFragmentLoader> fragmentLoaderProvider, javax.inject.Provider<AmexRewardsModelFactory> availabilityFactoryProvider, javax.inject.Provider<PointsPaymentHelper> paymentProcessorProvider, javax.inject.Provider<CrashLogger> errorReporterProvider, javax.inject.Provider<AnalyticsTracker> stateManagerProvider, javax.inject.Provider<ApiClient> requestFactoryProvider, javax.inject.Provider<SchedulingBase> requestManagerProvider) {
    return new AmexPayWithPointsPresenter(dataManagerProvider.get(), fragmentLoaderProvider.get(), availabilityFactoryProvider.get(), paymentProcessorProvider.get(), errorReporterProvider.get(), stateManagerProvider.get(), requestFactoryProvider.get(), requestManagerProvider.get());
  }

  /**
   * Skips providers for callers that already hold the dependencies; otherwise it matches
   * createFromProviders.
   */
  public static AmexPayWithPointsPresenter createPresenter(
      AppPreferences dataManager, BraintreeFragmentLoader fragmentLoader, AmexRewardsModelFactory availabilityFactory, PointsPaymentHelper paymentProcessor, CrashLogger errorReporter, AnalyticsTracker stateManager, ApiClient requestFactory, SchedulingBase requestManager) {
    return new AmexPayWithPointsPresenter(dataManager, fragmentLoader, availabilityFactory, paymentProcessor, errorReporter, stateManager, requestFactory, requestManager);
  }
}
