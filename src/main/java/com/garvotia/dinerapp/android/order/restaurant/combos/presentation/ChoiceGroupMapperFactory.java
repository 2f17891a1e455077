/*
 * Supplies ChoiceGroupMapper instances for dependency injection from four providers. Each get()
 * resolves all four providers again and builds a new mapper, so nothing is cached here. The static
 * methods cover three cases: building from providers, wrapping providers in a factory, and
 * building from ready instances.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.presentation;

import com.garvotia.dinerapp.android.utils.PriceFormatter;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.cart.ComboPriceCalculator;
import com.garvotia.dinerapp.android.utils.cart.RestaurantDisplayFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChoiceGroupMapperFactory implements Factory<ChoiceGroupMapper> {
  private final Provider<ResourceProvider> resourcesProvider;
  private final Provider<RestaurantDisplayFormatter> imageLoaderProvider;
  private final Provider<ComboPriceCalculator> priceCalculatorProvider;
  private final Provider<PriceFormatter> priceFormatterProvider;

  public ChoiceGroupMapperFactory(
      Provider<ResourceProvider> resourcesProvider,
      Provider<RestaurantDisplayFormatter> imageLoaderProvider,
      Provider<ComboPriceCalculator> priceCalculatorProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    this.resourcesProvider = resourcesProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.priceCalculatorProvider = priceCalculatorProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public ChoiceGroupMapper get() {
    return createMapper();
  }

  /**
   * Delegates to the static create with the stored providers, so get() and createMapper() behave
   * the same.
   */
  public ChoiceGroupMapper createMapper() {
    return create(resourcesProvider, imageLoaderProvider, priceCalculatorProvider, priceFormatterProvider);
  }

  /**
   * Calls get() on each provider in argument order and passes the results to the mapper's
   * package-private constructor.
   */
  public static ChoiceGroupMapper create(
      Provider<ResourceProvider> resources, Provider<RestaurantDisplayFormatter> imageLoader,
      Provider<ComboPriceCalculator> priceCalculator,
      Provider<PriceFormatter> priceFormatterProvider) {
    return new ChoiceGroupMapper(
        resources.get(),
        imageLoader.get(), priceCalculator.get(), priceFormatterProvider.get());
  }

  public static ChoiceGroupMapperFactory newFactory(
      Provider<ResourceProvider> resources, Provider<RestaurantDisplayFormatter> imageLoader,
      Provider<ComboPriceCalculator> priceCalculator,
      Provider<PriceFormatter> priceFormatterProvider) {
    return new ChoiceGroupMapperFactory(
        resources, imageLoader, priceCalculator, priceFormatterProvider);
  }

  /**
   * Takes dependencies that are already built, with no providers involved.
   */
  public static ChoiceGroupMapper newInstance(
      ResourceProvider resources, RestaurantDisplayFormatter imageLoader,
      ComboPriceCalculator priceCalculator,
      PriceFormatter priceFormatterProvider) {
    return new ChoiceGroupMapper(
        resources,
        imageLoader, priceCalculator, priceFormatterProvider);
  }
}
