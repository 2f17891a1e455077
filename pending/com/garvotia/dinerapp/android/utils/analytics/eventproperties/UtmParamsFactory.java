package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

import b.a.d_2;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import javax.a.a_2;

/**
 * Constructs a new UtmParams on every get() or provide() call, reading the ContainerLoader each
 * time.
 */
public final class UtmParamsFactory implements d_2 {
  private final a_2<ContainerLoader> provider;

  public UtmParamsFactory(a_2<ContainerLoader> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public UtmParams provide() {
    return newInstance(provider);
  }

  public static UtmParams newInstance(a_2<ContainerLoader> provider) {
    return new UtmParams(provider.get());
  }

  public static UtmParamsFactory create(a_2<ContainerLoader> provider) {
    return new UtmParamsFactory(provider);
  }
}
