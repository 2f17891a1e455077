/*
 * Dagger factory for UserAuthPreferences that holds Providers for the PreferenceCache and the
 * CacheManager. create only wraps them; get goes through the static provide, which resolves both
 * providers and builds a new UserAuthPreferences on each call.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserAuthPreferencesFactory implements Factory<UserAuthPreferences> {
  private final Provider<PreferenceCache> store;

  private final Provider<CacheManager> rxStore;

  public UserAuthPreferencesFactory(Provider<PreferenceCache> store,
      Provider<CacheManager> rxStore) {
    this.store = store;
    this.rxStore = rxStore;
  }

  @Override
  public UserAuthPreferences get() {
    return provide(store, rxStore);
  }

  public static UserAuthPreferencesFactory create(Provider<PreferenceCache> store,
      Provider<CacheManager> rxStore) {
    return new UserAuthPreferencesFactory(store, rxStore);
  }

  public static UserAuthPreferences provide(Provider<PreferenceCache> store,
      Provider<CacheManager> rxStore) {
    return new UserAuthPreferences(store.get(), rxStore.get());
  }
}
