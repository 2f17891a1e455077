/*
 * Dagger factory that builds RestaurantListPrefs from a PreferenceCache and a CacheManager. get
 * goes through the static provide, which resolves both providers and builds a new instance on each
 * call, and create only wraps the providers.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserSessionProviderFactory implements Factory<RestaurantListPrefs> {
  private final Provider<PreferenceCache> preferences;
  private final Provider<CacheManager> store;

  public UserSessionProviderFactory(Provider<PreferenceCache> preferences, Provider<CacheManager> store) {
    this.preferences = preferences;
    this.store = store;
  }

  @Override
  public RestaurantListPrefs get() {
    return provide(preferences, store);
  }

  public static UserSessionProviderFactory create(Provider<PreferenceCache> preferences, Provider<CacheManager> store) {
    return new UserSessionProviderFactory(preferences, store);
  }

  public static RestaurantListPrefs provide(Provider<PreferenceCache> preferences, Provider<CacheManager> store) {
    // The resolved values go to the RestaurantListPrefs constructor in the order cache, then
    // CacheManager.
    return new RestaurantListPrefs(preferences.get(), store.get());
  }
}
