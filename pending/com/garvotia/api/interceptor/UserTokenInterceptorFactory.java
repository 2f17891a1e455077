package com.garvotia.api.interceptor;

import com.garvotia.network.auth.HeaderInterceptor;
import com.garvotia.network.auth.NetworkComponent;
import com.garvotia.auth.token.TokenValidator;

import javax.a.a_2;

/**
 * The constructor only stores the three holders. Nothing is resolved until get or
 * createInterceptor runs.
 */
public final class UserTokenInterceptorFactory implements b.a.d_2 {
  private final a_2<HeaderInterceptor> requestHelperProvider;

  private final a_2<NetworkComponent> sessionStoreProvider;

  private final a_2<TokenValidator> tokenHelperProvider;

  public UserTokenInterceptorFactory(
      a_2<HeaderInterceptor> requestHelperProvider,
      a_2<NetworkComponent> sessionStoreProvider,
      a_2<TokenValidator> tokenHelperProvider) {  this.requestHelperProvider = requestHelperProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.tokenHelperProvider = tokenHelperProvider;
  }

  @Override
  public Object get() {
    return createInterceptor();
  }

  public UserTokenInterceptor createInterceptor() {
    return provideInstance(requestHelperProvider, sessionStoreProvider, tokenHelperProvider);
  }

  /**
   * Calls get on each holder and builds a new interceptor on every call; nothing is cached here.
   */
  public static UserTokenInterceptor provideInstance(
      a_2<HeaderInterceptor> requestHelperProvider,
      a_2<NetworkComponent> sessionStoreProvider,
      a_2<TokenValidator> tokenHelperProvider) {     return new UserTokenInterceptor(requestHelperProvider.get(), sessionStoreProvider.get(), tokenHelperProvider.get());
  }

  public static UserTokenInterceptorFactory create(
      a_2<HeaderInterceptor> requestHelperProvider,
      a_2<NetworkComponent> sessionStoreProvider,
      a_2<TokenValidator> tokenHelperProvider) {     return new UserTokenInterceptorFactory(requestHelperProvider, sessionStoreProvider, tokenHelperProvider);
  }
}
