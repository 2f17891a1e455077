/*
 * Implements Dagger's Factory for AllocationViewStateMapper, whose package-private constructor it
 * can reach from the same package. Each get() builds a new mapper, taking a ResourceProvider and a
 * CrashLogger from the two providers at that moment. dinerDataSourceProvider is the one that
 * supplies the CrashLogger.
 */
package com.garvotia.dinerapp.android.order.orderInfo;

import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AllocationViewStateMapperFactory implements Factory<AllocationViewStateMapper> {
  private Provider<ResourceProvider> stringProviderProvider;

  private Provider<CrashLogger> dinerDataSourceProvider;

  public AllocationViewStateMapperFactory(Provider<ResourceProvider> stringProviderProvider, Provider<CrashLogger> dinerDataSourceProvider) {
    this.stringProviderProvider = stringProviderProvider;
    this.dinerDataSourceProvider = dinerDataSourceProvider;
  }

  @Override
  public AllocationViewStateMapper get() {
    return createInstance();
  }

  public AllocationViewStateMapper createInstance() {
    return newInstance(stringProviderProvider, dinerDataSourceProvider);
  }

  /**
   * Calls get() on both providers once for each mapper it creates, so any reuse of those objects
   * depends on the providers.
   */
  public static AllocationViewStateMapper newInstance(Provider<ResourceProvider> stringProvider, Provider<CrashLogger> dinerDataSource) {
    return new AllocationViewStateMapper(stringProvider.get(), dinerDataSource.get());
  }

  public static AllocationViewStateMapper newInstance(ResourceProvider stringProvider, CrashLogger dinerDataSource) {
    return new AllocationViewStateMapper(stringProvider, dinerDataSource);
  }
}
