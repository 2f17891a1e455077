/*
 * Dagger factory for FlagPreferences. create wraps a Provider of PreferenceCache, and get hands it
 * to the static provide, which resolves the provider and builds a new FlagPreferences on every
 * call.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FlagPreferencesFactory implements Factory<FlagPreferences> {
  private final Provider<PreferenceCache> preferences;

  public FlagPreferencesFactory(Provider<PreferenceCache> preferences) {
    this.preferences = preferences;
  }

  @Override
  public FlagPreferences get() {
    return provide(preferences);
  }

  public static FlagPreferencesFactory create(Provider<PreferenceCache> preferences) {
    return new FlagPreferencesFactory(preferences);
  }

  public static FlagPreferences provide(Provider<PreferenceCache> preferences) {
    return new FlagPreferences(preferences.get());
  }
}
