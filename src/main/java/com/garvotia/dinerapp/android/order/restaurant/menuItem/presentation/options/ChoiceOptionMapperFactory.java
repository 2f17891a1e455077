/*
 * Implements Dagger's Factory for ChoiceOptionMapper and holds providers for the context and the
 * price calculator. get and createMapper read both providers on every call, so each call builds a
 * new mapper, while newInstance takes ready values and skips the providers.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.options;

import android.content.Context;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.utils.cart.ItemPriceCalculator;

import javax.inject.Provider;

public final class ChoiceOptionMapperFactory implements Factory<ChoiceOptionMapper> {
  private Provider<Context> contextProvider;

  private Provider<ItemPriceCalculator> priceCalculatorProvider;

  public ChoiceOptionMapperFactory(
      Provider<Context> contextProvider, Provider<ItemPriceCalculator> priceCalculatorProvider) {
    this.contextProvider = contextProvider;
    this.priceCalculatorProvider = priceCalculatorProvider;
  }

  @Override
  public ChoiceOptionMapper get() {
    return createMapper();
  }

  public ChoiceOptionMapper createMapper() {
    return provideInstance(contextProvider, priceCalculatorProvider);
  }

  public static ChoiceOptionMapper provideInstance(
      Provider<Context> contextProvider, Provider<ItemPriceCalculator> priceCalculatorProvider) {
    // The arguments follow the mapper constructor's order: the context first, then the calculator.
    return new ChoiceOptionMapper(contextProvider.get(), priceCalculatorProvider.get());
  }

  public static ChoiceOptionMapper newInstance(
      Context context, ItemPriceCalculator priceCalculator) {
    return new ChoiceOptionMapper(context, priceCalculator);
  }
}
