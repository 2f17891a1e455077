/*
 * Dagger factory that creates a new DeliveryFeeToggleBuilder on each get(). It reads the
 * ResourceProvider from its Provider at that moment.
 */
package com.garvotia.dinerapp.android.utils;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeliveryFeeToggleBuilderFactory implements Factory<DeliveryFeeToggleBuilder> {
  private final Provider<ResourceProvider> stringsProvider;

  public DeliveryFeeToggleBuilderFactory(Provider<ResourceProvider> stringsProvider) {
    this.stringsProvider = stringsProvider;
  }

  @Override
  public DeliveryFeeToggleBuilder get() {
    return provide();
  }

  public DeliveryFeeToggleBuilder provide() {
    return newInstance(stringsProvider);
  }

  public static DeliveryFeeToggleBuilder newInstance(Provider<ResourceProvider> stringsProvider) {
    // The provider is resolved on each call, not once when the factory is built.
    return new DeliveryFeeToggleBuilder(stringsProvider.get());
  }

  public static DeliveryFeeToggleBuilderFactory create(Provider<ResourceProvider> stringsProvider) {
    return new DeliveryFeeToggleBuilderFactory(stringsProvider);
  }

  /**
   * Overload for an already-resolved ResourceProvider; it skips the Provider lookup.
   */
  public static DeliveryFeeToggleBuilder newInstance(ResourceProvider strings) {
    return new DeliveryFeeToggleBuilder(strings);
  }
}
