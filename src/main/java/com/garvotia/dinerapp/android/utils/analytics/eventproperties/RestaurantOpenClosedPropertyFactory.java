/*
 * Dagger Factory producing RestaurantOpenClosedProperty instances: each get() or provide() call
 * constructs a new one with a ContainerLoader taken from the held Provider at that moment. The
 * static create and newInstance expose the same path to callers that hold only the Provider.
 */
package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import javax.inject.Provider;

public final class RestaurantOpenClosedPropertyFactory implements Factory {
  private final Provider<ContainerLoader> provider;

  public RestaurantOpenClosedPropertyFactory(Provider<ContainerLoader> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public RestaurantOpenClosedProperty provide() {
    return newInstance(provider);
  }

  public static RestaurantOpenClosedProperty newInstance(Provider<ContainerLoader> provider) {
    return new RestaurantOpenClosedProperty(provider.get());
  }

  public static RestaurantOpenClosedPropertyFactory create(Provider<ContainerLoader> provider) {
    return new RestaurantOpenClosedPropertyFactory(provider);
  }
}
