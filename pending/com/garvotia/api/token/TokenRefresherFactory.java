package com.garvotia.api.token;

import com.garvotia.config.Configuration;
import com.garvotia.network.service.AuthApi;
import com.garvotia.auth.token.TokenValidator;

import javax.a.a_2;

/**
 * The constructor only stores the three holders; none is resolved until a refresher is built.
 */
public final class TokenRefresherFactory implements b.a.d_2 {
  private final a_2<AuthApi> apiProvider;

  private final a_2<Configuration> refreshApiProvider;

  private final a_2<TokenValidator> tokenHelperProvider;

  public TokenRefresherFactory(
      a_2<AuthApi> apiProvider,
      a_2<Configuration> refreshApiProvider,
      a_2<TokenValidator> tokenHelperProvider) {  this.apiProvider = apiProvider;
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
   * Each call creates a new TokenRefresher and calls get on every holder; nothing is cached here.
   */
  public static TokenRefresher provideInstance(
      a_2<AuthApi> apiProvider,
      a_2<Configuration> refreshApiProvider,
      a_2<TokenValidator> tokenHelperProvider) {     return new TokenRefresher(apiProvider.get(), refreshApiProvider.get(), tokenHelperProvider.get());
  }

  public static TokenRefresherFactory create(
      a_2<AuthApi> apiProvider,
      a_2<Configuration> refreshApiProvider,
      a_2<TokenValidator> tokenHelperProvider) {     return new TokenRefresherFactory(apiProvider, refreshApiProvider, tokenHelperProvider);
  }
}
