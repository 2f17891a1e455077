package com.garvotia.dinerapp.android.utils.advertising;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.utils.appboy.AppboyInitializer;

import b.a.Factory;

public final class AdvertisingIdSaverFactory implements Factory {
  private javax.a.Provider<AdvertisingIdHelper> advertisingIdHelperProvider;

  private javax.a.Provider<AppPreferences> dataStoreProvider;

  private javax.a.Provider<AppboyInitializer> advertisingIdCacheProvider;

  @Override
  public Object get() {
    return createAdvertisingIdSaver();
  }

  public AdvertisingIdSaver createAdvertisingIdSaver() {
    // Provider fields must be populated before get(). Each call builds a new saver and queries
    // each provider once.
    return createFromProviders(advertisingIdHelperProvider, dataStoreProvider, advertisingIdCacheProvider);
  }

  public static AdvertisingIdSaver createFromProviders(
      javax.a.Provider<AdvertisingIdHelper> advertisingIdHelperProvider,
      javax.a.Provider<AppPreferences> dataStoreProvider,
      javax.a.Provider<AppboyInitializer> advertisingIdCacheProvider) {
    // Argument order matches the constructor: helper, preferences store, then cache.
    return new AdvertisingIdSaver(advertisingIdHelperProvider.get(), dataStoreProvider.get(), advertisingIdCacheProvider.get());
  }

  public static AdvertisingIdSaver createFromInstances(
      AdvertisingIdHelper advertisingIdHelper,
      AppPreferences dataStore,
      AppboyInitializer advertisingIdCache) {
    // For callers already holding the three instances, so no providers are involved.
    return new AdvertisingIdSaver(advertisingIdHelper, dataStore, advertisingIdCache);
  }
}
