/*
 * Dagger factory that builds a FirstRunPreferences either from a Provider of PreferenceCache,
 * resolved on each get, or directly from an existing cache through newInstance.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FirstRunPreferencesFactory implements Factory<FirstRunPreferences> {
  private Provider<PreferenceCache> store;

  public FirstRunPreferencesFactory(Provider<PreferenceCache> store) {
    this.store = store;
  }

  @Override
  public FirstRunPreferences get() {
    // Each call builds a new FirstRunPreferences wrapper.
    return provide(store);
  }

  public static FirstRunPreferences provide(Provider<PreferenceCache> store) {
    return new FirstRunPreferences(store.get());
  }

  public static FirstRunPreferences newInstance(PreferenceCache store) {
    return new FirstRunPreferences(store);
  }
}
