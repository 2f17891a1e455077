/*
 * Dagger factory for TimePickerFetcher: get and provide build a new instance on each call from the
 * two held Providers, and newInstance takes both dependencies directly.
 */
package com.garvotia.dinerapp.android.order.timePicker.usecases;

import com.garvotia.dinerapp.android.dataServices.account.RestaurantDataService;
import com.garvotia.dinerapp.android.order.timePicker.slots.TimePickerProvider;

import javax.inject.Provider;

public final class TimePickerFetcher_Factory implements dagger.internal.Factory {
  private Provider<RestaurantDataService> dataServiceProvider;

  private Provider<TimePickerProvider> pickerProvider;

  @Override
  public Object get() {
    return provide();
  }

  public TimePickerFetcher provide() {
    return provideInstance(dataServiceProvider, pickerProvider);
  }

  public static TimePickerFetcher provideInstance(
      Provider<RestaurantDataService> dataServiceProvider,
      Provider<TimePickerProvider> pickerProvider) {
    // Each Provider is asked once per new instance, in argument order: data service first, then
    // picker provider.
    return new TimePickerFetcher(dataServiceProvider.get(), pickerProvider.get());
  }

  public static TimePickerFetcher newInstance(RestaurantDataService dataService,
      TimePickerProvider pickerProvider) {
    return new TimePickerFetcher(dataService, pickerProvider);
  }
}
