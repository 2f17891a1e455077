/*
 * Builds TokenProvider instances for the dagger.internal.Factory contract from five javax.inject
 * providers: session store, auth API, configuration, TokenRefresher and token validator. get and
 * createProvider both go through the static provideInstance, which reads every provider once and
 * constructs a new TokenProvider each time; create wraps the providers in a new factory.
 * provideInstance can reach TokenProvider's package-private constructor only because this factory
 * shares its package.
 */
package com.garvotia.api.token;

import com.garvotia.config.Configuration;
import com.garvotia.network.auth.NetworkComponent;
import com.garvotia.network.service.AuthApi;
import com.garvotia.auth.token.TokenValidator;

import javax.inject.Provider;

public final class TokenProviderFactory implements dagger.internal.Factory {
  private final Provider<NetworkComponent> sessionProvider;

  private final Provider<AuthApi> apiProvider;

  private final Provider<Configuration> refreshApiProvider;

  private final Provider<TokenRefresher> refresherProvider;

  private final Provider<TokenValidator> tokenHelperProvider;

  public TokenProviderFactory(
      Provider<NetworkComponent> sessionProvider,
      Provider<AuthApi> apiProvider,
      Provider<Configuration> refreshApiProvider,
      Provider<TokenRefresher> refresherProvider,
      Provider<TokenValidator> tokenHelperProvider) {  this.sessionProvider = sessionProvider;
    this.apiProvider = apiProvider;
    this.refreshApiProvider = refreshApiProvider;
    this.refresherProvider = refresherProvider;
    this.tokenHelperProvider = tokenHelperProvider;
  }

  @Override
  public Object get() {
    return createProvider();
  }

  public TokenProvider createProvider() {
    return provideInstance(sessionProvider, apiProvider, refreshApiProvider, refresherProvider, tokenHelperProvider);
  }

  /**
   * Argument order must match the constructor: session, API, configuration, refresher, validator;
   * since all five types differ, a swap fails to compile.
   */
  public static TokenProvider provideInstance(
      Provider<NetworkComponent> sessionProvider,
      Provider<AuthApi> apiProvider,
      Provider<Configuration> refreshApiProvider,
      Provider<TokenRefresher> refresherProvider,
      Provider<TokenValidator> tokenHelperProvider) {     return new TokenProvider(sessionProvider.get(), apiProvider.get(), refreshApiProvider.get(), refresherProvider.get(), tokenHelperProvider.get());
  }

  public static TokenProviderFactory create(
      Provider<NetworkComponent> sessionProvider,
      Provider<AuthApi> apiProvider,
      Provider<Configuration> refreshApiProvider,
      Provider<TokenRefresher> refresherProvider,
      Provider<TokenValidator> tokenHelperProvider) {     return new TokenProviderFactory(sessionProvider, apiProvider, refreshApiProvider, refresherProvider, tokenHelperProvider);
  }
}
