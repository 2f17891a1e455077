/*
 * Dagger factory for MenuLoader. get calls createLoader, which passes the stored providers to
 * createFromProviders. That method asks each provider for one value and builds a new MenuLoader,
 * so repeated get calls never return the same loader.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain;

import com.garvotia.dinerapp.android.order.restaurant.menu.menu.loader.RecommendationLoader;

import dagger.internal.Factory;

public final class MenuLoaderFactory implements Factory<MenuLoader> {

  private javax.inject.Provider<RecommendationLoader> menuRepositoryProvider;

  private javax.inject.Provider<MenuBuilder> collectionsBuilderProvider;

  public MenuLoaderFactory(
      javax.inject.Provider<RecommendationLoader> menuRepositoryProvider,
      javax.inject.Provider<MenuBuilder> collectionsBuilderProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.collectionsBuilderProvider = collectionsBuilderProvider;
  }

  public MenuLoader createLoader() {
    return createFromProviders(menuRepositoryProvider, collectionsBuilderProvider);
  }

  /**
   * Static path for callers holding providers. Whether the repository and builder are shared
   * between loaders depends on those providers.
   */
  public static com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.MenuLoader createFromProviders(
      javax.inject.Provider<com.garvotia.dinerapp.android.order.restaurant.menu.menu.loader.RecommendationLoader> menuRepositoryProvider,
      javax.inject.Provider<com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.MenuBuilder> collectionsBuilderProvider) {
    return new MenuLoader(menuRepositoryProvider.get(), collectionsBuilderProvider.get());
  }

  /**
   * Builds a loader from ready instances, with no provider lookup.
   */
  public static com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.MenuLoader createFromDependencies(
      com.garvotia.dinerapp.android.order.restaurant.menu.menu.loader.RecommendationLoader menuRepository,
      com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.MenuBuilder collectionsBuilder) {
    return new MenuLoader(menuRepository, collectionsBuilder);
  }

  @Override
  public MenuLoader get() {
    return createLoader();
  }
}
