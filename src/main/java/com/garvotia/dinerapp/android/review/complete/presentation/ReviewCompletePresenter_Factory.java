/*
 * Builds ReviewCompletePresenter instances for Dagger, whose Factory interface calls get. Each of
 * the five Providers supplies one constructor argument. Every get or createPresenter call calls
 * get on all five providers and creates a new presenter, so nothing is cached in this class. The
 * two static newInstance overloads build a presenter either from providers or from ready
 * instances.
 */
package com.garvotia.dinerapp.android.review.complete.presentation;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.review.complete.loader.ReviewCompleteLoader;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import javax.inject.Provider;

public final class ReviewCompletePresenter_Factory implements Factory {
  private Provider<FlagResolver> preferencesProvider;

  private Provider<SchedulingBase> apiProvider;

  private Provider<ReviewCompleteLoader> dataSourceProvider;

  private Provider<ResourceProvider> resourcesProvider;

  private Provider<AnalyticsTracker> trackerProvider;

  public ReviewCompletePresenter_Factory(
      Provider<FlagResolver> preferencesProvider,
      Provider<SchedulingBase> apiProvider,
      Provider<ReviewCompleteLoader> dataSourceProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<AnalyticsTracker> trackerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.apiProvider = apiProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.resourcesProvider = resourcesProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  public ReviewCompletePresenter createPresenter() {
    return newInstance(
        preferencesProvider, apiProvider, dataSourceProvider, resourcesProvider, trackerProvider);
  }

  public static ReviewCompletePresenter newInstance(
      Provider<FlagResolver> preferencesProvider,
      Provider<SchedulingBase> apiProvider,
      Provider<ReviewCompleteLoader> dataSourceProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<AnalyticsTracker> trackerProvider) {
    // The argument order must match the presenter constructor: preferences, api, dataSource,
    // resources, tracker. That constructor is package-private, so this class must stay in the same
    // package.
    return new ReviewCompletePresenter(
        preferencesProvider.get(),
        apiProvider.get(),
        dataSourceProvider.get(),
        resourcesProvider.get(),
        trackerProvider.get());
  }

  /**
   * Overload for callers that already hold the dependencies rather than providers.
   */
  public static ReviewCompletePresenter newInstance(FlagResolver preferences,
      SchedulingBase api,
      ReviewCompleteLoader dataSource,
      ResourceProvider resources,
      AnalyticsTracker tracker) {
    return new ReviewCompletePresenter(preferences, api, dataSource, resources, tracker);
  }
}
