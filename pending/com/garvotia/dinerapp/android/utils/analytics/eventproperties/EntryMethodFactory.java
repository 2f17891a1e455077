package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

import b.a.d_2;
import com.garvotia.dinerapp.android.dataServices.cart2.SessionPreferences;

import javax.a.a_2;

/**
 * Builds a SessionStateProvider from SessionPreferences, creating a new one on every get() or
 * provide() call.
 */
public final class EntryMethodFactory implements d_2 {
  private final a_2<SessionPreferences> provider;

  public EntryMethodFactory(a_2<SessionPreferences> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public SessionStateProvider provide() {
    return newInstance(provider);
  }

  public static SessionStateProvider newInstance(a_2<SessionPreferences> provider) {
    return new SessionStateProvider(provider.get());
  }

  public static EntryMethodFactory create(a_2<SessionPreferences> provider) {
    return new EntryMethodFactory(provider);
  }
}
