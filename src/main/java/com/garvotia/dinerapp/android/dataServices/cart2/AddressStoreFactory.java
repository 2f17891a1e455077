/*
 * Builds an ApiCallProvider from a PreferenceCache and a CacheManager, each taken from its
 * javax.inject Provider only when an instance is built. get() hands both providers to the static
 * provideInstance, and create() only wraps them, so nothing is resolved before get() runs.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AddressStoreFactory implements Factory<ApiCallProvider> {
  private final Provider<PreferenceCache> storeProvider;

  private final Provider<CacheManager> cacheProvider;

  public AddressStoreFactory(
      Provider<PreferenceCache> storeProvider, Provider<CacheManager> cacheProvider) {
    this.storeProvider = storeProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ApiCallProvider get() {
    // Each call builds a new ApiCallProvider and keeps nothing, so any sharing depends on how the
    // caller scopes this factory.
    return provideInstance(storeProvider, cacheProvider);
  }

  public static ApiCallProvider provideInstance(
      Provider<PreferenceCache> storeProvider, Provider<CacheManager> cacheProvider) {
    // The store is resolved before the cache, so if resolving the store fails the cache provider
    // is never asked.
    return new ApiCallProvider(storeProvider.get(), cacheProvider.get());
  }

  public static AddressStoreFactory create(
      Provider<PreferenceCache> storeProvider, Provider<CacheManager> cacheProvider) {
    return new AddressStoreFactory(storeProvider, cacheProvider);
  }
}
