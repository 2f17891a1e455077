/*
 * Dagger factory for AdvertisingIdSaver that pulls the helper, the preferences and the Appboy
 * initializer from three providers, or takes ready instances through a static method. get,
 * createAdvertisingIdSaver and createFromProviders form one chain that ends in the saver's
 * package-private constructor.
 */
package com.garvotia.dinerapp.android.utils.advertising;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.utils.appboy.AppboyInitializer;

import dagger.internal.Factory;

public final class AdvertisingIdSaverFactory implements Factory {
  private javax.inject.Provider<AdvertisingIdHelper> advertisingIdHelperProvider;

  private javax.inject.Provider<AppPreferences> dataStoreProvider;

  private javax.inject.Provider<AppboyInitializer> advertisingIdCacheProvider;

  public AdvertisingIdSaverFactory(
      javax.inject.Provider<AdvertisingIdHelper> advertisingIdHelperProvider,
      javax.inject.Provider<AppPreferences> dataStoreProvider,
      javax.inject.Provider<AppboyInitializer> advertisingIdCacheProvider) {
    this.advertisingIdHelperProvider = advertisingIdHelperProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.advertisingIdCacheProvider = advertisingIdCacheProvider;
  }

  /**
   * Returns a new saver on every call.
   */
  @Override
  public Object get() {
    return createAdvertisingIdSaver();
  }

  public AdvertisingIdSaver createAdvertisingIdSaver() {
    return createFromProviders(advertisingIdHelperProvider, dataStoreProvider, advertisingIdCacheProvider);
  }

  public static AdvertisingIdSaver createFromProviders(
      javax.inject.Provider<AdvertisingIdHelper> advertisingIdHelperProvider,
      javax.inject.Provider<AppPreferences> dataStoreProvider,
      javax.inject.Provider<AppboyInitializer> advertisingIdCacheProvider) {
    // Each provider is queried once per saver, in constructor-argument order.
    return new AdvertisingIdSaver(advertisingIdHelperProvider.get(), dataStoreProvider.get(), advertisingIdCacheProvider.get());
  }

  public static AdvertisingIdSaver createFromInstances(
      AdvertisingIdHelper advertisingIdHelper,
      AppPreferences dataStore,
      AppboyInitializer advertisingIdCache) {
    // Skips the providers, for callers that already hold all three dependencies.
    return new AdvertisingIdSaver(advertisingIdHelper, dataStore, advertisingIdCache);
  }
}
