/*
 * Builds AuthHeaderInterceptor instances for the dagger.internal.Factory contract from three
 * javax.inject providers. get and createInterceptor both delegate to the static provideInstance,
 * which reads each provider once per build, so every call yields a new interceptor; create wraps
 * the providers in a new factory.
 */
package com.garvotia.api.interceptor;

import com.garvotia.network.auth.HeaderInterceptor;
import com.garvotia.api.token.TokenProvider;
import com.garvotia.api.token.TokenUpdater;

import javax.inject.Provider;

public final class AuthHeaderInterceptorFactory implements dagger.internal.Factory {
  private final Provider<HeaderInterceptor> requestHelperProvider;

  private final Provider<TokenProvider> tokenProviderProvider;

  private final Provider<TokenUpdater> tokenUpdaterProvider;

  public AuthHeaderInterceptorFactory(
      Provider<HeaderInterceptor> requestHelperProvider,
      Provider<TokenProvider> tokenProviderProvider,
      Provider<TokenUpdater> tokenUpdaterProvider) {  this.requestHelperProvider = requestHelperProvider;
    this.tokenProviderProvider = tokenProviderProvider;
    this.tokenUpdaterProvider = tokenUpdaterProvider;
  }

  /**
   * Returns Object because the Factory interface is implemented as a raw type; callers that need
   * the concrete type use createInterceptor.
   */
  @Override
  public Object get() {
    return createInterceptor();
  }

  public AuthHeaderInterceptor createInterceptor() {
    return provideInstance(requestHelperProvider, tokenProviderProvider, tokenUpdaterProvider);
  }

  /**
   * Providers are read in constructor order: request helper, token provider, then token updater.
   */
  public static AuthHeaderInterceptor provideInstance(
      Provider<HeaderInterceptor> requestHelperProvider,
      Provider<TokenProvider> tokenProviderProvider,
      Provider<TokenUpdater> tokenUpdaterProvider) {     return new AuthHeaderInterceptor(requestHelperProvider.get(), tokenProviderProvider.get(), tokenUpdaterProvider.get());
  }

  public static AuthHeaderInterceptorFactory create(
      Provider<HeaderInterceptor> requestHelperProvider,
      Provider<TokenProvider> tokenProviderProvider,
      Provider<TokenUpdater> tokenUpdaterProvider) {     return new AuthHeaderInterceptorFactory(requestHelperProvider, tokenProviderProvider, tokenUpdaterProvider);
  }
}
