/*
 * Dagger Factory for KeyedValueCache. Each get() or provideInstance call wraps the provider's
 * current PreferenceCache in a new KeyedValueCache, and create() only stores the provider.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class KeyedValueCacheFactory implements Factory<KeyedValueCache> {
  private final Provider<PreferenceCache> storeProvider;

  public KeyedValueCacheFactory(Provider<PreferenceCache> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public KeyedValueCache get() {
    return provideInstance(storeProvider);
  }

  public static KeyedValueCache provideInstance(Provider<PreferenceCache> storeProvider) {
    return new KeyedValueCache(storeProvider.get());
  }

  public static KeyedValueCacheFactory create(Provider<PreferenceCache> storeProvider) {
    return new KeyedValueCacheFactory(storeProvider);
  }
}
