/*
 * Dagger factory for MenuItemsLoader, holding providers for the menu item repository, the cart
 * store and the mapper. get and newInstance pass the providers to the first static overload, which
 * resolves all three on each call and builds a new loader, so no loader is cached.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.cart;

import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.factory.MenuItemRepository;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.mapper.MenuItemMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuItemsLoaderFactory implements Factory {
  private Provider<MenuItemRepository> menuItemRepositoryProvider;

  private Provider<CartDataStore> cartDataProvider;

  private Provider<MenuItemMapper> menuItemMapperProvider;

  public MenuItemsLoaderFactory(
      Provider<MenuItemRepository> menuItemRepositoryProvider,
      Provider<CartDataStore> cartDataProvider,
      Provider<MenuItemMapper> menuItemMapperProvider) {
    this.menuItemRepositoryProvider = menuItemRepositoryProvider;
    this.cartDataProvider = cartDataProvider;
    this.menuItemMapperProvider = menuItemMapperProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public MenuItemsLoader newInstance() {
    return createMenuItemsLoader(
        menuItemRepositoryProvider, cartDataProvider, menuItemMapperProvider);
  }

  public static MenuItemsLoader createMenuItemsLoader(
      Provider<MenuItemRepository> menuItemRepositoryProvider,
      Provider<CartDataStore> cartDataProvider,
      Provider<MenuItemMapper> menuItemMapperProvider) {
    // Arguments follow the loader's constructor order: repository, cart store, mapper.
    return new MenuItemsLoader(
        menuItemRepositoryProvider.get(), cartDataProvider.get(), menuItemMapperProvider.get());
  }

  /**
   * Overload that takes ready-made dependencies and bypasses the providers.
   */
  public static MenuItemsLoader createMenuItemsLoader(
      MenuItemRepository menuItemRepository,
      CartDataStore cartDataStore,
      MenuItemMapper menuItemMapper) {
    return new MenuItemsLoader(menuItemRepository, cartDataStore, menuItemMapper);
  }
}
