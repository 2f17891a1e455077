package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

import b.a.d_2;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import javax.a.a_2;

/**
 * Constructs a new CrossSellParams on every get() or provide() call and reads the ContainerLoader
 * each time.
 */
public final class CrossSellParamsFactory implements d_2 {
  private final a_2<ContainerLoader> provider;

  public CrossSellParamsFactory(a_2<ContainerLoader> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public CrossSellParams provide() {
    return newInstance(provider);
  }

  public static CrossSellParams newInstance(a_2<ContainerLoader> provider) {
    return new CrossSellParams(provider.get());
  }

  public static CrossSellParamsFactory create(a_2<ContainerLoader> provider) {
    return new CrossSellParamsFactory(provider);
  }
}
