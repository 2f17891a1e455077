/*
 * Dagger Factory for ScheduledOrdersPrefs. get() and provideInstance build a new instance around
 * the provider's PreferenceCache each time they are called. create() only stores the provider.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ScheduledOrdersPrefsFactory implements Factory<ScheduledOrdersPrefs> {
  private final Provider<PreferenceCache> storeProvider;

  public ScheduledOrdersPrefsFactory(Provider<PreferenceCache> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public ScheduledOrdersPrefs get() {
    return provideInstance(storeProvider);
  }

  public static ScheduledOrdersPrefs provideInstance(Provider<PreferenceCache> storeProvider) {
    return new ScheduledOrdersPrefs(storeProvider.get());
  }

  public static ScheduledOrdersPrefsFactory create(Provider<PreferenceCache> storeProvider) {
    return new ScheduledOrdersPrefsFactory(storeProvider);
  }

  // Builds from a PreferenceCache the caller already holds, skipping the provider.
  public static ScheduledOrdersPrefs newScheduledOrdersPrefs(PreferenceCache store) {
    return new ScheduledOrdersPrefs(store);
  }
}
