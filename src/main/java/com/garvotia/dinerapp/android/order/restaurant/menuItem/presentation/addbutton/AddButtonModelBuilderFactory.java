/*
 * Creates AddButtonModelBuilder instances for Dagger from an Android Context and an
 * OptionPriceCalculator. get() and the instance newInstance() fetch both values from the stored
 * providers on each call, giving a new builder every time. The static value overload takes the two
 * values directly.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.addbutton;

import android.content.Context;

import javax.inject.Provider;

import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart2.OptionPriceCalculator;

public final class AddButtonModelBuilderFactory implements dagger.internal.Factory {
  private Provider<Context> contextProvider;

  private Provider<OptionPriceCalculator> optionPriceCalculatorProvider;

  @Override
  public AddButtonModelBuilder get() {
    return newInstance();
  }

  public AddButtonModelBuilder newInstance() {
    return newInstance(contextProvider, optionPriceCalculatorProvider);
  }

  public static AddButtonModelBuilder newInstance(
      Provider<Context> contextProvider,
      Provider<OptionPriceCalculator> optionPriceCalculatorProvider) {
    return new AddButtonModelBuilder(contextProvider.get(), optionPriceCalculatorProvider.get());
  }

  public static AddButtonModelBuilder newInstance(
      Context context, OptionPriceCalculator optionPriceCalculator) {
    return new AddButtonModelBuilder(context, optionPriceCalculator);
  }
}
