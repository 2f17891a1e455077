package com.garvotia.client.request;

import b.a.d_2;
import com.garvotia.network.service.AuthApi;
import com.garvotia.config.Configuration;

import javax.a.a_2;

/**
 * Builds a new MenuRequests per get(). Provider order is configuration, then AuthApi, then
 * PreferenceStore, matching the MenuRequests constructor.
 */
public final class MenuRequestsProvider implements d_2 {
  private final a_2<Configuration> configProvider;

  private final a_2<AuthApi> authApiProvider;

  private final a_2<PreferenceStore> sessionSourceProvider;

  @Override
  public Object get() {
    return createInstance();
  }

  public MenuRequestsProvider(a_2<Configuration> paramProvider1,
      a_2<AuthApi> paramProvider2, a_2<PreferenceStore> paramProvider3) {
    this.configProvider = paramProvider1;
    this.authApiProvider = paramProvider2;
    this.sessionSourceProvider = paramProvider3;
  }

  public MenuRequests createInstance() {
    return provide(this.configProvider, this.authApiProvider, this.sessionSourceProvider);
  }

  /**
   * Each provider's get() is called once per MenuRequests built.
   */
  public static MenuRequests provide(a_2<Configuration> paramProvider1,
      a_2<AuthApi> paramProvider2, a_2<PreferenceStore> paramProvider3) {
    return new MenuRequests(paramProvider1.get(), paramProvider2.get(), paramProvider3.get());
  }

  public static MenuRequestsProvider create(a_2<Configuration> paramProvider1,
      a_2<AuthApi> paramProvider2, a_2<PreferenceStore> paramProvider3) {
    return new MenuRequestsProvider(paramProvider1, paramProvider2, paramProvider3);
  }
}
