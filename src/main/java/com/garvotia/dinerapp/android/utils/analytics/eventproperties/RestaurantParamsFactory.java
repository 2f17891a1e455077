/*
 * Dagger Factory that makes a new RestaurantParams on every get() or provide() call, handing it
 * the ContainerLoader the stored Provider returns at that moment; create and newInstance are the
 * static equivalents.
 */
package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import javax.inject.Provider;

public final class RestaurantParamsFactory implements Factory {
  private final Provider<ContainerLoader> provider;

  public RestaurantParamsFactory(Provider<ContainerLoader> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public RestaurantParams provide() {
    return newInstance(provider);
  }

  public static RestaurantParams newInstance(Provider<ContainerLoader> provider) {
    return new RestaurantParams(provider.get());
  }

  public static RestaurantParamsFactory create(Provider<ContainerLoader> provider) {
    return new RestaurantParamsFactory(provider);
  }
}
