/*
 * Supplies a SharedPreferences. get() resolves the Context provider and passes it to
 * ThirdPartyModule.provideDevPreferences, which opens the file named DEV_SHARED_PREFERENCES in
 * private mode. Nothing is cached here; each get() asks Android for that file again by name.
 */
package com.garvotia.dinerapp.android.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppRaterPreferencesProvider implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  @Override 
  public SharedPreferences get() {
    return provideAppRaterPreferences();
  }

  public AppRaterPreferencesProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public SharedPreferences provideAppRaterPreferences() {
    return provideAppRaterPreferencesFromProvider(contextProvider);
  }

  public static SharedPreferences provideAppRaterPreferencesFromProvider(
      Provider<Context> context) {
    return provideAppRaterPreferencesFromContext(context.get());
  }

  public static AppRaterPreferencesProvider create(Provider<Context> context) {
    return new AppRaterPreferencesProvider(context);
  }

  public static SharedPreferences provideAppRaterPreferencesFromContext(Context context) {
    // A null from the module throws NullPointerException with this message rather than returning
    // null.
    return Preconditions.checkNotNull(ThirdPartyModule.provideDevPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
