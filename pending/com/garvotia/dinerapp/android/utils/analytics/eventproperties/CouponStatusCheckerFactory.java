package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

import b.a.d_2;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.CheckoutCache;

import javax.a.a_2;

/**
 * Constructs a new CouponStatusChecker on every get() or provide() call.
 */
public final class CouponStatusCheckerFactory implements d_2 {
  private final a_2<AppPreferences> sessionProvider;
  private final a_2<CheckoutCache> cartProvider;

  public CouponStatusCheckerFactory(
      a_2<AppPreferences> sessionProvider,
      a_2<CheckoutCache> cartProvider) {
    this.sessionProvider = sessionProvider;
    this.cartProvider = cartProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public CouponStatusChecker provide() {
    return newInstance(sessionProvider, cartProvider);
  }

  public static CouponStatusChecker newInstance(
      a_2<AppPreferences> sessionProvider,
      a_2<CheckoutCache> cartProvider) {
    // Java evaluates arguments left to right, so the session provider is read before the cart
    // provider, each once per instance built.
    return new CouponStatusChecker(sessionProvider.get(), cartProvider.get());
  }

  public static CouponStatusCheckerFactory create(
      a_2<AppPreferences> sessionProvider,
      a_2<CheckoutCache> cartProvider) {
    return new CouponStatusCheckerFactory(sessionProvider, cartProvider);
  }
}
