package com.garvotia.dinerapp.android.dataServices.cart2;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for PreferenceCache. The get method passes the SharedPreferences and Gson
 * providers to provideInstance, which resolves both and calls the package-private constructor, so
 * each get builds a new PreferenceCache. The create method only stores the providers.
 */
public final class PreferenceCacheFactory implements Factory<PreferenceCache> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public PreferenceCacheFactory(
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PreferenceCache get() {
    return provideInstance(preferencesProvider, gsonProvider);
  }

  public static PreferenceCache provideInstance(
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    // Whether the stores that take a PreferenceCache share one instance depends on how this
    // factory is scoped in the graph, since every call here constructs a new instance.
    return new PreferenceCache(preferencesProvider.get(), gsonProvider.get());
  }

  public static PreferenceCacheFactory create(
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    return new PreferenceCacheFactory(preferencesProvider, gsonProvider);
  }
}
