/*
 * Supplies FlagResolver instances to Dagger. get() and the static provideInstance() pull a
 * TaplyticsManager and a FlagStore from their providers and pass them to the package-private
 * constructor. create() only wraps the two providers in a new factory.
 */
package com.garvotia.dinerapp.android.experiments;

import com.garvotia.dinerapp.android.utils.taplytics.TaplyticsManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FlagResolverFactory implements Factory<FlagResolver> {
  private final Provider<TaplyticsManager> experimentsProvider;

  private final Provider<FlagStore> storeProvider;

  public FlagResolverFactory(Provider<TaplyticsManager> experimentsProvider, Provider<FlagStore> storeProvider) {
    this.experimentsProvider = experimentsProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public FlagResolver get() {
    return provideInstance(experimentsProvider, storeProvider);
  }

  /**
   * Both providers are queried again on each call, so whether resolvers share collaborators
   * depends on how those providers are scoped.
   */
  public static FlagResolver provideInstance(Provider<TaplyticsManager> experimentsProvider, Provider<FlagStore> storeProvider) {
    return new FlagResolver(experimentsProvider.get(), storeProvider.get());
  }

  public static FlagResolverFactory create(Provider<TaplyticsManager> experimentsProvider, Provider<FlagStore> storeProvider) {
    return new FlagResolverFactory(experimentsProvider, storeProvider);
  }
}
