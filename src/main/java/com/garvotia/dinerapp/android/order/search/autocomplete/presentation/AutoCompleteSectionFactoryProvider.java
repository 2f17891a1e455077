/*
 * Dagger factory for AutoCompleteSectionFactory. Each get() asks the three providers for their
 * current values and builds a new factory from them, so nothing is cached here. The static helpers
 * let the same construction run from providers or from plain values.
 */
package com.garvotia.dinerapp.android.order.search.autocomplete.presentation;

import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.cart.RestaurantDisplayFormatter;
import com.garvotia.dinerapp.android.utils.dates.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoCompleteSectionFactoryProvider implements Factory<AutoCompleteSectionFactory> {
  private Provider<ResourceProvider> resourcesProvider;
  private Provider<Clock> clockProvider;
  private Provider<RestaurantDisplayFormatter> formatterProvider;

  public AutoCompleteSectionFactoryProvider(
      Provider<ResourceProvider> resourcesProvider,
      Provider<Clock> clockProvider,
      Provider<RestaurantDisplayFormatter> formatterProvider) {
    this.resourcesProvider = resourcesProvider;
    this.clockProvider = clockProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public AutoCompleteSectionFactory get() {
    return create();
  }

  public AutoCompleteSectionFactory create() {
    return createWithProviders(resourcesProvider, clockProvider, formatterProvider);
  }

  /**
   * Resolves each provider once per call, in the order resources, clock, formatter.
   */
  public static AutoCompleteSectionFactory createWithProviders(
      Provider<ResourceProvider> resourcesProvider,
      Provider<Clock> clockProvider,
      Provider<RestaurantDisplayFormatter> formatterProvider) {
    return newInstance(resourcesProvider.get(), clockProvider.get(), formatterProvider.get());
  }

  /**
   * The only place shown that calls the package-private constructor; it passes the formatter in as
   * the image URL provider.
   */
  public static AutoCompleteSectionFactory newInstance(
      ResourceProvider resources, Clock clock, RestaurantDisplayFormatter imageUrlProvider) {
    return new AutoCompleteSectionFactory(resources, clock, imageUrlProvider);
  }
}
