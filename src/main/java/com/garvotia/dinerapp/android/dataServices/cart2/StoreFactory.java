/*
 * Dagger Factory that builds a CreditsStore around the PreferenceCache from its provider, new on
 * every get() or provideInstance call. newCreditsStore builds one from a PreferenceCache passed in
 * directly, and create() only stores the provider.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class StoreFactory implements Factory<CreditsStore> {
  private final Provider<PreferenceCache> storeProvider;

  public StoreFactory(Provider<PreferenceCache> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public CreditsStore get() {
    return provideInstance(storeProvider);
  }

  public static CreditsStore provideInstance(Provider<PreferenceCache> storeProvider) {
    return new CreditsStore(storeProvider.get());
  }

  public static StoreFactory create(Provider<PreferenceCache> storeProvider) {
    return new StoreFactory(storeProvider);
  }

  public static CreditsStore newCreditsStore(PreferenceCache store) {
    return new CreditsStore(store);
  }
}
