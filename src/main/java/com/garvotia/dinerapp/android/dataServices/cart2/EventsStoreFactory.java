package com.garvotia.dinerapp.android.dataServices.cart2;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for EventsStore. The get method delegates to provideInstance, which resolves the
 * PreferenceCache provider and builds a new EventsStore on every call. The create method only
 * wraps the provider.
 */
public final class EventsStoreFactory implements Factory<EventsStore> {
  private final Provider<PreferenceCache> cacheProvider;

  public EventsStoreFactory(Provider<PreferenceCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public EventsStore get() {
    return provideInstance(cacheProvider);
  }

  public static EventsStore provideInstance(Provider<PreferenceCache> cacheProvider) {
    return new EventsStore(cacheProvider.get());
  }

  public static EventsStoreFactory create(Provider<PreferenceCache> cacheProvider) {
    return new EventsStoreFactory(cacheProvider);
  }
}
