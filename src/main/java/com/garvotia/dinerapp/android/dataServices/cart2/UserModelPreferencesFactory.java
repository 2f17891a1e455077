/*
 * Dagger factory for UserModelPreferences with three ways to build one. get and the static provide
 * resolve a Provider of PreferenceCache on each call, newInstance takes a cache directly, and
 * create only wraps the provider in a factory.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserModelPreferencesFactory implements Factory<UserModelPreferences> {
  private final Provider<PreferenceCache> store;

  @Override
  public UserModelPreferences get() {
    return provide(store);
  }

  public static UserModelPreferences provide(Provider<PreferenceCache> store) {
    return new UserModelPreferences(store.get());
  }

  public UserModelPreferencesFactory(Provider<PreferenceCache> store) {
    this.store = store;
  }

  public static UserModelPreferencesFactory create(Provider<PreferenceCache> store) {
    return new UserModelPreferencesFactory(store);
  }

  public static UserModelPreferences newInstance(PreferenceCache store) {
    return new UserModelPreferences(store);
  }
}
