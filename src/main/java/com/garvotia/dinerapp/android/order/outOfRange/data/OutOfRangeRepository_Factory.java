/*
 * Dagger factory for OutOfRangeRepository. get and provide both go through provideInstance, which
 * reads the context and runner from their providers on each call and builds a new repository each
 * time.
 */
package com.garvotia.dinerapp.android.order.outOfRange.data;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.utils.ObservableRequestRunner;

public final class OutOfRangeRepository_Factory implements Factory<OutOfRangeRepository> {
  private Provider<Context> contextProvider;
  private Provider<ObservableRequestRunner> configProvider;

  public OutOfRangeRepository_Factory(Provider<Context> contextProvider, Provider<ObservableRequestRunner> configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public OutOfRangeRepository get() {
    return provideInstance(contextProvider, configProvider);
  }

  public OutOfRangeRepository provide() {
    return provideInstance(contextProvider, configProvider);
  }

  /**
   * Calls get on both providers every time, so whatever scoping those providers apply decides
   * whether the dependencies are shared.
   */
  public static OutOfRangeRepository provideInstance(Provider<Context> contextProvider, Provider<ObservableRequestRunner> configProvider) {
    return new OutOfRangeRepository(contextProvider.get(), configProvider.get());
  }

  /**
   * Builds a repository directly from dependencies that are already resolved, without touching any
   * provider.
   */
  public static OutOfRangeRepository newInstance(Context context, ObservableRequestRunner appConfig) {
    return new OutOfRangeRepository(context, appConfig);
  }
}
