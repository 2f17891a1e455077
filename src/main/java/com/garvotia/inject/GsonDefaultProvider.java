/*
 * Supplies a Gson from ServiceModule.provideLenientGson, asked for anew on each get() or provide()
 * call. The factory holds no state, so create() always returns the one shared INSTANCE.
 */
package com.garvotia.inject;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonDefaultProvider implements Factory {
  private static final GsonDefaultProvider INSTANCE = new GsonDefaultProvider();

  @Override
  public Object get() {
    return provide();
  }

  public Gson provide() {
    return provideInstance();
  }

  public static Gson provideInstance() {
    return provideGson();
  }

  public static GsonDefaultProvider create() {
    return INSTANCE;
  }

  /**
   * Proxies {@link ServiceModule#provideLenientGson}.
   */
  public static Gson provideGson() {
    // A null from ServiceModule throws a NullPointerException with this message.
    return Preconditions.checkNotNull(ServiceModule.provideLenientGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
