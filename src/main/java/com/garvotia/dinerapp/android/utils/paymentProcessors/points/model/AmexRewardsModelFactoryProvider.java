/*
 * Dagger factory that supplies AmexRewardsModelFactory, whose package-private constructor lets
 * code in this package build it. Every get, create, newFactory and newFactoryInstance call returns
 * a new instance.
 */
package com.garvotia.dinerapp.android.utils.paymentProcessors.points.model;

import dagger.internal.Factory;

public final class AmexRewardsModelFactoryProvider implements Factory {
  private static final AmexRewardsModelFactoryProvider INSTANCE =
      new AmexRewardsModelFactoryProvider();

  @Override
  public Object get() {
    return create();
  }

  public AmexRewardsModelFactory create() {
    return newFactory();
  }

  public static AmexRewardsModelFactory newFactory() {
    return new AmexRewardsModelFactory();
  }

  public static AmexRewardsModelFactory newFactoryInstance() {
    return new AmexRewardsModelFactory();
  }
}
