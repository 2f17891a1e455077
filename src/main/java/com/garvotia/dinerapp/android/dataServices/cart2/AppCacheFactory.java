/*
 * Dagger factory for AppCache. The get method passes the SharedPreferences and Gson providers to
 * provideInstance, which resolves both and calls the package-private constructor, so each get
 * builds a new AppCache. The create method only stores the providers.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppCacheFactory implements Factory<AppCache> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public AppCacheFactory(Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppCache get() {
    return provideInstance(preferencesProvider, gsonProvider);
  }

  public static AppCache provideInstance(Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    // Which SharedPreferences instance backs the cache is decided by the bound provider.
    return new AppCache(preferencesProvider.get(), gsonProvider.get());
  }

  public static AppCacheFactory create(Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    return new AppCacheFactory(preferencesProvider, gsonProvider);
  }
}
