/*
 * Dagger factory for SpannableFormatter. It holds providers for the Context and the
 * ResourceProvider, and get or createFormatter pulls a value from each provider and builds a new
 * formatter on every call. newFormatter skips the providers and takes ready values.
 */
package com.garvotia.dinerapp.android.utils;

import android.content.Context;

public final class SpannableFormatterFactory implements dagger.internal.Factory {
  private javax.inject.Provider<Context> contextProvider;

  private javax.inject.Provider<ResourceProvider> resourceProvider;

  public SpannableFormatterFactory(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ResourceProvider> resourceProvider) {
    this.contextProvider = contextProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public Object get() {
    return createFormatter();
  }

  public com.garvotia.dinerapp.android.utils.SpannableFormatter createFormatter() {
    return provideFormatter(contextProvider, resourceProvider);
  }

  /**
   * Both providers are queried when this runs, not when the factory is constructed.
   */
  public static com.garvotia.dinerapp.android.utils.SpannableFormatter provideFormatter(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ResourceProvider> resourceProvider) {
    return new com.garvotia.dinerapp.android.utils.SpannableFormatter(contextProvider.get(), resourceProvider.get());
  }

  public static com.garvotia.dinerapp.android.utils.SpannableFormatter newFormatter(Context context, ResourceProvider resourceProvider) {
    return new com.garvotia.dinerapp.android.utils.SpannableFormatter(context, resourceProvider);
  }
}
