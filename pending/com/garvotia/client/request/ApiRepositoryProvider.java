package com.garvotia.client.request;

import b.a.d_2;
import com.garvotia.network.service.DinerApi;
import com.garvotia.config.Configuration;

import javax.a.a_2;

/**
 * Builds a new ApiRepository per get(). The order here is DinerApi, configuration,
 * PreferenceStore, unlike MenuRequestsProvider, which takes the configuration first.
 */
public final class ApiRepositoryProvider implements d_2 {
  private final a_2<DinerApi> dinerApiProvider;

  private final a_2<Configuration> configProvider;

  private final a_2<PreferenceStore> sessionSourceProvider;

  @Override
  public Object get() {
    return createInstance();
  }

  public ApiRepositoryProvider(a_2<DinerApi> paramProvider1,
      a_2<Configuration> paramProvider2, a_2<PreferenceStore> paramProvider3) {
    this.dinerApiProvider = paramProvider1;
    this.configProvider = paramProvider2;
    this.sessionSourceProvider = paramProvider3;
  }

  public ApiRepository createInstance() {
    return provide(this.dinerApiProvider, this.configProvider, this.sessionSourceProvider);
  }

  /**
   * All three providers are read once per built instance, at build time.
   */
  public static ApiRepository provide(a_2<DinerApi> paramProvider1,
      a_2<Configuration> paramProvider2, a_2<PreferenceStore> paramProvider3) {
    return new ApiRepository(paramProvider1.get(), paramProvider2.get(), paramProvider3.get());
  }

  public static ApiRepositoryProvider create(a_2<DinerApi> paramProvider1,
      a_2<Configuration> paramProvider2, a_2<PreferenceStore> paramProvider3) {
    return new ApiRepositoryProvider(paramProvider1, paramProvider2, paramProvider3);
  }
}
