/*
 * Dagger Factory for SavedAddressPrefs. Each get() or provideInstance call wraps the
 * PreferenceCache that the provider returns in a new SavedAddressPrefs, and create() stores the
 * provider without resolving it.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SavedAddressPrefsFactory implements Factory<SavedAddressPrefs> {
  private final Provider<PreferenceCache> storeProvider;

  public SavedAddressPrefsFactory(Provider<PreferenceCache> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public SavedAddressPrefs get() {
    return provideInstance(storeProvider);
  }

  public static SavedAddressPrefs provideInstance(Provider<PreferenceCache> storeProvider) {
    return new SavedAddressPrefs(storeProvider.get());
  }

  public static SavedAddressPrefsFactory create(Provider<PreferenceCache> storeProvider) {
    return new SavedAddressPrefsFactory(storeProvider);
  }
}
