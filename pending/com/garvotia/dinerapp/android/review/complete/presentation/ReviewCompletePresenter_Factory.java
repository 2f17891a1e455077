package com.garvotia.dinerapp.android.review.complete.presentation;

import b.a.d_2;

import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.review.complete.loader.ReviewCompleteLoader;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import javax.a.a_2;

/**
 * Builds ReviewCompletePresenter from providers. Each get() call makes a new presenter, so no
 * instance is shared between fragments.
 */
public final class ReviewCompletePresenter_Factory implements d_2 {
  private a_2<FlagResolver> preferencesProvider;

  private a_2<SchedulingBase> apiProvider;

  private a_2<ReviewCompleteLoader> dataSourceProvider;

  private a_2<ResourceProvider> resourcesProvider;

  private a_2<AnalyticsTracker> trackerProvider;

  @Override
  public Object get() {
    return createPresenter();
  }

  public ReviewCompletePresenter createPresenter() {
    return newInstance(
        preferencesProvider, apiProvider, dataSourceProvider, resourcesProvider, trackerProvider);
  }

  public static ReviewCompletePresenter newInstance(
      a_2<FlagResolver> preferencesProvider,
      a_2<SchedulingBase> apiProvider,
      a_2<ReviewCompleteLoader> dataSourceProvider,
      a_2<ResourceProvider> resourcesProvider,
      a_2<AnalyticsTracker> trackerProvider) {
    // Each provider's get() is read once per call. The presenter's constructor takes preferences
    // before api.
    return new ReviewCompletePresenter(
        preferencesProvider.get(),
        apiProvider.get(),
        dataSourceProvider.get(),
        resourcesProvider.get(),
        trackerProvider.get());
  }

  /**
   * Overload for callers that already hold the dependencies themselves.
   */
  public static ReviewCompletePresenter newInstance(FlagResolver preferences,
      SchedulingBase api,
      ReviewCompleteLoader dataSource,
      ResourceProvider resources,
      AnalyticsTracker tracker) {
    return new ReviewCompletePresenter(preferences, api, dataSource, resources, tracker);
  }
}
