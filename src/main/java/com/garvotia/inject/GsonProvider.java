/*
 * Supplies a Gson from ServiceModule.provideGson, asked for anew on every get() or provide() call.
 * With no fields to vary, create() hands back the single static INSTANCE each time.
 */
package com.garvotia.inject;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonProvider implements Factory {
  private static final GsonProvider INSTANCE = new GsonProvider();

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

  public static GsonProvider create() {
    return INSTANCE;
  }

  /**
   * Proxies {@link ServiceModule#provideGson}.
   */
  public static Gson provideGson() {
    // A null Gson is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(ServiceModule.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
