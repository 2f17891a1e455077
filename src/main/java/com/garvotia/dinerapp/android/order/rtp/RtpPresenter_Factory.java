/*
 * Builds RtpPresenter instances from four javax.inject Providers for Dagger. get and
 * createPresenter resolve every provider again on each call and construct a new presenter, so
 * callers get a separate presenter per request. create does the same from providers passed in,
 * while newInstance takes dependencies that are already resolved.
 */
package com.garvotia.dinerapp.android.order.rtp;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.rtp.list.RestaurantListLoader;
import com.garvotia.dinerapp.android.order.search.searchResults.data.SearchResultsRepository;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import javax.inject.Provider;

public final class RtpPresenter_Factory implements Factory {
  private Provider<SchedulingBase> dataSourceProvider;

  private Provider<RestaurantListLoader> repositoryProvider;

  private Provider<SearchResultsRepository> filterProvider;

  private Provider<AnalyticsTracker> trackerProvider;

  public RtpPresenter_Factory(Provider<SchedulingBase> dataSourceProvider, Provider<RestaurantListLoader> repositoryProvider, Provider<SearchResultsRepository> filterProvider, Provider<AnalyticsTracker> trackerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  public RtpPresenter createPresenter() {
    return create(dataSourceProvider, repositoryProvider, filterProvider, trackerProvider);
  }

  public static RtpPresenter create(Provider<SchedulingBase> dataSourceProvider, Provider<RestaurantListLoader> repositoryProvider, Provider<SearchResultsRepository> filterProvider, Provider<AnalyticsTracker> trackerProvider) {
    // Each provider is resolved here, at creation time, and passed in the order the constructor
    // expects: data source, list loader, filter repository, tracker.
    return new RtpPresenter(dataSourceProvider.get(), repositoryProvider.get(), filterProvider.get(), trackerProvider.get());
  }

  public static RtpPresenter newInstance(SchedulingBase dataSource, RestaurantListLoader repository, SearchResultsRepository filterProvider, AnalyticsTracker tracker) {
    return new RtpPresenter(dataSource, repository, filterProvider, tracker);
  }
}
