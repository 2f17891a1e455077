/*
 * Dagger factory for SessionResponseTransformer. create returns one shared static INSTANCE, while
 * get, provideInstance and newSessionResponseTransformer each make a new transformer through the
 * package-private constructor.
 */
package com.garvotia.dinerapp.android.dataServices.transformer;

import dagger.internal.Factory;

public final class SessionResponseTransformer_Factory implements Factory<SessionResponseTransformer> {
  private static final SessionResponseTransformer_Factory INSTANCE = new SessionResponseTransformer_Factory();

  @Override
  public SessionResponseTransformer get() {
    return provideInstance();
  }

  public static SessionResponseTransformer provideInstance() {
    return new SessionResponseTransformer();
  }

  public static SessionResponseTransformer_Factory create() {
    return INSTANCE;
  }

  public static SessionResponseTransformer newSessionResponseTransformer() {
    return new SessionResponseTransformer();
  }
}
