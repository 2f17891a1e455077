/*
 * Dagger Factory whose product is a SessionStateProvider built around the SessionPreferences its
 * Provider returns. Each get() or provide() call makes a new SessionStateProvider, and create and
 * newInstance give static access to the same steps.
 */
package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.dataServices.cart2.SessionPreferences;

import javax.inject.Provider;

public final class EntryMethodFactory implements Factory {
  private final Provider<SessionPreferences> provider;

  public EntryMethodFactory(Provider<SessionPreferences> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public SessionStateProvider provide() {
    return newInstance(provider);
  }

  public static SessionStateProvider newInstance(Provider<SessionPreferences> provider) {
    // The SessionPreferences is fetched from the Provider at construction time, once per new
    // SessionStateProvider.
    return new SessionStateProvider(provider.get());
  }

  public static EntryMethodFactory create(Provider<SessionPreferences> provider) {
    return new EntryMethodFactory(provider);
  }
}
