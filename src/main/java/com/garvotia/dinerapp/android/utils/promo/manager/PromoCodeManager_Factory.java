/*
 * Supplies Dagger with PromoCodeManager instances; get() resolves the PromoCodePrefs provider
 * through provideInstance on every call, so each get() returns a separate manager with its own
 * in-memory code, and create() only wraps the provider.
 */
package com.garvotia.dinerapp.android.utils.promo.manager;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.dataServices.cart2.PromoCodePrefs;

import javax.inject.Provider;

public final class PromoCodeManager_Factory implements Factory<PromoCodeManager> {
  private final Provider<PromoCodePrefs> storeProvider;

  public PromoCodeManager_Factory(Provider<PromoCodePrefs> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public PromoCodeManager get() {
    return provideInstance(storeProvider);
  }

  public static PromoCodeManager provideInstance(Provider<PromoCodePrefs> storeProvider) {
    return new PromoCodeManager(storeProvider.get());
  }

  public static PromoCodeManager_Factory create(Provider<PromoCodePrefs> storeProvider) {
    return new PromoCodeManager_Factory(storeProvider);
  }
}
