/*
 * Dagger factory for MarketRatingPreferences, which needs an Android Context and the
 * GsonPreferenceStore. get goes through the static provide, which resolves both providers on each
 * call, and newInstance builds the same object from values already in hand.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MarketRatingPreferencesFactory implements Factory<MarketRatingPreferences> {
  private Provider<Context> context;
  private Provider<GsonPreferenceStore> preferences;

  public MarketRatingPreferencesFactory(Provider<Context> context, Provider<GsonPreferenceStore> preferences) {
    this.context = context;
    this.preferences = preferences;
  }

  @Override
  public MarketRatingPreferences get() {
    return provide(context, preferences);
  }

  public static MarketRatingPreferences provide(Provider<Context> context, Provider<GsonPreferenceStore> preferences) {
    // The Context is resolved here, when the instance is built, and the result keeps the resolved
    // object rather than a Provider.
    return new MarketRatingPreferences(context.get(), preferences.get());
  }

  public static MarketRatingPreferences newInstance(Context context, GsonPreferenceStore preferences) {
    return new MarketRatingPreferences(context, preferences);
  }

}
