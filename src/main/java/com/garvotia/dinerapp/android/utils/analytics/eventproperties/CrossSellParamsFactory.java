/*
 * Dagger Factory that makes a new CrossSellParams on every get() or provide() call, giving each
 * one the ContainerLoader the held Provider returns at that moment; the static create and
 * newInstance reach the same constructor without an instance.
 */
package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import javax.inject.Provider;

public final class CrossSellParamsFactory implements Factory {
  private final Provider<ContainerLoader> provider;

  public CrossSellParamsFactory(Provider<ContainerLoader> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public CrossSellParams provide() {
    return newInstance(provider);
  }

  public static CrossSellParams newInstance(Provider<ContainerLoader> provider) {
    return new CrossSellParams(provider.get());
  }

  public static CrossSellParamsFactory create(Provider<ContainerLoader> provider) {
    return new CrossSellParamsFactory(provider);
  }
}
