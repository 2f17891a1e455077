/*
 * Dagger Factory for CateringFlagParams: each get() or provide() builds a new instance with a
 * ContainerLoader freshly taken from the held Provider. The static create and newInstance wrap the
 * same two steps without needing a factory object.
 */
package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import javax.inject.Provider;

public final class CateringFlagParamsFactory implements Factory {
  private final Provider<ContainerLoader> provider;

  public CateringFlagParamsFactory(Provider<ContainerLoader> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public CateringFlagParams provide() {
    return newInstance(provider);
  }

  public static CateringFlagParams newInstance(Provider<ContainerLoader> provider) {
    return new CateringFlagParams(provider.get());
  }

  public static CateringFlagParamsFactory create(Provider<ContainerLoader> provider) {
    return new CateringFlagParamsFactory(provider);
  }
}
