/*
 * Dagger factory that creates a ContextHelper from an injected context provider or from a given
 * context, building a new instance on each call.
 */
package com.garvotia.dinerapp.android.utils.clock;

import android.content.Context;

import dagger.internal.Factory;

public final class ContextHelperFactory implements Factory {
  private javax.inject.Provider<Context> contextProvider;

  public ContextHelperFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return createHelper();
  }

  public ContextHelper createHelper() {
    return createHelperFromProvider(contextProvider);
  }

  public static ContextHelper createHelperFromProvider(javax.inject.Provider<Context> contextProvider) {
    // The context is taken from the provider at creation time, so the helper receives a context
    // rather than a provider.
    return new ContextHelper(contextProvider.get());
  }

  public static ContextHelper createHelperForContext(Context context) {
    return new ContextHelper(context);
  }
}
