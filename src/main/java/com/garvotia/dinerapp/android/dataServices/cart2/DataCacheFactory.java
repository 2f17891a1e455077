/*
 * Dagger factory for DataCache, shaped like AppConfigFactory. get() and provideInstance take a
 * store from the Provider and build a new DataCache per call. create wraps the Provider, and
 * newInstance uses a store passed in directly.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DataCacheFactory implements Factory<DataCache> {
  private final Provider<BasePreferenceStore> storeProvider;

  public DataCacheFactory(Provider<BasePreferenceStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public DataCache get() {
    return provideInstance(storeProvider);
  }

  public static DataCache provideInstance(Provider<BasePreferenceStore> storeProvider) {
    return new DataCache(storeProvider.get());
  }

  public static DataCacheFactory create(Provider<BasePreferenceStore> storeProvider) {
    return new DataCacheFactory(storeProvider);
  }

  public static DataCache newInstance(BasePreferenceStore store) {
    return new DataCache(store);
  }
}
