/*
 * Builds StartupInitializer objects for Dagger from eight providers, one for each constructor
 * argument. get and provide both go through provideInstance, which calls every provider's get once
 * and passes the results to the constructor in its parameter order. Each call therefore builds a
 * new StartupInitializer, with no caching in this class. newStartupInitializer serves callers that
 * already hold the eight objects.
 */
package com.garvotia.dinerapp.android.startup;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.AppLifecycleObserver;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.deepLink.DeepLinkHandler;
import com.garvotia.dinerapp.android.utils.analytics2.NewRelicTracker;
import com.garvotia.dinerapp.android.utils.evreren.EvreRenManager;
import com.garvotia.dinerapp.android.utils.crypto.SoLoaderInitializer;

import javax.inject.Provider;

public final class StartupInitializerFactory implements Factory<StartupInitializer> {
  /**
   * Each provider field is set only in the constructor and read on every get.
   */
  private Provider<BaseApplication> applicationProvider;

  private Provider<AppLifecycleObserver> lifecycleListenerProvider;

  private Provider<SoLoaderInitializer> appStartupTasksProvider;

  private Provider<NewRelicTracker> errorReporterProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<FlagResolver> appPreferencesProvider;

  private Provider<EvreRenManager> databaseInitializerProvider;

  private Provider<DeepLinkHandler> pushRegistrarProvider;

  public StartupInitializerFactory(
      Provider<BaseApplication> applicationProvider,
      Provider<AppLifecycleObserver> lifecycleListenerProvider,
      Provider<SoLoaderInitializer> appStartupTasksProvider,
      Provider<NewRelicTracker> errorReporterProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<FlagResolver> appPreferencesProvider,
      Provider<EvreRenManager> databaseInitializerProvider,
      Provider<DeepLinkHandler> pushRegistrarProvider) {
    this.applicationProvider = applicationProvider;
    this.lifecycleListenerProvider = lifecycleListenerProvider;
    this.appStartupTasksProvider = appStartupTasksProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.databaseInitializerProvider = databaseInitializerProvider;
    this.pushRegistrarProvider = pushRegistrarProvider;
  }

  @Override
  public StartupInitializer get() {
    return provide();
  }

  public StartupInitializer provide() {
    return provideInstance(
        applicationProvider,
        lifecycleListenerProvider,
        appStartupTasksProvider,
        errorReporterProvider,
        analyticsTrackerProvider,
        appPreferencesProvider,
        databaseInitializerProvider,
        pushRegistrarProvider);
  }

  public static StartupInitializer provideInstance(
      Provider<BaseApplication> applicationProvider,
      Provider<AppLifecycleObserver> lifecycleListenerProvider,
      Provider<SoLoaderInitializer> appStartupTasksProvider,
      Provider<NewRelicTracker> errorReporterProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<FlagResolver> appPreferencesProvider,
      Provider<EvreRenManager> databaseInitializerProvider,
      Provider<DeepLinkHandler> pushRegistrarProvider) {
    // Providers are asked in argument order, and whatever each returns, null included, goes
    // straight into the constructor.
    return new StartupInitializer(applicationProvider.get(), lifecycleListenerProvider.get(), appStartupTasksProvider.get(), errorReporterProvider.get(), analyticsTrackerProvider.get(), appPreferencesProvider.get(), databaseInitializerProvider.get(), pushRegistrarProvider.get());
  }

  /**
   * Bypasses the providers and calls the constructor directly, which is allowed because this
   * factory shares StartupInitializer's package.
   */
  public static StartupInitializer newStartupInitializer(
      BaseApplication application,
      AppLifecycleObserver lifecycleListener,
      SoLoaderInitializer appStartupTasks,
      NewRelicTracker errorReporter,
      AnalyticsTracker analyticsTracker,
      FlagResolver appPreferences,
      EvreRenManager databaseInitializer,
      DeepLinkHandler pushRegistrar) {
    return new StartupInitializer(application, lifecycleListener, appStartupTasks, errorReporter, analyticsTracker, appPreferences, databaseInitializer, pushRegistrar);
  }
}
