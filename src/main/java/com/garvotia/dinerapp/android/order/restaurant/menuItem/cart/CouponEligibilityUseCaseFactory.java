/*
 * Dagger factory for CouponEligibilityUseCase, holding providers for the cart store, the promo
 * code manager, the update-model builder and the option price calculator. get and newInstance go
 * through the provider-taking static overload. That overload calls get on each provider at build
 * time, so every call yields a new use case. The other static overload skips the providers and
 * takes the dependencies directly.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.cart;

import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart2.CartUpdateModelBuilder;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart2.OptionPriceCalculator;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.factory.PromoCodeManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponEligibilityUseCaseFactory implements Factory {
  /**
   * Providers stay unresolved until a use case is built.
   */
  private Provider<CartDataStore> cartDataProvider;

  private Provider<PromoCodeManager> promoCodeManagerProvider;

  private Provider<CartUpdateModelBuilder> menuItemRepositoryProvider;

  private Provider<OptionPriceCalculator> optionPriceCalculatorProvider;

  public CouponEligibilityUseCaseFactory(
      Provider<CartDataStore> cartDataProvider,
      Provider<PromoCodeManager> promoCodeManagerProvider,
      Provider<CartUpdateModelBuilder> menuItemRepositoryProvider,
      Provider<OptionPriceCalculator> optionPriceCalculatorProvider) {
    this.cartDataProvider = cartDataProvider;
    this.promoCodeManagerProvider = promoCodeManagerProvider;
    this.menuItemRepositoryProvider = menuItemRepositoryProvider;
    this.optionPriceCalculatorProvider = optionPriceCalculatorProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public CouponEligibilityUseCase newInstance() {
    return createCouponEligibilityUseCase(
        cartDataProvider,
        promoCodeManagerProvider,
        menuItemRepositoryProvider,
        optionPriceCalculatorProvider);
  }

  public static CouponEligibilityUseCase createCouponEligibilityUseCase(
      Provider<CartDataStore> cartDataProvider,
      Provider<PromoCodeManager> promoCodeManagerProvider,
      Provider<CartUpdateModelBuilder> menuItemRepositoryProvider,
      Provider<OptionPriceCalculator> optionPriceCalculatorProvider) {
    // Arguments follow the constructor order: store, promo code manager, builder, price
    // calculator.
    return new CouponEligibilityUseCase(
        cartDataProvider.get(),
        promoCodeManagerProvider.get(),
        menuItemRepositoryProvider.get(),
        optionPriceCalculatorProvider.get());
  }

  public static CouponEligibilityUseCase createCouponEligibilityUseCase(
      CartDataStore cartDataStore,
      PromoCodeManager promoCodeManager,
      CartUpdateModelBuilder cartUpdateModelBuilder,
      OptionPriceCalculator optionPriceCalculator) {
    return new CouponEligibilityUseCase(
        cartDataStore,
        promoCodeManager,
        cartUpdateModelBuilder,
        optionPriceCalculator);
  }
}
