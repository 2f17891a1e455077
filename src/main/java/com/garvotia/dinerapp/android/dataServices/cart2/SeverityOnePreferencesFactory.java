/*
 * Dagger factory for SeverityOnePreferences, which needs both a PreferenceCache and a
 * CacheManager. get and the static provide resolve both providers each time and build a new
 * instance. newInstance builds from values already in hand, and create only wraps the providers.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SeverityOnePreferencesFactory implements Factory<SeverityOnePreferences> {
  private final Provider<PreferenceCache> preferences;
  private final Provider<CacheManager> rxStore;

  public SeverityOnePreferencesFactory(Provider<PreferenceCache> preferences, Provider<CacheManager> rxStore) {
    this.preferences = preferences;
    this.rxStore = rxStore;
  }

  @Override
  public SeverityOnePreferences get() {
    return provide(preferences, rxStore);
  }

  public static SeverityOnePreferencesFactory create(Provider<PreferenceCache> preferences, Provider<CacheManager> rxStore) {
    return new SeverityOnePreferencesFactory(preferences, rxStore);
  }

  public static SeverityOnePreferences provide(Provider<PreferenceCache> preferences, Provider<CacheManager> rxStore) {
    // The factory keeps no instance, so two get calls return two separate SeverityOnePreferences.
    return new SeverityOnePreferences(preferences.get(), rxStore.get());
  }

  public static SeverityOnePreferences newInstance(PreferenceCache preferences, CacheManager rxStore) {
    return new SeverityOnePreferences(preferences, rxStore);
  }
}
