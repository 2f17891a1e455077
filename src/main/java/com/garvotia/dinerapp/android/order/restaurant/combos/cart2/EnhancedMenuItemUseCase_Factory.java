/*
 * Dagger factory for EnhancedMenuItemUseCase, taking repository and mapper providers. get pulls
 * one value from each provider per call and builds a new use case through provideInstance. create
 * only wraps the providers in a factory and builds nothing until get is called.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.cart2;

import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.EnhancedMenuItemMapper;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.factory.MenuItemRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EnhancedMenuItemUseCase_Factory implements Factory<EnhancedMenuItemUseCase> {
  private final Provider<MenuItemRepository> menuItemRepositoryProvider;

  private final Provider<EnhancedMenuItemMapper> enhancedMapperProvider;

  public EnhancedMenuItemUseCase_Factory(Provider<MenuItemRepository> menuItemRepositoryProvider,
      Provider<EnhancedMenuItemMapper> enhancedMapperProvider) {
    this.menuItemRepositoryProvider = menuItemRepositoryProvider;
    this.enhancedMapperProvider = enhancedMapperProvider;
  }

  @Override
  public EnhancedMenuItemUseCase get() {
    // Each call goes through the providers again, so instances are not cached by this factory.
    return provideInstance(menuItemRepositoryProvider, enhancedMapperProvider);
  }

  public static EnhancedMenuItemUseCase provideInstance(
      Provider<MenuItemRepository> menuItemRepositoryProvider,
      Provider<EnhancedMenuItemMapper> enhancedMapperProvider) {
    // Provider order matches the constructor: repository, then mapper.
    return new EnhancedMenuItemUseCase(menuItemRepositoryProvider.get(), enhancedMapperProvider.get());
  }

  public static EnhancedMenuItemUseCase_Factory create(
      Provider<MenuItemRepository> menuItemRepositoryProvider,
      Provider<EnhancedMenuItemMapper> enhancedMapperProvider) {
    // No provider is queried here; lookups wait until get runs.
    return new EnhancedMenuItemUseCase_Factory(menuItemRepositoryProvider, enhancedMapperProvider);
  }
}
