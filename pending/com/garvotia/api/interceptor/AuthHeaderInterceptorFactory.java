package com.garvotia.api.interceptor;

import com.garvotia.network.auth.HeaderInterceptor;
import com.garvotia.api.token.TokenProvider;
import com.garvotia.api.token.TokenUpdater;

import javax.a.a_2;

/**
 * The constructor only stores the three holders. Nothing is resolved until get or
 * createInterceptor runs.
 */
public final class AuthHeaderInterceptorFactory implements b.a.d_2 {
  private final a_2<HeaderInterceptor> requestHelperProvider;

  private final a_2<TokenProvider> tokenProviderProvider;

  private final a_2<TokenUpdater> tokenUpdaterProvider;

  public AuthHeaderInterceptorFactory(
      a_2<HeaderInterceptor> requestHelperProvider,
      a_2<TokenProvider> tokenProviderProvider,
      a_2<TokenUpdater> tokenUpdaterProvider) {  this.requestHelperProvider = requestHelperProvider;
    this.tokenProviderProvider = tokenProviderProvider;
    this.tokenUpdaterProvider = tokenUpdaterProvider;
  }

  /**
   * Returns the same thing as createInterceptor, typed as Object.
   */
  @Override
  public Object get() {
    return createInterceptor();
  }

  public AuthHeaderInterceptor createInterceptor() {
    return provideInstance(requestHelperProvider, tokenProviderProvider, tokenUpdaterProvider);
  }

  /**
   * Calls get on each holder and builds a new interceptor on every call; nothing is cached here.
   */
  public static AuthHeaderInterceptor provideInstance(
      a_2<HeaderInterceptor> requestHelperProvider,
      a_2<TokenProvider> tokenProviderProvider,
      a_2<TokenUpdater> tokenUpdaterProvider) {     return new AuthHeaderInterceptor(requestHelperProvider.get(), tokenProviderProvider.get(), tokenUpdaterProvider.get());
  }

  public static AuthHeaderInterceptorFactory create(
      a_2<HeaderInterceptor> requestHelperProvider,
      a_2<TokenProvider> tokenProviderProvider,
      a_2<TokenUpdater> tokenUpdaterProvider) {     return new AuthHeaderInterceptorFactory(requestHelperProvider, tokenProviderProvider, tokenUpdaterProvider);
  }
}
