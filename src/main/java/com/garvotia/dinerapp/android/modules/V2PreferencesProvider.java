/*
 * Supplies a SharedPreferences. get() resolves the Context provider and passes it to
 * ThirdPartyModule.provideAppRaterPreferences, which opens the private file named apprater. Each
 * get() reopens the file by name, and Android maps the same name to the same stored data, so all
 * results share storage.
 */
package com.garvotia.dinerapp.android.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class V2PreferencesProvider implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  @Override 
  public SharedPreferences get() {
    return provideV2Preferences();
  }

  public V2PreferencesProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public SharedPreferences provideV2Preferences() {
    return provideV2PreferencesFromProvider(contextProvider);
  }

  public static SharedPreferences provideV2PreferencesFromProvider(
      Provider<Context> context) {
    return provideV2PreferencesFromContext(context.get());
  }

  public static V2PreferencesProvider create(Provider<Context> context) {
    return new V2PreferencesProvider(context);
  }

  public static SharedPreferences provideV2PreferencesFromContext(Context context) {
    // A null result from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(ThirdPartyModule.provideAppRaterPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
