/*
 * Builds TrackOrderPresenter instances for dependency injection through the Dagger Factory
 * contract. Each get or createInstance call makes a new presenter, pulling one value from each of
 * the three Providers at that moment. The static overloads let callers build a presenter from
 * Providers or from plain instances.
 */
package com.garvotia.dinerapp.android.track_order;

import com.garvotia.dinerapp.android.account.chat.ChatUrlHelper;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

public final class TrackOrderPresenterFactory implements dagger.internal.Factory {
  private javax.inject.Provider<ResourceProvider> resourceProvider;

  private javax.inject.Provider<ChatUrlHelper> chatUrlProvider;

  private javax.inject.Provider<AnalyticsTracker> trackerProvider;

  public TrackOrderPresenterFactory(
      javax.inject.Provider<ResourceProvider> resourceProvider,
      javax.inject.Provider<ChatUrlHelper> chatUrlProvider,
      javax.inject.Provider<AnalyticsTracker> trackerProvider) {
    this.resourceProvider = resourceProvider;
    this.chatUrlProvider = chatUrlProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public Object get() {
    // Returns Object because the Factory is used raw; callers that need the typed result use
    // createInstance.
    return createInstance();
  }

  public TrackOrderPresenter createInstance() {
    // Each call builds a new presenter, so nothing here caches or shares an instance.
    return newInstance(resourceProvider, chatUrlProvider, trackerProvider);
  }

  public static TrackOrderPresenter newInstance(
      javax.inject.Provider<ResourceProvider> resourceProvider,
      javax.inject.Provider<ChatUrlHelper> chatUrlProvider,
      javax.inject.Provider<AnalyticsTracker> trackerProvider) {
    // The Providers are read in constructor order: resources, chat URL helper, analytics tracker.
    return new TrackOrderPresenter(
        resourceProvider.get(), chatUrlProvider.get(), trackerProvider.get());
  }

  public static TrackOrderPresenter newInstance(
      ResourceProvider resourceProvider,
      ChatUrlHelper chatUrlProvider,
      AnalyticsTracker trackerProvider) {
    // Passes instances straight through; the parameter names say provider, but these are plain
    // objects.
    return new TrackOrderPresenter(resourceProvider, chatUrlProvider, trackerProvider);
  }
}
