/*
 * Dagger factory for FeedbackEmailHelper. get() passes both providers to the static
 * provideFeedbackEmailHelper, which resolves the device info provider first and the app info
 * provider second and builds a new helper from the results on every call; create wraps the two
 * providers in a new factory without resolving them.
 */
package com.garvotia.dinerapp.android.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackEmailHelperFactory implements Factory<FeedbackEmailHelper> {
  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<AppInfo> appVersionInfoProvider;

  public FeedbackEmailHelperFactory(Provider<DeviceInfo> deviceInfoProvider,
      Provider<AppInfo> appVersionInfoProvider) {  
    this.deviceInfoProvider = deviceInfoProvider;
    this.appVersionInfoProvider = appVersionInfoProvider;
  }

  @Override
  public FeedbackEmailHelper get() {
    return provideFeedbackEmailHelper(deviceInfoProvider, appVersionInfoProvider);
  }

  public static FeedbackEmailHelper provideFeedbackEmailHelper(Provider<DeviceInfo> deviceInfoProvider, Provider<AppInfo> appVersionInfoProvider) {    return new FeedbackEmailHelper(deviceInfoProvider.get(), appVersionInfoProvider.get());
  }

  public static FeedbackEmailHelperFactory create(Provider<DeviceInfo> deviceInfoProvider,
      Provider<AppInfo> appVersionInfoProvider) {
    return new FeedbackEmailHelperFactory(deviceInfoProvider, appVersionInfoProvider);
  }
}
