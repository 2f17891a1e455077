/*
 * Dagger factory for ApplicationFlags that needs no inputs. create always returns the one shared
 * INSTANCE, while get, provide and provideFlags each build a new ApplicationFlags.
 */
package com.garvotia.dinerapp.android;

import dagger.internal.Factory;

public final class ApplicationFlagsFactory implements Factory {
  private static final ApplicationFlagsFactory INSTANCE = new ApplicationFlagsFactory();

  @Override
  public Object get() {
    return provide();
  }

  public ApplicationFlags provide() {
    return provideFlags();
  }

  public static ApplicationFlags provideFlags() {
    return new ApplicationFlags();
  }

  public static ApplicationFlagsFactory create() {
    return INSTANCE;
  }
}
