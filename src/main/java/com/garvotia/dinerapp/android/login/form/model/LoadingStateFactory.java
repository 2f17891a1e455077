/*
 * Stateless Dagger factory kept as one shared INSTANCE; every get, create or newInstance call
 * still returns a fresh LoadingState, so separate callers don't share loading streams.
 */
package com.garvotia.dinerapp.android.login.form.model;

import dagger.internal.Factory;

public final class LoadingStateFactory implements Factory {
  private static final LoadingStateFactory INSTANCE = new LoadingStateFactory();

  @Override
  public Object get() {
    return create();
  }

  public LoadingState create() {
    return newInstance();
  }

  public static LoadingState newInstance() {
    return new LoadingState();
  }

  public static LoadingStateFactory getInstance() {
    return INSTANCE;
  }
}
