/*
 * Builds PriceTextWatcher instances for dependency injection. Each get or createInstance call
 * reads the Context Provider and returns a new watcher, so watchers never share text or amount
 * state.
 */
package com.garvotia.dinerapp.android.utils;

import android.content.Context;

import dagger.internal.Factory;

public final class PriceTextWatcherFactory implements Factory {
  private javax.inject.Provider<Context> contextProvider;

  public PriceTextWatcherFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    // Returns Object because the Factory is raw; createInstance gives the typed result.
    return createInstance();
  }

  public PriceTextWatcher createInstance() {
    return newInstance(contextProvider);
  }

  public static PriceTextWatcher newInstance(javax.inject.Provider<Context> contextProvider) {
    return new PriceTextWatcher(contextProvider.get());
  }

  /**
   * Takes a plain Context despite the parameter name.
   */
  public static PriceTextWatcher newInstance(Context contextProvider) {
    return new PriceTextWatcher(contextProvider);
  }
}
