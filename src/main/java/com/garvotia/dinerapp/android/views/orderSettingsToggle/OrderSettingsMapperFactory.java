/*
 * Builds OrderSettingsMapper instances for dependency injection, holding one Provider per
 * constructor argument. get() and create() both go through createFromProviders. That method calls
 * get() on each of the six providers and hands the results to the mapper constructor in a fixed
 * order, so each call makes a new mapper. createFromDependencies skips the providers and takes
 * collaborators that already exist.
 */
package com.garvotia.dinerapp.android.views.orderSettingsToggle;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.utils.AddressHelper;
import com.garvotia.dinerapp.android.utils.DateParser;
import com.garvotia.dinerapp.android.utils.DeliveryFeeToggleBuilder;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.hours.HoursStringFormatter;

import javax.inject.Provider;

public final class OrderSettingsMapperFactory implements Factory<OrderSettingsMapper> {
  /**
   * The six provider fields are set once in the constructor and read again on every create().
   */
  private Provider<FlagResolver> toggles;

  private Provider<AddressHelper> addressFormatter;

  private Provider<DeliveryFeeToggleBuilder> chargeCalculator;

  private Provider<ResourceProvider> resources;

  private Provider<HoursStringFormatter> timeFormatter;

  private Provider<DateParser> dateParser;

  public OrderSettingsMapperFactory(
      Provider<FlagResolver> toggles,
      Provider<AddressHelper> addressFormatter,
      Provider<DeliveryFeeToggleBuilder> chargeCalculator,
      Provider<ResourceProvider> resources,
      Provider<HoursStringFormatter> timeFormatter,
      Provider<DateParser> dateParser) {
    this.toggles = toggles;
    this.addressFormatter = addressFormatter;
    this.chargeCalculator = chargeCalculator;
    this.resources = resources;
    this.timeFormatter = timeFormatter;
    this.dateParser = dateParser;
  }

  @Override
  public OrderSettingsMapper get() {
    return create();
  }

  public OrderSettingsMapper create() {
    return createFromProviders(
        toggles, addressFormatter, chargeCalculator, resources, timeFormatter, dateParser);
  }

  /**
   * Static, so a caller holding providers can build a mapper without a factory instance.
   */
  public static OrderSettingsMapper createFromProviders(
      Provider<FlagResolver> toggles,
      Provider<AddressHelper> addressFormatter,
      Provider<DeliveryFeeToggleBuilder> chargeCalculator,
      Provider<ResourceProvider> resources,
      Provider<HoursStringFormatter> timeFormatter,
      Provider<DateParser> dateParser) {
    // Arguments follow the mapper constructor's order: flags, address, fees, resources, hours
    // formatter, date parser.
    return new OrderSettingsMapper(
        toggles.get(),
        addressFormatter.get(),
        chargeCalculator.get(),
        resources.get(),
        timeFormatter.get(),
        dateParser.get());
  }

  /**
   * Takes the collaborators directly, with no provider lookups.
   */
  public static OrderSettingsMapper createFromDependencies(
      FlagResolver toggles,
      AddressHelper addressFormatter,
      DeliveryFeeToggleBuilder chargeCalculator,
      ResourceProvider resources,
      HoursStringFormatter timeFormatter,
      DateParser dateParser) {
    return new OrderSettingsMapper(
        toggles, addressFormatter, chargeCalculator, resources, timeFormatter, dateParser);
  }
}
