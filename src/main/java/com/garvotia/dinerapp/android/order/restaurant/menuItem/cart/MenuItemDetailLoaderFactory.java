/*
 * Dagger factory for MenuItemDetailLoader, built from a menu item repository provider and a mapper
 * provider. get and newInstance call the provider-taking static overload, which resolves both
 * providers on every call, so each call returns a new loader.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.cart;

import com.garvotia.dinerapp.android.order.restaurant.menuItem.factory.MenuItemRepository;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.mapper.MenuItemMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuItemDetailLoaderFactory implements Factory {
  /**
   * Providers stay unresolved until a loader is built.
   */
  private Provider<MenuItemRepository> menuItemRepositoryProvider;

  private Provider<MenuItemMapper> menuItemMapperProvider;

  public MenuItemDetailLoaderFactory(
      Provider<MenuItemRepository> menuItemRepositoryProvider,
      Provider<MenuItemMapper> menuItemMapperProvider) {
    this.menuItemRepositoryProvider = menuItemRepositoryProvider;
    this.menuItemMapperProvider = menuItemMapperProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public MenuItemDetailLoader newInstance() {
    return createMenuItemDetailLoader(menuItemRepositoryProvider, menuItemMapperProvider);
  }

  public static MenuItemDetailLoader createMenuItemDetailLoader(
      Provider<MenuItemRepository> menuItemRepositoryProvider,
      Provider<MenuItemMapper> menuItemMapperProvider) {
    return new MenuItemDetailLoader(
        menuItemRepositoryProvider.get(), menuItemMapperProvider.get());
  }

  /**
   * Builds the loader from instances the caller already holds, without going through the
   * providers.
   */
  public static MenuItemDetailLoader createMenuItemDetailLoader(
      MenuItemRepository menuItemRepository, MenuItemMapper menuItemMapper) {
    return new MenuItemDetailLoader(menuItemRepository, menuItemMapper);
  }
}
