/*
 * Factory for ApiRepository that holds one provider each for DinerApi, Configuration and
 * PreferenceStore. get delegates to createInstance, which delegates to the static provide, so
 * every path reads the providers at call time and constructs a new repository on each call.
 */
package com.garvotia.client.request;

import dagger.internal.Factory;
import com.garvotia.network.service.DinerApi;
import com.garvotia.config.Configuration;

import javax.inject.Provider;

public final class ApiRepositoryProvider implements Factory {
  private final Provider<DinerApi> dinerApiProvider;

  private final Provider<Configuration> configProvider;

  private final Provider<PreferenceStore> sessionSourceProvider;

  @Override
  public Object get() {
    return createInstance();
  }

  public ApiRepositoryProvider(Provider<DinerApi> paramProvider1,
      Provider<Configuration> paramProvider2, Provider<PreferenceStore> paramProvider3) {
    this.dinerApiProvider = paramProvider1;
    this.configProvider = paramProvider2;
    this.sessionSourceProvider = paramProvider3;
  }

  public ApiRepository createInstance() {
    return provide(this.dinerApiProvider, this.configProvider, this.sessionSourceProvider);
  }

  /**
   * Provider order must stay DinerApi, Configuration, PreferenceStore to match the package-private
   * ApiRepository constructor.
   */
  public static ApiRepository provide(Provider<DinerApi> paramProvider1,
      Provider<Configuration> paramProvider2, Provider<PreferenceStore> paramProvider3) {
    return new ApiRepository(paramProvider1.get(), paramProvider2.get(), paramProvider3.get());
  }

  /**
   * Static form of the constructor, with no extra checks.
   */
  public static ApiRepositoryProvider create(Provider<DinerApi> paramProvider1,
      Provider<Configuration> paramProvider2, Provider<PreferenceStore> paramProvider3) {
    return new ApiRepositoryProvider(paramProvider1, paramProvider2, paramProvider3);
  }
}
