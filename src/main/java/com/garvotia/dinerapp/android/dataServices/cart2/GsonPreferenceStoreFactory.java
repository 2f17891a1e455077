/*
 * Dagger factory that builds a GsonPreferenceStore from Providers of SharedPreferences and Gson.
 * create only wraps the providers; nothing is resolved until get or provide runs.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GsonPreferenceStoreFactory implements Factory<GsonPreferenceStore> {

  private final Provider<SharedPreferences> preferences;

  private final Provider<Gson> gson;

  public GsonPreferenceStoreFactory(Provider<SharedPreferences> preferences,
      Provider<Gson> gson) {
    this.preferences = preferences;
    this.gson = gson;
  }

  @Override
  public GsonPreferenceStore get() {
    return provide(preferences, gson);
  }

  public static GsonPreferenceStoreFactory create(
      Provider<SharedPreferences> preferences, Provider<Gson> gson) {
    return new GsonPreferenceStoreFactory(preferences, gson);
  }

  public static GsonPreferenceStore provide(Provider<SharedPreferences> preferences,
      Provider<Gson> gson) {
    // Both providers are resolved on each call, so each get returns a new store, and the Gson
    // passed decides how the store's objects are serialized and parsed.
    return new GsonPreferenceStore(preferences.get(), gson.get());
  }
}
