/*
 * Dagger factory for CartMenuItemsProvider. It keeps the providers for CartDataStore and
 * MenuItemRepository given to its constructor, and get() goes through provide() to the static
 * create, which resolves both and passes them to the constructor.
 */
package com.garvotia.dinerapp.android.order.cart.factory;

import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.factory.MenuItemRepository;

public final class CartMenuItemsProviderFactory implements dagger.internal.Factory<CartMenuItemsProvider> {
  private javax.inject.Provider<CartDataStore> cartDataSourceProvider;

  private javax.inject.Provider<MenuItemRepository> menuItemRepositoryProvider;

  public CartMenuItemsProviderFactory(
      javax.inject.Provider<CartDataStore> cartDataSourceProvider,
      javax.inject.Provider<MenuItemRepository> menuItemRepositoryProvider) {
    this.cartDataSourceProvider = cartDataSourceProvider;
    this.menuItemRepositoryProvider = menuItemRepositoryProvider;
  }

  @Override
  public CartMenuItemsProvider get() {
    return provide();
  }

  public CartMenuItemsProvider provide() {
    return create(cartDataSourceProvider, menuItemRepositoryProvider);
  }

  public static CartMenuItemsProvider create(javax.inject.Provider<CartDataStore> cartDataSource,
      javax.inject.Provider<MenuItemRepository> menuItemRepository) {
    // Both providers are resolved on each call, so every get() yields a new CartMenuItemsProvider
    // built from whatever instances the providers return at that moment.
    return new CartMenuItemsProvider(cartDataSource.get(), menuItemRepository.get());
  }

  public static CartMenuItemsProvider create(CartDataStore cartDataSource,
      MenuItemRepository menuItemRepository) {
    // Used when both dependencies are already at hand, skipping provider lookup.
    return new CartMenuItemsProvider(cartDataSource, menuItemRepository);
  }
}
