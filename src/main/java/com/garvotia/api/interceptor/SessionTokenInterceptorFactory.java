/*
 * Builds SessionTokenInterceptor instances for the dagger.internal.Factory contract from providers
 * of the request helper and the session. Each call to get, createInterceptor or provideInstance
 * reads both providers and constructs a new interceptor; create wraps the two providers in a new
 * factory.
 */
package com.garvotia.api.interceptor;

import com.garvotia.network.auth.HeaderInterceptor;
import com.garvotia.network.auth.NetworkComponent;

import javax.inject.Provider;

public final class SessionTokenInterceptorFactory implements dagger.internal.Factory {
  private final Provider<HeaderInterceptor> requestHelperProvider;

  private final Provider<NetworkComponent> sessionProvider;

  public SessionTokenInterceptorFactory(
      Provider<HeaderInterceptor> requestHelperProvider,
      Provider<NetworkComponent> sessionProvider) {  this.requestHelperProvider = requestHelperProvider;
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
   * Provider order matches the interceptor constructor: request helper first, session second.
   */
  public static SessionTokenInterceptor provideInstance(
      Provider<HeaderInterceptor> requestHelperProvider,
      Provider<NetworkComponent> sessionProvider) {     return new SessionTokenInterceptor(requestHelperProvider.get(), sessionProvider.get());
  }

  public static SessionTokenInterceptorFactory create(
      Provider<HeaderInterceptor> requestHelperProvider,
      Provider<NetworkComponent> sessionProvider) {     return new SessionTokenInterceptorFactory(requestHelperProvider, sessionProvider);
  }
}
