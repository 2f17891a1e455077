/*
 * Builds V2ErrorMapper instances for Dagger from a provider of ContextResourceProvider.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import com.garvotia.dinerapp.android.utils.ContextResourceProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class V2ErrorMapper_Factory implements Factory<V2ErrorMapper> {
  private final Provider<ContextResourceProvider> resourceProviderProvider;

  public V2ErrorMapper_Factory(Provider<ContextResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public V2ErrorMapper get() {
    // Asks the provider for a resource provider on every call and builds a new mapper from it, so
    // nothing is cached here.
    return provideInstance(resourceProviderProvider);
  }

  public static V2ErrorMapper provideInstance(Provider<ContextResourceProvider> resourceProviderProvider) {
    return new V2ErrorMapper(resourceProviderProvider.get());
  }

  public static V2ErrorMapper_Factory create(Provider<ContextResourceProvider> resourceProviderProvider) {
    return new V2ErrorMapper_Factory(resourceProviderProvider);
  }

  /**
   * Builds a mapper directly from a resource provider the caller already holds, with no Provider
   * in between.
   */
  public static V2ErrorMapper newV2ErrorMapper(ContextResourceProvider resourceProvider) {
    return new V2ErrorMapper(resourceProvider);
  }
}
