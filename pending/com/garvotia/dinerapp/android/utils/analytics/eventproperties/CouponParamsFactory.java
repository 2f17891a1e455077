package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

import b.a.d_2;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import javax.a.a_2;

/**
 * Constructs a new CouponParams on every get() or provide() call and reads the ContainerLoader
 * each time.
 */
public final class CouponParamsFactory implements d_2 {
  private final a_2<ContainerLoader> provider;

  public CouponParamsFactory(a_2<ContainerLoader> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public CouponParams provide() {
    return newInstance(provider);
  }

  public static CouponParams newInstance(a_2<ContainerLoader> provider) {
    return new CouponParams(provider.get());
  }

  public static CouponParamsFactory create(a_2<ContainerLoader> provider) {
    return new CouponParamsFactory(provider);
  }
}
