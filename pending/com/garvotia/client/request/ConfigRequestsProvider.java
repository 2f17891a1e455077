package com.garvotia.client.request;

import b.a.d_2;
import com.google.gson.Gson;
import com.garvotia.network.service.ReservedApi;
import com.garvotia.config.Configuration;

import javax.a.a_2;

/**
 * Builds a new ConfigRequests on each get(), reading all four providers at that time. Nothing is
 * cached here.
 */
public final class ConfigRequestsProvider implements d_2 {
  private final a_2<Configuration> configProvider;

  private final a_2<ReservedApi> reservedApiProvider;

  private final a_2<PreferenceStore> sessionSourceProvider;

  private final a_2<Gson> gsonProvider;

  @Override
  public Object get() {
    return createInstance();
  }

  public ConfigRequestsProvider(a_2<Configuration> paramProvider1,
      a_2<ReservedApi> paramProvider2, a_2<PreferenceStore> paramProvider3,
      a_2<Gson> paramProvider4) {
    this.configProvider = paramProvider1;
    this.reservedApiProvider = paramProvider2;
    this.sessionSourceProvider = paramProvider3;
    this.gsonProvider = paramProvider4;
  }

  public ConfigRequests createInstance() {
    return provide(this.configProvider, this.reservedApiProvider, this.sessionSourceProvider, this.gsonProvider);
  }

  /**
   * Parameter order must match the ConfigRequests constructor: configuration, ReservedApi,
   * PreferenceStore, Gson.
   */
  public static ConfigRequests provide(a_2<Configuration> paramProvider1,
      a_2<ReservedApi> paramProvider2, a_2<PreferenceStore> paramProvider3,
      a_2<Gson> paramProvider4) {
    return new ConfigRequests(paramProvider1.get(), paramProvider2.get(), paramProvider3.get(), paramProvider4.get());
  }

  public static ConfigRequestsProvider create(a_2<Configuration> paramProvider1,
      a_2<ReservedApi> paramProvider2, a_2<PreferenceStore> paramProvider3,
      a_2<Gson> paramProvider4) {
    return new ConfigRequestsProvider(paramProvider1, paramProvider2, paramProvider3, paramProvider4);
  }
}
