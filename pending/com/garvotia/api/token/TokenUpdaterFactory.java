package com.garvotia.api.token;

import com.garvotia.network.auth.NetworkComponent;

import javax.a.a_2;

/**
 * The constructor only stores the two holders; neither is resolved until an updater is built.
 */
public final class TokenUpdaterFactory implements b.a.d_2 {
  private final a_2<NetworkComponent> sessionProvider;

  private final a_2<TokenRefresher> refresherProvider;

  public TokenUpdaterFactory(
      a_2<NetworkComponent> sessionProvider,
      a_2<TokenRefresher> refresherProvider) {  this.sessionProvider = sessionProvider;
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
   * Each call creates a new TokenUpdater and calls get on both holders; nothing is cached here.
   */
  public static TokenUpdater provideInstance(
      a_2<NetworkComponent> sessionProvider,
      a_2<TokenRefresher> refresherProvider) {     return new TokenUpdater(sessionProvider.get(), refresherProvider.get());
  }

  public static TokenUpdaterFactory create(
      a_2<NetworkComponent> sessionProvider,
      a_2<TokenRefresher> refresherProvider) {     return new TokenUpdaterFactory(sessionProvider, refresherProvider);
  }
}
