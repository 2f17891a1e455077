/*
 * Dagger-style factory that builds AnalyticsTrackerImpl from five providers. Each get call
 * resolves every provider once and constructs a new instance, so the factory caches nothing
 * itself. Any sharing of instances has to come from the providers or from whatever wraps this
 * factory. create only stores the providers, and no provider is resolved until get,
 * provideAnalyticsTracker or newInstance runs.
 */
package com.garvotia.dinerapp.android.utils.analytics;

import com.garvotia.dinerapp.android.utils.appboy.AppboyInitializer;
import com.garvotia.dinerapp.android.utils.attribution.AppsFlyerTracker;
import com.garvotia.dinerapp.android.utils.clickstream.ClickstreamTracker;
import com.garvotia.dinerapp.android.utils.facebook.PurchaseLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsTrackerImpl_Factory implements Factory<AnalyticsTrackerImpl> {
  /**
   * Each field is kept as a provider rather than a resolved object, so its value is fetched again
   * on every build.
   */
  private final Provider<ClickstreamTracker> clickstreamTrackerProvider;

  private final Provider<com.garvotia.dinerapp.android.utils.network.AnalyticsTracker> eventTrackerProvider;

  private final Provider<AppboyInitializer> adjustTrackerProvider;

  private final Provider<AppsFlyerTracker> experimentTrackerProvider;

  private final Provider<PurchaseLogger> abTestTrackerProvider;

  public AnalyticsTrackerImpl_Factory(
      Provider<ClickstreamTracker> clickstreamTrackerProvider,
      Provider<com.garvotia.dinerapp.android.utils.network.AnalyticsTracker> eventTrackerProvider,
      Provider<AppboyInitializer> adjustTrackerProvider,
      Provider<AppsFlyerTracker> experimentTrackerProvider,
      Provider<PurchaseLogger> abTestTrackerProvider) {
    this.clickstreamTrackerProvider = clickstreamTrackerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.adjustTrackerProvider = adjustTrackerProvider;
    this.experimentTrackerProvider = experimentTrackerProvider;
    this.abTestTrackerProvider = abTestTrackerProvider;
  }

  @Override
  public AnalyticsTrackerImpl get() {
    // get and provideAnalyticsTracker both end in newInstance, so they behave the same and each
    // returns a new object.
    return provideAnalyticsTracker();
  }

  public AnalyticsTrackerImpl provideAnalyticsTracker() {
    return newInstance(clickstreamTrackerProvider, eventTrackerProvider, adjustTrackerProvider, experimentTrackerProvider, abTestTrackerProvider);
  }

  public static AnalyticsTrackerImpl newInstance(Provider<ClickstreamTracker> clickstreamTrackerProvider, Provider<com.garvotia.dinerapp.android.utils.network.AnalyticsTracker> eventTrackerProvider, Provider<AppboyInitializer> adjustTrackerProvider, Provider<AppsFlyerTracker> experimentTrackerProvider, Provider<PurchaseLogger> abTestTrackerProvider) {

    // The providers are resolved in the constructor's parameter order, not in field declaration
    // order. The constructor receives the resolved objects, not the providers.
    return new AnalyticsTrackerImpl(clickstreamTrackerProvider.get(), eventTrackerProvider.get(), adjustTrackerProvider.get(), experimentTrackerProvider.get(), abTestTrackerProvider.get());
  }

  public static AnalyticsTrackerImpl_Factory create(
        Provider<ClickstreamTracker> clickstreamTrackerProvider,
      Provider<com.garvotia.dinerapp.android.utils.network.AnalyticsTracker> eventTrackerProvider,
      Provider<AppboyInitializer> adjustTrackerProvider,
      Provider<AppsFlyerTracker> experimentTrackerProvider,
      Provider<PurchaseLogger> abTestTrackerProvider) {
        return new AnalyticsTrackerImpl_Factory(clickstreamTrackerProvider, eventTrackerProvider, adjustTrackerProvider, experimentTrackerProvider, abTestTrackerProvider);
  }
}
