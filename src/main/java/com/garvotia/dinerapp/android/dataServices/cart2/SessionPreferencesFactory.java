/*
 * Dagger factory for SessionPreferences. create wraps a Provider of PreferenceCache, and each get
 * resolves it through the static provide and returns a new SessionPreferences.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionPreferencesFactory implements Factory<SessionPreferences> {
  private final Provider<PreferenceCache> preferences;

  public SessionPreferencesFactory(Provider<PreferenceCache> preferences) {
    this.preferences = preferences;
  }

  @Override
  public SessionPreferences get() {
    return provide(preferences);
  }

  public static SessionPreferencesFactory create(Provider<PreferenceCache> preferences) {
    return new SessionPreferencesFactory(preferences);
  }

  public static SessionPreferences provide(Provider<PreferenceCache> preferences) {
    // The cache is resolved only when an instance is built, not when the factory is created.
    return new SessionPreferences(preferences.get());
  }
}
