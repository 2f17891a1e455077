/*
 * Dagger factory that builds an AdvertisingIdHelper, either from an injected context provider or
 * from a context passed in directly.
 */
package com.garvotia.dinerapp.android.utils.advertising;

import android.content.Context;

import dagger.internal.Factory;

public final class AdvertisingIdHelperFactory implements Factory {
  private javax.inject.Provider<Context> contextProvider;

  public AdvertisingIdHelperFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each call builds a new helper, so no instance is shared between callers.
   */
  @Override
  public Object get() {
    return createAdvertisingIdHelper();
  }

  public AdvertisingIdHelper createAdvertisingIdHelper() {
    return createFromProvider(contextProvider);
  }

  public static AdvertisingIdHelper createFromProvider(javax.inject.Provider<Context> contextProvider) {
    // The provider is asked for a context on every call, and the helper keeps the context itself
    // rather than the provider.
    return new AdvertisingIdHelper(contextProvider.get());
  }

  public static AdvertisingIdHelper createFromContext(Context context) {
    return new AdvertisingIdHelper(context);
  }
}
