/*
 * Dagger Factory that makes a new UtmParams on every get() or provide() call, using the
 * ContainerLoader the held Provider returns at that moment; create and newInstance give the same
 * result statically.
 */
package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import javax.inject.Provider;

public final class UtmParamsFactory implements Factory {
  private final Provider<ContainerLoader> provider;

  public UtmParamsFactory(Provider<ContainerLoader> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public UtmParams provide() {
    return newInstance(provider);
  }

  public static UtmParams newInstance(Provider<ContainerLoader> provider) {
    return new UtmParams(provider.get());
  }

  public static UtmParamsFactory create(Provider<ContainerLoader> provider) {
    return new UtmParamsFactory(provider);
  }
}
