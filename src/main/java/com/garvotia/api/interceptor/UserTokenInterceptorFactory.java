/*
 * Builds UserTokenInterceptor instances for the dagger.internal.Factory contract from providers of
 * the request helper, the session store and the token validator. get and createInterceptor both go
 * through the static provideInstance, which reads each provider once and constructs a new
 * interceptor per call; create wraps the providers in a new factory.
 */
package com.garvotia.api.interceptor;

import com.garvotia.network.auth.HeaderInterceptor;
import com.garvotia.network.auth.NetworkComponent;
import com.garvotia.auth.token.TokenValidator;

import javax.inject.Provider;

public final class UserTokenInterceptorFactory implements dagger.internal.Factory {
  private final Provider<HeaderInterceptor> requestHelperProvider;

  private final Provider<NetworkComponent> sessionStoreProvider;

  private final Provider<TokenValidator> tokenHelperProvider;

  public UserTokenInterceptorFactory(
      Provider<HeaderInterceptor> requestHelperProvider,
      Provider<NetworkComponent> sessionStoreProvider,
      Provider<TokenValidator> tokenHelperProvider) {  this.requestHelperProvider = requestHelperProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.tokenHelperProvider = tokenHelperProvider;
  }

  /**
   * Returns Object because the Factory interface is implemented as a raw type; createInterceptor
   * gives the concrete type.
   */
  @Override
  public Object get() {
    return createInterceptor();
  }

  public UserTokenInterceptor createInterceptor() {
    return provideInstance(requestHelperProvider, sessionStoreProvider, tokenHelperProvider);
  }

  /**
   * Providers are read in constructor order: request helper, session store, then token validator.
   */
  public static UserTokenInterceptor provideInstance(
      Provider<HeaderInterceptor> requestHelperProvider,
      Provider<NetworkComponent> sessionStoreProvider,
      Provider<TokenValidator> tokenHelperProvider) {     return new UserTokenInterceptor(requestHelperProvider.get(), sessionStoreProvider.get(), tokenHelperProvider.get());
  }

  public static UserTokenInterceptorFactory create(
      Provider<HeaderInterceptor> requestHelperProvider,
      Provider<NetworkComponent> sessionStoreProvider,
      Provider<TokenValidator> tokenHelperProvider) {     return new UserTokenInterceptorFactory(requestHelperProvider, sessionStoreProvider, tokenHelperProvider);
  }
}
