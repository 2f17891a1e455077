/*
 * Factory for MenuRequests that keeps providers for Configuration, AuthApi and PreferenceStore.
 * get delegates to createInstance and then to the static provide, which reads all three providers
 * and builds a new MenuRequests per call, so repeated get calls never share an instance created
 * here. create is a static form of the constructor.
 */
package com.garvotia.client.request;

import dagger.internal.Factory;
import com.garvotia.network.service.AuthApi;
import com.garvotia.config.Configuration;

import javax.inject.Provider;

public final class MenuRequestsProvider implements Factory {
  private final Provider<Configuration> configProvider;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<PreferenceStore> sessionSourceProvider;

  @Override
  public Object get() {
    return createInstance();
  }

  public MenuRequestsProvider(Provider<Configuration> paramProvider1,
      Provider<AuthApi> paramProvider2, Provider<PreferenceStore> paramProvider3) {
    this.configProvider = paramProvider1;
    this.authApiProvider = paramProvider2;
    this.sessionSourceProvider = paramProvider3;
  }

  public MenuRequests createInstance() {
    return provide(this.configProvider, this.authApiProvider, this.sessionSourceProvider);
  }

  /**
   * Providers are read in parameter order, configuration first, to match the MenuRequests
   * constructor.
   */
  public static MenuRequests provide(Provider<Configuration> paramProvider1,
      Provider<AuthApi> paramProvider2, Provider<PreferenceStore> paramProvider3) {
    return new MenuRequests(paramProvider1.get(), paramProvider2.get(), paramProvider3.get());
  }

  public static MenuRequestsProvider create(Provider<Configuration> paramProvider1,
      Provider<AuthApi> paramProvider2, Provider<PreferenceStore> paramProvider3) {
    return new MenuRequestsProvider(paramProvider1, paramProvider2, paramProvider3);
  }
}
