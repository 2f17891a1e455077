/*
 * Dagger factory that builds a new RestaurantItemCreator on each call. Each call pulls the
 * resources, hours formatter, filter-sort service and screen metrics once from their providers.
 * The get and provide methods delegate to provideInstance, and newInstance takes the dependencies
 * directly.
 */
package com.garvotia.dinerapp.android.account.favorites.restaurants;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.dataServices.cart2.ApiCallProvider;
import com.garvotia.dinerapp.android.utils.DisplayMetricsHelper;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.hours.HoursStringFormatter;

public final class RestaurantItemCreatorFactory implements Factory {
  private javax.inject.Provider<ResourceProvider> resourcesProvider;
  /**
   * Supplies the HoursStringFormatter that RestaurantItemCreator holds as timeFormatter.
   */
  private javax.inject.Provider<HoursStringFormatter> settingsProvider;
  private javax.inject.Provider<ApiCallProvider> filterSortServiceProvider;
  private javax.inject.Provider<DisplayMetricsHelper> screenMetricsProvider;

  public RestaurantItemCreatorFactory(javax.inject.Provider<ResourceProvider> resourcesProvider, javax.inject.Provider<HoursStringFormatter> settingsProvider, javax.inject.Provider<ApiCallProvider> filterSortServiceProvider, javax.inject.Provider<DisplayMetricsHelper> screenMetricsProvider) {
    this.resourcesProvider = resourcesProvider;
    this.settingsProvider = settingsProvider;
    this.filterSortServiceProvider = filterSortServiceProvider;
    this.screenMetricsProvider = screenMetricsProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public RestaurantItemCreator provide() {
    return provideInstance(resourcesProvider, settingsProvider, filterSortServiceProvider, screenMetricsProvider);
  }

  public static RestaurantItemCreator provideInstance(javax.inject.Provider<ResourceProvider> resourcesProvider, javax.inject.Provider<HoursStringFormatter> settingsProvider, javax.inject.Provider<ApiCallProvider> filterSortServiceProvider, javax.inject.Provider<DisplayMetricsHelper> screenMetricsProvider) {
    // The argument order must match the creator's constructor: resources, time formatter, API call
    // provider, then screen metrics.
    return new RestaurantItemCreator(resourcesProvider.get(), settingsProvider.get(), filterSortServiceProvider.get(), screenMetricsProvider.get());
  }

  public static RestaurantItemCreator newInstance(ResourceProvider resources, HoursStringFormatter timeFormatter, ApiCallProvider repository, DisplayMetricsHelper screenMetrics) {
    return new RestaurantItemCreator(resources, timeFormatter, repository, screenMetrics);
  }
}
