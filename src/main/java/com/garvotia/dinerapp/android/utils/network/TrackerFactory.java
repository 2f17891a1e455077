/*
 * Supplies BrowserIdProvider instances for injection by passing AppPreferences from the given
 * provider into the constructor. Both get and provideTracker build a new instance on each call.
 */
package com.garvotia.dinerapp.android.utils.network;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackerFactory implements Factory<BrowserIdProvider> {
  private final Provider<AppPreferences> trackerProvider;

  public TrackerFactory(Provider<AppPreferences> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public BrowserIdProvider get() {
    return provideTracker(trackerProvider);
  }

  public static BrowserIdProvider provideTracker(Provider<AppPreferences> trackerProvider) {
    return new BrowserIdProvider(trackerProvider.get());
  }

  public static TrackerFactory create(Provider<AppPreferences> trackerProvider) {
    return new TrackerFactory(trackerProvider);
  }
}
