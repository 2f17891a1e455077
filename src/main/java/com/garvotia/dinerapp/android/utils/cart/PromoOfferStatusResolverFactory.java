/*
 * Dagger factory for PromoOfferStatusResolver. get() reads AppPreferences from its provider on
 * each call and returns a new resolver, and provideFromInstance wraps an AppPreferences the caller
 * already holds.
 */
package com.garvotia.dinerapp.android.utils.cart;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PromoOfferStatusResolverFactory implements Factory<PromoOfferStatusResolver> {
  private Provider<AppPreferences> dataStoreProvider;

  public PromoOfferStatusResolverFactory(Provider<AppPreferences> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PromoOfferStatusResolver get() {
    return provideFromProvider(dataStoreProvider);
  }

  public static PromoOfferStatusResolver provideFromProvider(
      Provider<AppPreferences> dataStoreProvider) {
    return new PromoOfferStatusResolver(dataStoreProvider.get());
  }

  public static PromoOfferStatusResolver provideFromInstance(AppPreferences dataStore) {
    return new PromoOfferStatusResolver(dataStore);
  }
}
