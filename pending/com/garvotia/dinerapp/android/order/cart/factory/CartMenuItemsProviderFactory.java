package com.garvotia.dinerapp.android.order.cart.factory;

import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.factory.MenuItemRepository;

/**
 * Each provide() builds a new CartMenuItemsProvider. The overloads differ only in whether the two
 * dependencies arrive directly or through holders whose get() is called here.
 */
public final class CartMenuItemsProviderFactory implements b.a.d_2<CartMenuItemsProvider> {
  private javax.a.a_2<CartDataStore> cartDataSourceProvider;

  private javax.a.a_2<MenuItemRepository> menuItemRepositoryProvider;

  @Override
  public CartMenuItemsProvider get() {
    return provide();
  }

  public CartMenuItemsProvider provide() {
    return create(cartDataSourceProvider, menuItemRepositoryProvider);
  }

  public static CartMenuItemsProvider create(javax.a.a_2<CartDataStore> cartDataSource,
      javax.a.a_2<MenuItemRepository> menuItemRepository) {
    return new CartMenuItemsProvider(cartDataSource.get(), menuItemRepository.get());
  }

  public static CartMenuItemsProvider create(CartDataStore cartDataSource,
      MenuItemRepository menuItemRepository) {
    return new CartMenuItemsProvider(cartDataSource, menuItemRepository);
  }
}
