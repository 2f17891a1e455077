/*
 * Builds ConfigLoader objects from a ChatRoutingApi provider held in the field newInstance; get,
 * createInstance and provide read that provider on each call and return a new ConfigLoader every
 * time.
 */
package com.garvotia.client.request;

import dagger.internal.Factory;
import com.garvotia.network.service.ChatRoutingApi;

import javax.inject.Provider;

public final class UserSessionProvider implements Factory {
  private final Provider<ChatRoutingApi> newInstance;

  @Override
  public Object get() {
    return createInstance();
  }

  public UserSessionProvider(Provider<ChatRoutingApi> paramProvider) {
    this.newInstance = paramProvider;
  }

  public ConfigLoader createInstance() {
    return provide(this.newInstance);
  }

  /**
   * The ChatRoutingApi is read from the provider at the moment of each call.
   */
  public static ConfigLoader provide(Provider<ChatRoutingApi> paramProvider) {
    return new ConfigLoader(paramProvider.get());
  }

  public static UserSessionProvider create(Provider<ChatRoutingApi> paramProvider) {
    return new UserSessionProvider(paramProvider);
  }
}
