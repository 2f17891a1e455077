/*
 * Dagger factory, shared as one static instance, that builds a new EcKeys on every get, so the
 * results do not share caches.
 */
package com.garvotia.dinerapp.android.utils.jwt;

public final class EcKeysProvider implements dagger.internal.Factory<EcKeys> {
  private static final EcKeysProvider INSTANCE = new EcKeysProvider();

  @Override
  public EcKeys get() {  
    return provideInstance();  
  }

  public static EcKeys provideInstance() {
    return new EcKeys();
  }

  public static EcKeysProvider getInstance() {  
    return INSTANCE;
  }
}
