/*
 * Supplies DisplayMetrics. get() resolves the BaseApplication provider and returns what the
 * application's getDisplayMetrics gives, through AppProvidersModule.provideDisplayMetrics. The
 * object is fetched from the application on each call, and this factory keeps no copy of its own.
 */
package com.garvotia.dinerapp.android.modules;

import android.util.DisplayMetrics;

import com.garvotia.dinerapp.android.BaseApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DisplayMetricsProvider implements Factory<DisplayMetrics> {
  private final Provider<BaseApplication> applicationProvider;

  @Override 
  public DisplayMetrics get() {
    return provideDisplayMetrics();
  }

  public DisplayMetricsProvider(Provider<BaseApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public DisplayMetrics provideDisplayMetrics() {
    return provideDisplayMetricsFromProvider(applicationProvider);
  }

  public static DisplayMetrics provideDisplayMetricsFromProvider(Provider<BaseApplication> application) {
    return provideDisplayMetricsFromApplication(application.get());
  }

  public static DisplayMetricsProvider create(Provider<BaseApplication> application) {
    return new DisplayMetricsProvider(application);
  }

  public static DisplayMetrics provideDisplayMetricsFromApplication(BaseApplication application) {
    // If the application returns null, this throws NullPointerException with the message, so
    // callers never see null metrics.
    return Preconditions.checkNotNull(AppProvidersModule.provideDisplayMetrics(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
