/*
 * Dagger Factory producing a new CouponParams on each get() or provide() call, each built around a
 * ContainerLoader drawn from the stored Provider at that moment; create and newInstance offer the
 * same path statically.
 */
package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import javax.inject.Provider;

public final class CouponParamsFactory implements Factory {
  private final Provider<ContainerLoader> provider;

  public CouponParamsFactory(Provider<ContainerLoader> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public CouponParams provide() {
    return newInstance(provider);
  }

  public static CouponParams newInstance(Provider<ContainerLoader> provider) {
    return new CouponParams(provider.get());
  }

  public static CouponParamsFactory create(Provider<ContainerLoader> provider) {
    return new CouponParamsFactory(provider);
  }
}
