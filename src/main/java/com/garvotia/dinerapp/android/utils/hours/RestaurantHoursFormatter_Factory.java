/*
 * Builds RestaurantHoursFormatter instances for the Dagger graph from providers of its two
 * dependencies. Each get() call asks both providers for a value and constructs a new formatter, so
 * whether the HoursStringFormatter is shared depends on how its provider is scoped. create only
 * wraps the providers and resolves nothing.
 */
package com.garvotia.dinerapp.android.utils.hours;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantHoursFormatter_Factory implements Factory<RestaurantHoursFormatter> {
  private final Provider<HoursStringFormatter> stringFormatterProvider;

  private final Provider<Context> contextProvider;

  public RestaurantHoursFormatter_Factory(
      Provider<HoursStringFormatter> stringFormatterProvider,
      Provider<Context> contextProvider) {
    this.stringFormatterProvider = stringFormatterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RestaurantHoursFormatter get() {
    return provideInstance(stringFormatterProvider, contextProvider);
  }

  public static RestaurantHoursFormatter provideInstance(
      Provider<HoursStringFormatter> stringFormatterProvider,
      Provider<Context> contextProvider) {
    // Arguments follow the constructor's order: the string formatter first, then the Context.
    return new RestaurantHoursFormatter(
        stringFormatterProvider.get(), contextProvider.get());
  }

  public static RestaurantHoursFormatter_Factory create(
      Provider<HoursStringFormatter> stringFormatterProvider,
      Provider<Context> contextProvider) {
    return new RestaurantHoursFormatter_Factory(stringFormatterProvider, contextProvider);
  }
}
