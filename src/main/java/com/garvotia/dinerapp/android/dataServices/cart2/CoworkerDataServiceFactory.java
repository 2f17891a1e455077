/*
 * Dagger factory for CoworkerDataService. get() forwards both Providers to provideInstance, which
 * asks the store Provider first and then the CacheManager Provider, and builds a new service on
 * each call. create wraps the Providers without calling them. Unlike the AppConfig and DataCache
 * factories, this one has no newInstance.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoworkerDataServiceFactory implements Factory<CoworkerDataService> {
  private final Provider<BasePreferenceStore> storeProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public CoworkerDataServiceFactory(Provider<BasePreferenceStore> storeProvider,
      Provider<CacheManager> cacheManagerProvider) {
    this.storeProvider = storeProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public CoworkerDataService get() {
    return provideInstance(storeProvider, cacheManagerProvider);
  }

  public static CoworkerDataServiceFactory create(Provider<BasePreferenceStore> storeProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new CoworkerDataServiceFactory(storeProvider, cacheManagerProvider);
  }

  public static CoworkerDataService provideInstance(Provider<BasePreferenceStore> storeProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new CoworkerDataService(storeProvider.get(), cacheManagerProvider.get());
  }
}
