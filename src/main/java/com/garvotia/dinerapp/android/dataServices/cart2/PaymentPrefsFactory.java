/*
 * Dagger Factory for PaymentPrefs. get() and provideInstance resolve a PreferenceCache and a
 * CacheManager and build a new PaymentPrefs from them on every call. The CacheManager backs only
 * the selected-payment stream; everything else in PaymentPrefs goes through the PreferenceCache.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PaymentPrefsFactory implements Factory<PaymentPrefs> {
  private final Provider<PreferenceCache> storeProvider;

  private final Provider<CacheManager> cacheProvider;

  public PaymentPrefsFactory(
      Provider<PreferenceCache> storeProvider, Provider<CacheManager> cacheProvider) {
    this.storeProvider = storeProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public PaymentPrefs get() {
    return provideInstance(storeProvider, cacheProvider);
  }

  public static PaymentPrefs provideInstance(
      Provider<PreferenceCache> storeProvider, Provider<CacheManager> cacheProvider) {
    return new PaymentPrefs(storeProvider.get(), cacheProvider.get());
  }

  // Stores the two providers without resolving them.
  public static PaymentPrefsFactory create(
      Provider<PreferenceCache> storeProvider, Provider<CacheManager> cacheProvider) {
    return new PaymentPrefsFactory(storeProvider, cacheProvider);
  }
}
