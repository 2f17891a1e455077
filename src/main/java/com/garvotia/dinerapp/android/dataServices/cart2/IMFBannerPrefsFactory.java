/*
 * Dagger Factory for IMFBannerPrefs. get() and provideInstance wrap the PreferenceCache from the
 * provider in a new instance on each call.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class IMFBannerPrefsFactory implements Factory<IMFBannerPrefs> {
  private final Provider<PreferenceCache> storeProvider;

  public IMFBannerPrefsFactory(Provider<PreferenceCache> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public IMFBannerPrefs get() {
    return provideInstance(storeProvider);
  }

  public static IMFBannerPrefs provideInstance(Provider<PreferenceCache> storeProvider) {
    return new IMFBannerPrefs(storeProvider.get());
  }

  public static IMFBannerPrefsFactory create(Provider<PreferenceCache> storeProvider) {
    return new IMFBannerPrefsFactory(storeProvider);
  }

  // Builds from a PreferenceCache passed in directly, skipping the provider, and returns a new
  // instance each time.
  public static IMFBannerPrefs newIMFBannerPrefs(PreferenceCache store) {
    return new IMFBannerPrefs(store);
  }
}
