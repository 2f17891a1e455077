/*
 * Dagger factory that builds a SearchMapPresenter from providers of its camera factory, resource
 * provider and analytics tracker. get() delegates to provideInstance, which resolves all three
 * providers at call time. Each call therefore builds a new presenter, and whether the dependencies
 * are shared depends on how the providers are scoped.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.presentation.searchMap;

import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchMapPresenterFactory implements Factory<SearchMapPresenter> {
  private final Provider<MapCameraFactory> cameraFactoryProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  private final Provider<AnalyticsTracker> trackerProvider;

  public SearchMapPresenterFactory(
      Provider<MapCameraFactory> cameraFactoryProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<AnalyticsTracker> trackerProvider) {
    this.cameraFactoryProvider = cameraFactoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SearchMapPresenter get() {
    return provideInstance(cameraFactoryProvider, resourcesProvider, trackerProvider);
  }

  /**
   * Static so generated components can build the presenter without holding a factory instance.
   */
  public static SearchMapPresenter provideInstance(
      Provider<MapCameraFactory> cameraFactoryProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<AnalyticsTracker> trackerProvider) {
    return new SearchMapPresenter(
        cameraFactoryProvider.get(), resourcesProvider.get(), trackerProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static SearchMapPresenterFactory create(
      Provider<MapCameraFactory> cameraFactoryProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<AnalyticsTracker> trackerProvider) {
    return new SearchMapPresenterFactory(cameraFactoryProvider, resourcesProvider, trackerProvider);
  }
}
