/*
 * Dagger Factory that produces PromoCodeManager from a PromoCodePrefs Provider. get resolves the
 * Provider and constructs a new manager on every call. create wraps a Provider into a factory, and
 * newInstance builds directly from a PromoCodePrefs.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.factory;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.dataServices.cart2.PromoCodePrefs;

import javax.inject.Provider;

public final class PromoCodeManagerFactory implements Factory<PromoCodeManager> {
  private final Provider<PromoCodePrefs> promoCodePrefsProvider;

  public PromoCodeManagerFactory(Provider<PromoCodePrefs> promoCodePrefsProvider) {
    this.promoCodePrefsProvider = promoCodePrefsProvider;
  }

  @Override
  public PromoCodeManager get() {
    return provideInstance(promoCodePrefsProvider);
  }

  public static PromoCodeManager provideInstance(Provider<PromoCodePrefs> promoCodePrefsProvider) {
    // Resolves the Provider on each call, so every manager gets whatever PromoCodePrefs the
    // Provider hands out at that moment.
    return new PromoCodeManager(promoCodePrefsProvider.get());
  }

  public static PromoCodeManagerFactory create(Provider<PromoCodePrefs> promoCodePrefsProvider) {
    return new PromoCodeManagerFactory(promoCodePrefsProvider);
  }

  public static PromoCodeManager newInstance(PromoCodePrefs promoCodeCache) {
    return new PromoCodeManager(promoCodeCache);
  }
}
