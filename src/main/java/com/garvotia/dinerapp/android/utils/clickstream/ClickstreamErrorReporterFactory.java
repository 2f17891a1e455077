/*
 * Dagger factory that builds a new ClickstreamErrorReporter on each get(). It pulls the analytics
 * tracker and the Gson instance from their providers at that moment.
 */
package com.garvotia.dinerapp.android.utils.clickstream;

import com.google.gson.Gson;
import com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClickstreamErrorReporterFactory implements Factory<ClickstreamErrorReporter> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<Gson> gsonProvider;

  public ClickstreamErrorReporterFactory(
      Provider<AnalyticsTracker> analyticsProvider, Provider<Gson> gsonProvider) {
    this.analyticsProvider = analyticsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ClickstreamErrorReporter get() {
    return provideInstance(analyticsProvider, gsonProvider);
  }

  public static ClickstreamErrorReporter provideInstance(
      Provider<AnalyticsTracker> analyticsProvider, Provider<Gson> gsonProvider) {
    // Both providers are asked on every call, so any sharing of the tracker or Gson between
    // reporters depends on how those providers are scoped.
    return new ClickstreamErrorReporter(analyticsProvider.get(), gsonProvider.get());
  }

  public static ClickstreamErrorReporterFactory create(
      Provider<AnalyticsTracker> analyticsProvider, Provider<Gson> gsonProvider) {
    // Stores the providers only; no reporter exists until get is called.
    return new ClickstreamErrorReporterFactory(analyticsProvider, gsonProvider);
  }
}
