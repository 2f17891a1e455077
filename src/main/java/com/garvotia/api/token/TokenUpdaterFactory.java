/*
 * Builds TokenUpdater instances for the dagger.internal.Factory contract from providers of the
 * session store and a TokenRefresher. get, createUpdater and provideInstance each read both
 * providers and construct a new updater; create wraps the providers in a new factory.
 */
package com.garvotia.api.token;

import com.garvotia.network.auth.NetworkComponent;

import javax.inject.Provider;

public final class TokenUpdaterFactory implements dagger.internal.Factory {
  private final Provider<NetworkComponent> sessionProvider;

  private final Provider<TokenRefresher> refresherProvider;

  public TokenUpdaterFactory(
      Provider<NetworkComponent> sessionProvider,
      Provider<TokenRefresher> refresherProvider) {  this.sessionProvider = sessionProvider;
    this.refresherProvider = refresherProvider;
  }

  @Override
  public Object get() {
    return createUpdater();
  }

  public TokenUpdater createUpdater() {
    return provideInstance(sessionProvider, refresherProvider);
  }

  /**
   * Providers are read in constructor order: session store first, refresher second.
   */
  public static TokenUpdater provideInstance(
      Provider<NetworkComponent> sessionProvider,
      Provider<TokenRefresher> refresherProvider) {     return new TokenUpdater(sessionProvider.get(), refresherProvider.get());
  }

  public static TokenUpdaterFactory create(
      Provider<NetworkComponent> sessionProvider,
      Provider<TokenRefresher> refresherProvider) {     return new TokenUpdaterFactory(sessionProvider, refresherProvider);
  }
}
