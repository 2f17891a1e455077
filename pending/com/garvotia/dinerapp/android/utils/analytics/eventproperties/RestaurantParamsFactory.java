package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

import b.a.d_2;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import javax.a.a_2;

/**
 * Constructs a new RestaurantParams on every get() or provide() call and reads the ContainerLoader
 * from the provider each time.
 */
public final class RestaurantParamsFactory implements d_2 {
  private final a_2<ContainerLoader> provider;

  public RestaurantParamsFactory(a_2<ContainerLoader> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public RestaurantParams provide() {
    return newInstance(provider);
  }

  public static RestaurantParams newInstance(a_2<ContainerLoader> provider) {
    return new RestaurantParams(provider.get());
  }

  public static RestaurantParamsFactory create(a_2<ContainerLoader> provider) {
    return new RestaurantParamsFactory(provider);
  }
}
