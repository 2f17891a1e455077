package com.garvotia.dinerapp.android.order.timePicker.usecases;

import com.garvotia.dinerapp.android.dataServices.account.RestaurantDataService;
import com.garvotia.dinerapp.android.order.timePicker.slots.TimePickerProvider;

import javax.a.a_2;

/**
 * Creates TimePickerFetcher either from providers (provideInstance) or from ready instances
 * (newInstance).
 */
public final class TimePickerFetcher_Factory implements b.a.d_2 {
  private a_2<RestaurantDataService> dataServiceProvider;

  private a_2<TimePickerProvider> pickerProvider;

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Each call asks both providers again and returns a new TimePickerFetcher; nothing is cached
   * here.
   */
  public TimePickerFetcher provide() {
    return provideInstance(dataServiceProvider, pickerProvider);
  }

  public static TimePickerFetcher provideInstance(
      a_2<RestaurantDataService> dataServiceProvider,
      a_2<TimePickerProvider> pickerProvider) {
    return new TimePickerFetcher(dataServiceProvider.get(), pickerProvider.get());
  }

  public static TimePickerFetcher newInstance(RestaurantDataService dataService,
      TimePickerProvider pickerProvider) {
    return new TimePickerFetcher(dataService, pickerProvider);
  }
}
