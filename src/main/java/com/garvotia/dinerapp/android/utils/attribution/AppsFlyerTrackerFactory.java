/*
 * Builds AppsFlyerTracker instances for Dagger from one Provider per dependency. get,
 * createTracker and provideInstance all lead to the same constructor call, and create is a static
 * shortcut for the factory's own constructor. Each get() builds a new tracker and resolves six
 * providers at once. The SDK provider is the exception: it is wrapped in DoubleCheck.lazy, so it
 * is not called until the tracker first needs the SDK.
 */
package com.garvotia.dinerapp.android.utils.attribution;

import com.appsflyer.AppsFlyerLib;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.utils.crypto.ApiStringDecrypter;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppsFlyerTrackerFactory implements Factory<AppsFlyerTracker> {
  private final Provider<ApiStringDecrypter> resourceProviderProvider;

  private final Provider<BaseApplication> applicationProvider;

  private final Provider<AppPreferences> userSessionManagerProvider;

  private final Provider<ConversionDataHandler> conversionHandlerProvider;

  private final Provider<CrashLogger> errorReporterProvider;

  private final Provider<SchedulingBase> schedulerProvider;

  /**
   * Never resolved while a tracker is built, only wrapped, so building a tracker does not create
   * the SDK instance.
   */
  private final Provider<AppsFlyerLib> appsFlyerLibProvider;

  public AppsFlyerTrackerFactory(
      Provider<ApiStringDecrypter> resourceProviderProvider,
      Provider<BaseApplication> applicationProvider,
      Provider<AppPreferences> userSessionManagerProvider,
      Provider<ConversionDataHandler> conversionHandlerProvider,
      Provider<CrashLogger> errorReporterProvider,
      Provider<SchedulingBase> schedulerProvider,
      Provider<AppsFlyerLib> appsFlyerLibProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.applicationProvider = applicationProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.conversionHandlerProvider = conversionHandlerProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.schedulerProvider = schedulerProvider;
    this.appsFlyerLibProvider = appsFlyerLibProvider;
  }

  @Override
  public AppsFlyerTracker get() {
    // No caching here, so every call returns a new tracker.
    return createTracker();
  }

  public AppsFlyerTracker createTracker() {
    return provideInstance(resourceProviderProvider, applicationProvider,
            userSessionManagerProvider, conversionHandlerProvider,
            errorReporterProvider, schedulerProvider,
            appsFlyerLibProvider);
  }

  /**
   * Resolves the providers in constructor-parameter order. A provider that throws stops the
   * tracker from being built.
   */
  public static AppsFlyerTracker provideInstance(
      Provider<ApiStringDecrypter> resourceProviderProvider,
      Provider<BaseApplication> applicationProvider,
      Provider<AppPreferences> userSessionManagerProvider,
      Provider<ConversionDataHandler> conversionHandlerProvider,
      Provider<CrashLogger> errorReporterProvider,
      Provider<SchedulingBase> schedulerProvider,
      Provider<AppsFlyerLib> appsFlyerLibProvider) {
    // DoubleCheck.lazy caches the first result, so each tracker uses a single AppsFlyerLib
    // instance however many events it sends.
    return new AppsFlyerTracker(
        resourceProviderProvider.get(),
        applicationProvider.get(),
        userSessionManagerProvider.get(),
        conversionHandlerProvider.get(),
        errorReporterProvider.get(),
        schedulerProvider.get(),
        DoubleCheck.lazy(appsFlyerLibProvider));
  }

  /**
   * Only stores the providers. Nothing is resolved until get is called.
   */
  public static AppsFlyerTrackerFactory create(
      Provider<ApiStringDecrypter> resourceProviderProvider,
      Provider<BaseApplication> applicationProvider,
      Provider<AppPreferences> userSessionManagerProvider,
      Provider<ConversionDataHandler> conversionHandlerProvider,
      Provider<CrashLogger> errorReporterProvider,
      Provider<SchedulingBase> schedulerProvider,
      Provider<AppsFlyerLib> appsFlyerLibProvider) {
    return new AppsFlyerTrackerFactory(
            resourceProviderProvider, applicationProvider,
            userSessionManagerProvider, conversionHandlerProvider,
            errorReporterProvider, schedulerProvider,
            appsFlyerLibProvider);
  }
}
