/*
 * Dagger factory that builds a ComboPriceCalculator from a PriceFormatter provider. get() asks the
 * provider on each call and returns a new calculator every time, and the static helpers build one
 * from a provider or directly from an instance.
 */
package com.garvotia.dinerapp.android.utils.cart;

import com.garvotia.dinerapp.android.utils.PriceFormatter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ComboPriceCalculatorFactory implements Factory<ComboPriceCalculator> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  public ComboPriceCalculatorFactory(Provider<PriceFormatter> priceFormatterProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public ComboPriceCalculator get() {
    return provideFromProvider(priceFormatterProvider);
  }

  public static ComboPriceCalculator provideFromProvider(
      Provider<PriceFormatter> priceFormatterProvider) {
    return new ComboPriceCalculator(priceFormatterProvider.get());
  }

  /**
   * Keeps the provider without resolving it; nothing is built until get() is called.
   */
  public static ComboPriceCalculatorFactory create(Provider<PriceFormatter> priceFormatterProvider) {
    return new ComboPriceCalculatorFactory(priceFormatterProvider);
  }

  public static ComboPriceCalculator provideFromInstance(PriceFormatter priceFormatter) {
    return new ComboPriceCalculator(priceFormatter);
  }
}
