/*
 * Dagger factory that builds a new ContextResourceProvider on each get(). It reads the Context
 * from its Provider at that moment.
 */
package com.garvotia.dinerapp.android.utils;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextResourceProviderFactory implements Factory<ContextResourceProvider> {
  private final Provider<Context> contextProvider;

  public ContextResourceProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContextResourceProvider get() {
    return provide();
  }

  public ContextResourceProvider provide() {
    return newInstance(contextProvider);
  }

  /**
   * The provider is read on every call, so each instance gets whatever Context it supplies then.
   */
  public static ContextResourceProvider newInstance(Provider<Context> contextProvider) {
    return new ContextResourceProvider(contextProvider.get());
  }

  public static ContextResourceProviderFactory create(Provider<Context> contextProvider) {
    return new ContextResourceProviderFactory(contextProvider);
  }

  /**
   * Overload for callers that already hold a Context; it skips the Provider lookup.
   */
  public static ContextResourceProvider newInstance(Context context) {
    return new ContextResourceProvider(context);
  }
}
