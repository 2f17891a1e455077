/*
 * Supplies LoyaltyRowMapper instances for dependency injection from four providers: clock,
 * resources, price formatter and display metrics. get() delegates to create(), which calls
 * createFromProviders, so each call asks every provider once and builds a new mapper. The static
 * create returns a factory rather than a mapper. createFromDependencies takes collaborators that
 * already exist.
 */
package com.garvotia.dinerapp.android.views.restaurant.loyalty;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.utils.DisplayMetricsHelper;
import com.garvotia.dinerapp.android.utils.PriceFormatter;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.dates.Clock;

import javax.inject.Provider;

public final class LoyaltyRowMapperFactory implements Factory<LoyaltyRowMapper> {
  /**
   * These fields are final and set only by the constructor, so a factory's providers never change.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  private final Provider<PriceFormatter> currencyFormatterProvider;

  private final Provider<DisplayMetricsHelper> deviceInfoProvider;

  public LoyaltyRowMapperFactory(
      Provider<Clock> clockProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<PriceFormatter> currencyFormatterProvider,
      Provider<DisplayMetricsHelper> deviceInfoProvider) {
    this.clockProvider = clockProvider;
    this.resourcesProvider = resourcesProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public LoyaltyRowMapper get() {
    return create();
  }

  public LoyaltyRowMapper create() {
    return createFromProviders(
        clockProvider, resourcesProvider, currencyFormatterProvider, deviceInfoProvider);
  }

  /**
   * Shares its name with the instance create() but returns a new factory holding the providers. No
   * provider is queried until get() or create() is called on that factory.
   */
  public static LoyaltyRowMapperFactory create(
      Provider<Clock> clockProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<PriceFormatter> currencyFormatterProvider,
      Provider<DisplayMetricsHelper> deviceInfoProvider) {
    return new LoyaltyRowMapperFactory(
        clockProvider, resourcesProvider, currencyFormatterProvider, deviceInfoProvider);
  }

  public static LoyaltyRowMapper createFromDependencies(
      Clock clock,
      ResourceProvider resourceProvider,
      PriceFormatter priceFormatter,
      DisplayMetricsHelper displayMetrics) {
    return new LoyaltyRowMapper(clock, resourceProvider, priceFormatter, displayMetrics);
  }

  /**
   * Calls get() on each provider in the order of the mapper constructor's arguments.
   */
  public static LoyaltyRowMapper createFromProviders(
      Provider<Clock> clockProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<PriceFormatter> currencyFormatterProvider,
      Provider<DisplayMetricsHelper> deviceInfoProvider) {
    return new LoyaltyRowMapper(
        clockProvider.get(),
        resourcesProvider.get(),
        currencyFormatterProvider.get(),
        deviceInfoProvider.get());
  }
}
