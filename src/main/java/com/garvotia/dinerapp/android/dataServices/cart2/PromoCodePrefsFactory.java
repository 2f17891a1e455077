/*
 * Dagger Factory for PromoCodePrefs. get() and provideInstance wrap the PreferenceCache from the
 * provider in a new instance on each call, and create() only keeps the provider.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PromoCodePrefsFactory implements Factory<PromoCodePrefs> {
  private final Provider<PreferenceCache> storeProvider;

  public PromoCodePrefsFactory(Provider<PreferenceCache> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public PromoCodePrefs get() {
    return provideInstance(storeProvider);
  }

  public static PromoCodePrefs provideInstance(Provider<PreferenceCache> storeProvider) {
    return new PromoCodePrefs(storeProvider.get());
  }

  public static PromoCodePrefsFactory create(Provider<PreferenceCache> storeProvider) {
    return new PromoCodePrefsFactory(storeProvider);
  }
}
