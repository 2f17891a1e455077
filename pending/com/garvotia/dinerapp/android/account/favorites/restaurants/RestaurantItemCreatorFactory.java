package com.garvotia.dinerapp.android.account.favorites.restaurants;

import b.a.d_2;
import com.garvotia.dinerapp.android.dataServices.cart2.ApiCallProvider;
import com.garvotia.dinerapp.android.utils.DisplayMetricsHelper;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.hours.HoursStringFormatter;

/**
 * Every get() resolves all four providers once and builds a new RestaurantItemCreator.
 */
public final class RestaurantItemCreatorFactory implements d_2 {
  private javax.a.a_2<ResourceProvider> resourcesProvider;
  private javax.a.a_2<HoursStringFormatter> settingsProvider;
  private javax.a.a_2<ApiCallProvider> filterSortServiceProvider;
  private javax.a.a_2<DisplayMetricsHelper> screenMetricsProvider;

  @Override
  public Object get() {
    return provide();
  }

  public RestaurantItemCreator provide() {
    return provideInstance(resourcesProvider, settingsProvider, filterSortServiceProvider, screenMetricsProvider);
  }

  public static RestaurantItemCreator provideInstance(javax.a.a_2<ResourceProvider> resourcesProvider, javax.a.a_2<HoursStringFormatter> settingsProvider, javax.a.a_2<ApiCallProvider> filterSortServiceProvider, javax.a.a_2<DisplayMetricsHelper> screenMetricsProvider) {
    // Arguments follow constructor order. settingsProvider supplies the HoursStringFormatter that
    // becomes timeFormatter, and filterSortServiceProvider supplies the repository.
    return new RestaurantItemCreator(resourcesProvider.get(), settingsProvider.get(), filterSortServiceProvider.get(), screenMetricsProvider.get());
  }

  /**
   * Bypasses the providers and uses the given dependencies directly.
   */
  public static RestaurantItemCreator newInstance(ResourceProvider resources, HoursStringFormatter timeFormatter, ApiCallProvider repository, DisplayMetricsHelper screenMetrics) {
    return new RestaurantItemCreator(resources, timeFormatter, repository, screenMetrics);
  }
}
