/*
 * Dagger Factory that builds MenuItemRepository from three Providers. get passes the Providers to
 * provideInstance, which resolves each one and constructs a new repository, so every get call
 * yields a fresh instance. create wraps the Providers into a factory, and newInstance builds
 * directly from dependencies already in hand.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.factory;

import dagger.internal.Factory;

import com.garvotia.client.request.ApiClient;
import com.garvotia.dinerapp.android.errors.ErrorMapperFactory;
import com.garvotia.dinerapp.android.experiments.FlagResolver;

import javax.inject.Provider;

public final class MenuItemRepositoryFactory implements Factory<MenuItemRepository> {
  private final Provider<FlagResolver> flagResolverProvider;

  private final Provider<ApiClient> apiServiceProvider;

  private final Provider<ErrorMapperFactory> errorMapperFactoryProvider;

  public MenuItemRepositoryFactory(Provider<FlagResolver> flagResolverProvider,
      Provider<ApiClient> apiServiceProvider,
      Provider<ErrorMapperFactory> errorMapperFactoryProvider) {
    this.flagResolverProvider = flagResolverProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.errorMapperFactoryProvider = errorMapperFactoryProvider;
  }

  @Override
  public MenuItemRepository get() {
    // Delegates to provideInstance, so get and the static path share one construction route.
    return provideInstance(flagResolverProvider, apiServiceProvider, errorMapperFactoryProvider);
  }

  public static MenuItemRepository provideInstance(Provider<FlagResolver> flagResolverProvider,
      Provider<ApiClient> apiServiceProvider,
      Provider<ErrorMapperFactory> errorMapperFactoryProvider) {
    // Resolves each Provider once, in constructor argument order. If any Provider throws, no
    // repository is created.
    return new MenuItemRepository(flagResolverProvider.get(), apiServiceProvider.get(), errorMapperFactoryProvider.get());
  }

  public static MenuItemRepositoryFactory create(Provider<FlagResolver> flagResolverProvider,
      Provider<ApiClient> apiServiceProvider,
      Provider<ErrorMapperFactory> errorMapperFactoryProvider) {
    return new MenuItemRepositoryFactory(flagResolverProvider, apiServiceProvider, errorMapperFactoryProvider);
  }

  /**
   * For callers that already hold the dependencies themselves rather than Providers.
   */
  public static MenuItemRepository newInstance(FlagResolver flagResolver, ApiClient apiService,
      ErrorMapperFactory errorMapperFactory) {
    return new MenuItemRepository(flagResolver, apiService, errorMapperFactory);
  }
}
