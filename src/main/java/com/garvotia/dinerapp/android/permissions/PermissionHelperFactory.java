/*
 * Creates PermissionHelper objects from a Context provider and an OnboardingPrefs provider. An
 * instance made by create() or the constructor keeps both providers and builds a new helper on
 * every get(). The static provideInstance and newPermissionHelper each build one helper directly,
 * from providers or from resolved values.
 */
package com.garvotia.dinerapp.android.permissions;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.cart2.OnboardingPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PermissionHelperFactory implements Factory<PermissionHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<OnboardingPrefs> preferencesProvider;

  public PermissionHelperFactory(
      Provider<Context> contextProvider,
      Provider<OnboardingPrefs> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PermissionHelper get() {
    // Nothing is cached: each get() resolves both providers again and returns a separate helper.
    return new PermissionHelper(contextProvider.get(), preferencesProvider.get());
  }

  public static PermissionHelper provideInstance(
      Provider<Context> contextProvider,
      Provider<OnboardingPrefs> preferencesProvider) {
    return new PermissionHelper(contextProvider.get(), preferencesProvider.get());
  }

  public static PermissionHelperFactory create(
      Provider<Context> contextProvider,
      Provider<OnboardingPrefs> preferencesProvider) {
    return new PermissionHelperFactory(contextProvider, preferencesProvider);
  }

  // The parameter names end in Provider, but these are already resolved values passed straight to
  // the constructor.
  public static PermissionHelper newPermissionHelper(Context contextProvider,
      OnboardingPrefs preferencesProvider) {
    return new PermissionHelper(contextProvider, preferencesProvider);
  }
}
