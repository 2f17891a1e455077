package com.garvotia.api.interceptor;

import com.garvotia.network.auth.HeaderInterceptor;
import com.garvotia.network.auth.NetworkComponent;

import javax.a.a_2;

/**
 * Stores the two holders; they are resolved only when an interceptor is built.
 */
public final class SessionTokenInterceptorFactory implements b.a.d_2 {
  private final a_2<HeaderInterceptor> requestHelperProvider;

  private final a_2<NetworkComponent> sessionProvider;

  public SessionTokenInterceptorFactory(
      a_2<HeaderInterceptor> requestHelperProvider,
      a_2<NetworkComponent> sessionProvider) {  this.requestHelperProvider = requestHelperProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public Object get() {
    return createInterceptor();
  }

  public SessionTokenInterceptor createInterceptor() {
    return provideInstance(requestHelperProvider, sessionProvider);
  }

  /**
   * Each call builds a new SessionTokenInterceptor from fresh get calls on both holders, and no
   * instance is kept.
   */
  public static SessionTokenInterceptor provideInstance(
      a_2<HeaderInterceptor> requestHelperProvider,
      a_2<NetworkComponent> sessionProvider) {     return new SessionTokenInterceptor(requestHelperProvider.get(), sessionProvider.get());
  }

  public static SessionTokenInterceptorFactory create(
      a_2<HeaderInterceptor> requestHelperProvider,
      a_2<NetworkComponent> sessionProvider) {     return new SessionTokenInterceptorFactory(requestHelperProvider, sessionProvider);
  }
}
