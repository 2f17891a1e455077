package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

import b.a.d_2;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import javax.a.a_2;

/**
 * Constructs a new CateringFlagParams on every get() or provide() call and reads the
 * ContainerLoader from the provider each time.
 */
public final class CateringFlagParamsFactory implements d_2 {
  private final a_2<ContainerLoader> provider;

  public CateringFlagParamsFactory(a_2<ContainerLoader> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public CateringFlagParams provide() {
    return newInstance(provider);
  }

  public static CateringFlagParams newInstance(a_2<ContainerLoader> provider) {
    return new CateringFlagParams(provider.get());
  }

  public static CateringFlagParamsFactory create(a_2<ContainerLoader> provider) {
    return new CateringFlagParamsFactory(provider);
  }
}
