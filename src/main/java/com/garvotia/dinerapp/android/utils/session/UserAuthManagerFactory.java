/*
 * Dagger factory that creates a new UserAuthManager on every get. It pulls the preferences and the
 * logging AnalyticsTracker from their providers at that moment, not when the factory is built.
 */
package com.garvotia.dinerapp.android.utils.session;

import com.garvotia.dinerapp.android.dataServices.cart2.UserAuthPreferences;
import com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAuthManagerFactory implements Factory {
  private final Provider<UserAuthPreferences> sessionStoreProvider;

  private final Provider<AnalyticsTracker> eventLoggerProvider;

  public UserAuthManagerFactory(Provider<UserAuthPreferences> sessionStoreProvider, Provider<AnalyticsTracker> eventLoggerProvider) {
    this.sessionStoreProvider = sessionStoreProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public UserAuthManager createUserAuthManager() {
    return createUserAuthManager(sessionStoreProvider, eventLoggerProvider);
  }

  /**
   * Static path for callers holding only providers; it reaches the package-private constructor
   * from within the same package.
   */
  public static UserAuthManager createUserAuthManager(Provider<UserAuthPreferences> sessionStoreProvider, Provider<AnalyticsTracker> eventLoggerProvider) {
    return new UserAuthManager(sessionStoreProvider.get(), eventLoggerProvider.get());
  }

  public static UserAuthManagerFactory createFactory(Provider<UserAuthPreferences> sessionStoreProvider, Provider<AnalyticsTracker> eventLoggerProvider) {
    return new UserAuthManagerFactory(sessionStoreProvider, eventLoggerProvider);
  }

  /**
   * Factory is used as a raw type, so the manager comes back typed as Object.
   */
  @Override public Object get() {
    return createUserAuthManager();
  }
}
