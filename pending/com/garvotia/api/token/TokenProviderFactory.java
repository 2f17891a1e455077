package com.garvotia.api.token;

import com.garvotia.config.Configuration;
import com.garvotia.network.auth.NetworkComponent;
import com.garvotia.network.service.AuthApi;
import com.garvotia.auth.token.TokenValidator;

import javax.a.a_2;

/**
 * The constructor only stores the five holders; none is resolved until a provider is built.
 */
public final class TokenProviderFactory implements b.a.d_2 {
  private final a_2<NetworkComponent> sessionProvider;

  private final a_2<AuthApi> apiProvider;

  private final a_2<Configuration> refreshApiProvider;

  private final a_2<TokenRefresher> refresherProvider;

  private final a_2<TokenValidator> tokenHelperProvider;

  /**
   * Arguments follow the TokenProvider constructor order. refreshApiProvider supplies the
   * Configuration.
   */
  public TokenProviderFactory(
      a_2<NetworkComponent> sessionProvider,
      a_2<AuthApi> apiProvider,
      a_2<Configuration> refreshApiProvider,
      a_2<TokenRefresher> refresherProvider,
      a_2<TokenValidator> tokenHelperProvider) {  this.sessionProvider = sessionProvider;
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
   * Each call creates a new TokenProvider and calls get on all five holders. Whether the parts are
   * shared depends on what those holders return.
   */
  public static TokenProvider provideInstance(
      a_2<NetworkComponent> sessionProvider,
      a_2<AuthApi> apiProvider,
      a_2<Configuration> refreshApiProvider,
      a_2<TokenRefresher> refresherProvider,
      a_2<TokenValidator> tokenHelperProvider) {     return new TokenProvider(sessionProvider.get(), apiProvider.get(), refreshApiProvider.get(), refresherProvider.get(), tokenHelperProvider.get());
  }

  public static TokenProviderFactory create(
      a_2<NetworkComponent> sessionProvider,
      a_2<AuthApi> apiProvider,
      a_2<Configuration> refreshApiProvider,
      a_2<TokenRefresher> refresherProvider,
      a_2<TokenValidator> tokenHelperProvider) {     return new TokenProviderFactory(sessionProvider, apiProvider, refreshApiProvider, refresherProvider, tokenHelperProvider);
  }
}
