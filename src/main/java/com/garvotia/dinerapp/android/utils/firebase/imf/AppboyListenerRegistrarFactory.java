/*
 * Dagger factory for AppboyListenerRegistrar. create always returns one shared, stateless factory,
 * while get and provideInstance construct a new registrar on every call.
 */
package com.garvotia.dinerapp.android.utils.firebase.imf;

import dagger.internal.Factory;

public final class AppboyListenerRegistrarFactory implements Factory<AppboyListenerRegistrar> {
  private static final AppboyListenerRegistrarFactory INSTANCE = new AppboyListenerRegistrarFactory();

  @Override
  public AppboyListenerRegistrar get() {
    return provideInstance();
  }

  public static AppboyListenerRegistrar provideInstance() {
    return new AppboyListenerRegistrar();
  }

  public static AppboyListenerRegistrarFactory create() {
    return INSTANCE;
  }
}
