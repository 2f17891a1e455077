/*
 * Dagger factory for SavedRestaurantStyles. Each get builds a new instance, while getInstance
 * hands out the one shared factory held in a static field.
 */
package com.garvotia.dinerapp.android.account.favorites.savedRestaurants.style;

import dagger.internal.Factory;

public final class SavedRestaurantStylesFactory implements Factory<SavedRestaurantStyles> {
  private static final SavedRestaurantStylesFactory INSTANCE = new SavedRestaurantStylesFactory();

  @Override
  public SavedRestaurantStyles get() {
    return provideInstance();
  }

  public SavedRestaurantStyles provideInstance() {
    return provide();
  }

  public static SavedRestaurantStyles provide() {
    // The styles class holds no state, so a new instance per call behaves the same as a shared
    // one.
    return new SavedRestaurantStyles();
  }

  public static SavedRestaurantStylesFactory getInstance() {
    return INSTANCE;
  }
}
