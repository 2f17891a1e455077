/*
 * Supplies Dagger with ApplyPromoCodeAction instances. get() resolves both providers through
 * provideInstance on each call, giving a new action each time, while newApplyPromoCodeAction
 * builds one directly from already-resolved dependencies without any providers.
 */
package com.garvotia.dinerapp.android.utils.promo.action;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.factory.PromoCodeManager;

import javax.inject.Provider;

public final class ApplyPromoCodeAction_Factory implements Factory<ApplyPromoCodeAction> {
  private Provider<CartDataStore> cartProvider;

  private Provider<PromoCodeManager> menuItemProvider;

  public ApplyPromoCodeAction_Factory(
      Provider<CartDataStore> cartProvider, Provider<PromoCodeManager> menuItemProvider) {
    this.cartProvider = cartProvider;
    this.menuItemProvider = menuItemProvider;
  }

  @Override
  public ApplyPromoCodeAction get() {
    return provideInstance(cartProvider, menuItemProvider);
  }

  public static ApplyPromoCodeAction provideInstance(
      Provider<CartDataStore> cartProvider, Provider<PromoCodeManager> menuItemProvider) {
    // Argument order must match the package-private constructor: cart store first, then
    // PromoCodeManager.
    return new ApplyPromoCodeAction(cartProvider.get(), menuItemProvider.get());
  }

  public static ApplyPromoCodeAction newApplyPromoCodeAction(
      CartDataStore cartDataStore, PromoCodeManager menuItemCache) {
    return new ApplyPromoCodeAction(cartDataStore, menuItemCache);
  }
}
