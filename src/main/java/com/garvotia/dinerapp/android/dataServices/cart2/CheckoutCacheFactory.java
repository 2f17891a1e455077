/*
 * Dagger factory for CheckoutCache. The get method delegates to provideInstance, which resolves
 * the PreferenceCache and CacheManager providers and calls the package-private constructor, so
 * each get builds a new CheckoutCache over whichever stores those providers return. The create
 * method wraps the providers without resolving them.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckoutCacheFactory implements Factory<CheckoutCache> {
  private final Provider<PreferenceCache> cacheProvider;

  private final Provider<CacheManager> reactiveStoreProvider;

  public CheckoutCacheFactory(
      Provider<PreferenceCache> cacheProvider, Provider<CacheManager> reactiveStoreProvider) {
    this.cacheProvider = cacheProvider;
    this.reactiveStoreProvider = reactiveStoreProvider;
  }

  @Override
  public CheckoutCache get() {
    return provideInstance(cacheProvider, reactiveStoreProvider);
  }

  public static CheckoutCache provideInstance(
      Provider<PreferenceCache> cacheProvider, Provider<CacheManager> reactiveStoreProvider) {
    return new CheckoutCache(cacheProvider.get(), reactiveStoreProvider.get());
  }

  public static CheckoutCacheFactory create(
      Provider<PreferenceCache> cacheProvider, Provider<CacheManager> reactiveStoreProvider) {
    return new CheckoutCacheFactory(cacheProvider, reactiveStoreProvider);
  }
}
