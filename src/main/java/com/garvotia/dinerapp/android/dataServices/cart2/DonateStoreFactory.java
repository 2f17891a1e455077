package com.garvotia.dinerapp.android.dataServices.cart2;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for DonateStore. The get method delegates to provideInstance, which resolves the
 * PreferenceCache provider and builds a new DonateStore on every call. The create method only
 * wraps the provider.
 */
public final class DonateStoreFactory implements Factory<DonateStore> {
  private final Provider<PreferenceCache> cacheProvider;

  public DonateStoreFactory(Provider<PreferenceCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public DonateStore get() {
    return provideInstance(cacheProvider);
  }

  public static DonateStore provideInstance(Provider<PreferenceCache> cacheProvider) {
    return new DonateStore(cacheProvider.get());
  }

  public static DonateStoreFactory create(Provider<PreferenceCache> cacheProvider) {
    return new DonateStoreFactory(cacheProvider);
  }
}
