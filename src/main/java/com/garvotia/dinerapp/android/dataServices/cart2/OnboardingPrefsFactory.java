/*
 * Dagger Factory for OnboardingPrefs. get() and provideInstance build a new OnboardingPrefs around
 * the PreferenceCache the provider returns at that moment, and create() keeps the provider
 * unresolved.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class OnboardingPrefsFactory implements Factory<OnboardingPrefs> {
  private final Provider<PreferenceCache> storeProvider;

  public OnboardingPrefsFactory(Provider<PreferenceCache> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public OnboardingPrefs get() {
    return provideInstance(storeProvider);
  }

  public static OnboardingPrefs provideInstance(Provider<PreferenceCache> storeProvider) {
    return new OnboardingPrefs(storeProvider.get());
  }

  public static OnboardingPrefsFactory create(Provider<PreferenceCache> storeProvider) {
    return new OnboardingPrefsFactory(storeProvider);
  }
}
