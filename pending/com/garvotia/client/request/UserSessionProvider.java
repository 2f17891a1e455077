package com.garvotia.client.request;

import b.a.d_2;
import com.garvotia.network.service.ChatRoutingApi;

import javax.a.a_2;

/**
 * Creates a ConfigLoader from the ChatRoutingApi that paramProvider supplies. get() builds a new
 * one on each call, and nothing is cached here.
 */
public final class UserSessionProvider implements d_2 {
  private final a_2<ChatRoutingApi> newInstance;

  @Override
  public Object get() {
    return createInstance();
  }

  public UserSessionProvider(a_2<ChatRoutingApi> paramProvider) {
    this.newInstance = paramProvider;
  }

  public ConfigLoader createInstance() {
    return provide(this.newInstance);
  }

  public static ConfigLoader provide(a_2<ChatRoutingApi> paramProvider) {
    return new ConfigLoader(paramProvider.get());
  }

  public static UserSessionProvider create(a_2<ChatRoutingApi> paramProvider) {
    return new UserSessionProvider(paramProvider);
  }
}
