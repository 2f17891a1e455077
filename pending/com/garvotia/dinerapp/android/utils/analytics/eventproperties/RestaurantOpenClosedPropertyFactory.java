package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

import b.a.d_2;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import javax.a.a_2;

/**
 * Keeps no instance of its own, so every get() or provide() call constructs a new
 * RestaurantOpenClosedProperty.
 */
public final class RestaurantOpenClosedPropertyFactory implements d_2 {
  private final a_2<ContainerLoader> provider;

  public RestaurantOpenClosedPropertyFactory(a_2<ContainerLoader> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public RestaurantOpenClosedProperty provide() {
    return newInstance(provider);
  }

  /**
   * Reads the ContainerLoader from the provider at call time, once for each instance built.
   */
  public static RestaurantOpenClosedProperty newInstance(a_2<ContainerLoader> provider) {
    return new RestaurantOpenClosedProperty(provider.get());
  }

  public static RestaurantOpenClosedPropertyFactory create(a_2<ContainerLoader> provider) {
    return new RestaurantOpenClosedPropertyFactory(provider);
  }
}
