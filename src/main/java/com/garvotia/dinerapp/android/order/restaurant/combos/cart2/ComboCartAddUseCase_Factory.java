/*
 * Dagger factory that builds ComboCartAddUseCase from three providers. get asks each provider once
 * per call and passes the results to the package-private constructor, so every get yields a new
 * use case, and any reuse depends on the providers themselves. create only wraps the providers in
 * a factory, while newInstance skips providers and takes ready dependencies.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.cart2;

import com.garvotia.dinerapp.android.order.restaurant.combos.cart.CartMenuItemManager;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.factory.PromoCodeManager;
import com.garvotia.dinerapp.android.utils.cart.ComboPriceCalculator;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ComboCartAddUseCase_Factory implements Factory<ComboCartAddUseCase> {
  private final Provider<CartMenuItemManager> comboDataSourceProvider;

  private final Provider<PromoCodeManager> menuItemConfigProvider;

  private final Provider<ComboPriceCalculator> priceCalculatorProvider;

  public ComboCartAddUseCase_Factory(Provider<CartMenuItemManager> comboDataSourceProvider,
      Provider<PromoCodeManager> menuItemConfigProvider,
      Provider<ComboPriceCalculator> priceCalculatorProvider) {
    this.comboDataSourceProvider = comboDataSourceProvider;
    this.menuItemConfigProvider = menuItemConfigProvider;
    this.priceCalculatorProvider = priceCalculatorProvider;
  }

  @Override
  public ComboCartAddUseCase get() {
    // provideInstance holds the construction, so get and static callers build the use case the
    // same way.
    return provideInstance(comboDataSourceProvider, menuItemConfigProvider, priceCalculatorProvider);
  }

  public static ComboCartAddUseCase provideInstance(
      Provider<CartMenuItemManager> comboDataSourceProvider,
      Provider<PromoCodeManager> menuItemConfigProvider,
      Provider<ComboPriceCalculator> priceCalculatorProvider) {
    // Providers are queried in constructor order: data source, config, then price calculator.
    return new ComboCartAddUseCase(comboDataSourceProvider.get(), menuItemConfigProvider.get(),
        priceCalculatorProvider.get());
  }

  public static ComboCartAddUseCase_Factory create(
      Provider<CartMenuItemManager> comboDataSourceProvider,
      Provider<PromoCodeManager> menuItemConfigProvider,
      Provider<ComboPriceCalculator> priceCalculatorProvider) {
    return new ComboCartAddUseCase_Factory(
        comboDataSourceProvider, menuItemConfigProvider, priceCalculatorProvider);
  }

  public static ComboCartAddUseCase newInstance(CartMenuItemManager comboDataSource,
      PromoCodeManager menuItemConfig, ComboPriceCalculator priceCalculator) {
    // Takes plain instances, so no provider lookup happens here.
    return new ComboCartAddUseCase(comboDataSource, menuItemConfig, priceCalculator);
  }
}
