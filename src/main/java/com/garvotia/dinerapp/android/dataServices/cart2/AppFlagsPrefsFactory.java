/*
 * Dagger Factory for AppFlagsPrefs. get() and provideInstance wrap whatever PreferenceCache the
 * provider returns in a new AppFlagsPrefs on every call, and create() only stores the provider
 * without resolving it.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AppFlagsPrefsFactory implements Factory<AppFlagsPrefs> {
  private final Provider<PreferenceCache> storeProvider;

  public AppFlagsPrefsFactory(Provider<PreferenceCache> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public AppFlagsPrefs get() {
    return provideInstance(storeProvider);
  }

  public static AppFlagsPrefs provideInstance(Provider<PreferenceCache> storeProvider) {
    return new AppFlagsPrefs(storeProvider.get());
  }

  public static AppFlagsPrefsFactory create(Provider<PreferenceCache> storeProvider) {
    return new AppFlagsPrefsFactory(storeProvider);
  }
}
