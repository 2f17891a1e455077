/*
 * Dagger factory for SessionTransformer. create returns the shared static INSTANCE, and get,
 * provideInstance and newSessionTransformer each construct a separate SessionTransformer.
 */
package com.garvotia.dinerapp.android.dataServices.transformer;

import dagger.internal.Factory;

public final class SessionTransformer_Factory implements Factory<SessionTransformer> {
  private static final SessionTransformer_Factory INSTANCE = new SessionTransformer_Factory();

  @Override
  public SessionTransformer get() {
    return provideInstance();
  }

  public static SessionTransformer provideInstance() {
    return new SessionTransformer();
  }

  public static SessionTransformer_Factory create() {
    return INSTANCE;
  }

  public static SessionTransformer newSessionTransformer() {
    return new SessionTransformer();
  }
}
