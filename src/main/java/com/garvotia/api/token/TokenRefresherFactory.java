/*
 * Builds TokenRefresher instances for the dagger.internal.Factory contract from providers of the
 * auth API, the configuration and the token validator. get, createRefresher and provideInstance
 * each read all three providers and construct a new refresher; being in the same package lets them
 * call TokenRefresher's package-private constructor.
 */
package com.garvotia.api.token;

import com.garvotia.config.Configuration;
import com.garvotia.network.service.AuthApi;
import com.garvotia.auth.token.TokenValidator;

import javax.inject.Provider;

public final class TokenRefresherFactory implements dagger.internal.Factory {
  private final Provider<AuthApi> apiProvider;

  private final Provider<Configuration> refreshApiProvider;

  private final Provider<TokenValidator> tokenHelperProvider;

  public TokenRefresherFactory(
      Provider<AuthApi> apiProvider,
      Provider<Configuration> refreshApiProvider,
      Provider<TokenValidator> tokenHelperProvider) {  this.apiProvider = apiProvider;
    this.refreshApiProvider = refreshApiProvider;
    this.tokenHelperProvider = tokenHelperProvider;
  }

  @Override
  public Object get() {
    return createRefresher();
  }

  public TokenRefresher createRefresher() {
    return provideInstance(apiProvider, refreshApiProvider, tokenHelperProvider);
  }

  /**
   * Providers are read in constructor order: API, configuration, then validator.
   */
  public static TokenRefresher provideInstance(
      Provider<AuthApi> apiProvider,
      Provider<Configuration> refreshApiProvider,
      Provider<TokenValidator> tokenHelperProvider) {     return new TokenRefresher(apiProvider.get(), refreshApiProvider.get(), tokenHelperProvider.get());
  }

  public static TokenRefresherFactory create(
      Provider<AuthApi> apiProvider,
      Provider<Configuration> refreshApiProvider,
      Provider<TokenValidator> tokenHelperProvider) {     return new TokenRefresherFactory(apiProvider, refreshApiProvider, tokenHelperProvider);
  }
}
