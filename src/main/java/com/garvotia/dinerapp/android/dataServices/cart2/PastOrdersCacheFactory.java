/*
 * Dagger Factory for PastOrdersCache. get() and provideInstance wrap the provider's CacheManager
 * in a new instance on every call, and create() only stores the provider.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PastOrdersCacheFactory implements Factory<PastOrdersCache> {
  private final Provider<CacheManager> cacheProvider;

  public PastOrdersCacheFactory(Provider<CacheManager> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public PastOrdersCache get() {
    return provideInstance(cacheProvider);
  }

  public static PastOrdersCache provideInstance(Provider<CacheManager> cacheProvider) {
    return new PastOrdersCache(cacheProvider.get());
  }

  public static PastOrdersCacheFactory create(Provider<CacheManager> cacheProvider) {
    return new PastOrdersCacheFactory(cacheProvider);
  }

  // Builds from a CacheManager passed in directly, without going through a provider.
  public static PastOrdersCache newPastOrdersCache(CacheManager cache) {
    return new PastOrdersCache(cache);
  }
}
