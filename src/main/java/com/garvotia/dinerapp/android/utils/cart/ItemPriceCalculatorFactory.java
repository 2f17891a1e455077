/*
 * Dagger factory for ItemPriceCalculator. get() resolves the ResourceProvider from its provider on
 * each call and builds a new calculator, while provideFromInstance builds one from a
 * ResourceProvider the caller already holds.
 */
package com.garvotia.dinerapp.android.utils.cart;

import com.garvotia.dinerapp.android.utils.ResourceProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ItemPriceCalculatorFactory implements Factory<ItemPriceCalculator> {
  private Provider<ResourceProvider> resourcesProvider;

  public ItemPriceCalculatorFactory(Provider<ResourceProvider> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ItemPriceCalculator get() {
    return provideFromProvider(resourcesProvider);
  }

  public static ItemPriceCalculator provideFromProvider(
      Provider<ResourceProvider> resourcesProvider) {
    return new ItemPriceCalculator(resourcesProvider.get());
  }

  public static ItemPriceCalculator provideFromInstance(ResourceProvider resources) {
    return new ItemPriceCalculator(resources);
  }
}
