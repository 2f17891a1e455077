/*
 * Factory for ConfigRequests that keeps four providers, for Configuration, ReservedApi,
 * PreferenceStore and Gson. get delegates to createInstance, which delegates to the static
 * provide, and provide reads each provider once and passes the results to the ConfigRequests
 * constructor, so each call yields a new instance. create is a static form of the constructor.
 */
package com.garvotia.client.request;

import dagger.internal.Factory;
import com.google.gson.Gson;
import com.garvotia.network.service.ReservedApi;
import com.garvotia.config.Configuration;

import javax.inject.Provider;

public final class ConfigRequestsProvider implements Factory {
  private final Provider<Configuration> configProvider;

  private final Provider<ReservedApi> reservedApiProvider;

  private final Provider<PreferenceStore> sessionSourceProvider;

  private final Provider<Gson> gsonProvider;

  @Override
  public Object get() {
    return createInstance();
  }

  /**
   * The parameter order (configuration, ReservedApi, store, Gson) matches the fields and the
   * ConfigRequests constructor; because all four Provider types differ, a mismatched order fails
   * to compile rather than wiring the wrong value.
   */
  public ConfigRequestsProvider(Provider<Configuration> paramProvider1,
      Provider<ReservedApi> paramProvider2, Provider<PreferenceStore> paramProvider3,
      Provider<Gson> paramProvider4) {
    this.configProvider = paramProvider1;
    this.reservedApiProvider = paramProvider2;
    this.sessionSourceProvider = paramProvider3;
    this.gsonProvider = paramProvider4;
  }

  public ConfigRequests createInstance() {
    return provide(this.configProvider, this.reservedApiProvider, this.sessionSourceProvider, this.gsonProvider);
  }

  public static ConfigRequests provide(Provider<Configuration> paramProvider1,
      Provider<ReservedApi> paramProvider2, Provider<PreferenceStore> paramProvider3,
      Provider<Gson> paramProvider4) {
    return new ConfigRequests(paramProvider1.get(), paramProvider2.get(), paramProvider3.get(), paramProvider4.get());
  }

  public static ConfigRequestsProvider create(Provider<Configuration> paramProvider1,
      Provider<ReservedApi> paramProvider2, Provider<PreferenceStore> paramProvider3,
      Provider<Gson> paramProvider4) {
    return new ConfigRequestsProvider(paramProvider1, paramProvider2, paramProvider3, paramProvider4);
  }
}
