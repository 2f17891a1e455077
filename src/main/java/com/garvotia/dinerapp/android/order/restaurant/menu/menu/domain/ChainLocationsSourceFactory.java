/*
 * Dagger factory for ChainLocationsSource. get goes through createSource to createFromProviders,
 * which asks each provider for a value on every call and builds a new source from them.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain;

import com.garvotia.dinerapp.android.order.restaurant.menu.menu.loader.MenuResultLoader;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChainLocationsSourceFactory implements Factory<ChainLocationsSource> {

  private Provider<MenuResultLoader> repositoryProvider;

  private Provider<ChainLocationMapper> mapperProvider;

  public ChainLocationsSourceFactory(
      Provider<MenuResultLoader> repositoryProvider, Provider<ChainLocationMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  public ChainLocationsSource createSource() {
    return createFromProviders(repositoryProvider, mapperProvider);
  }

  /**
   * Static path for callers that hold providers. Whether the repository and mapper are shared
   * between sources depends on those providers.
   */
  public static ChainLocationsSource createFromProviders(
      javax.inject.Provider<com.garvotia.dinerapp.android.order.restaurant.menu.menu.loader.MenuResultLoader> repositoryProvider,
      javax.inject.Provider<com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.ChainLocationMapper> mapperProvider) {
    return new ChainLocationsSource(repositoryProvider.get(), mapperProvider.get());
  }

  /**
   * Builds a source straight from ready instances, with no provider lookup.
   */
  public static ChainLocationsSource createFromDependencies(
      MenuResultLoader repository, ChainLocationMapper mapper) {
    return new ChainLocationsSource(repository, mapper);
  }

  @Override
  public ChainLocationsSource get() {
    return createSource();
  }
}
