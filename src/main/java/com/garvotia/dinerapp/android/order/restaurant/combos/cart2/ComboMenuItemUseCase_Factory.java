/*
 * Dagger factory for ComboMenuItemUseCase, built from a repository provider and a mapper provider.
 * get reads each provider once per call, so each call constructs a new use case. newInstance
 * builds one directly from ready dependencies.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.cart2;

import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.ComboMenuItemMapper;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.factory.MenuItemRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ComboMenuItemUseCase_Factory implements Factory<ComboMenuItemUseCase> {
  private Provider<MenuItemRepository> menuItemRepositoryProvider;

  private Provider<ComboMenuItemMapper> comboMapperProvider;

  public ComboMenuItemUseCase_Factory(Provider<MenuItemRepository> menuItemRepositoryProvider, Provider<ComboMenuItemMapper> comboMapperProvider) {
    this.menuItemRepositoryProvider = menuItemRepositoryProvider;
    this.comboMapperProvider = comboMapperProvider;
  }

  @Override
  public ComboMenuItemUseCase get() {
    return provideInstance(menuItemRepositoryProvider, comboMapperProvider);
  }

  public static ComboMenuItemUseCase provideInstance(Provider<MenuItemRepository> menuItemRepositoryProvider, Provider<ComboMenuItemMapper> comboMapperProvider) {
    // Argument order matches the constructor: repository first, then mapper.
    return new ComboMenuItemUseCase(menuItemRepositoryProvider.get(), comboMapperProvider.get());
  }

  public static ComboMenuItemUseCase newInstance(MenuItemRepository menuItemRepository, ComboMenuItemMapper comboMapper) {
    // Bypasses providers entirely and takes the two dependencies as given.
    return new ComboMenuItemUseCase(menuItemRepository, comboMapper);
  }
}
