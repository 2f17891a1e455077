/*
 * Dagger factory for MenuItemsSearcher: get and create resolve a MenuCategoryFilter from the held
 * provider on every call and build a new searcher, while the static methods let callers supply a
 * provider or a ready filter directly.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuItemsSearcherFactory implements Factory {
  private Provider<MenuCategoryFilter> serviceProvider;

  public MenuItemsSearcherFactory(Provider<MenuCategoryFilter> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    return create();
  }

  public MenuItemsSearcher create() {
    return createFromProvider(serviceProvider);
  }

  public static MenuItemsSearcher createFromProvider(Provider<MenuCategoryFilter> serviceProvider) {
    return newInstance(serviceProvider.get());
  }

  public static MenuItemsSearcher newInstance(MenuCategoryFilter availabilityFilter) {
    return new MenuItemsSearcher(availabilityFilter);
  }
}
