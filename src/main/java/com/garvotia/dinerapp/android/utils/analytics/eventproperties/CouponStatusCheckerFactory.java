/*
 * Dagger Factory that builds a CouponStatusChecker from two Providers, one for AppPreferences and
 * one for CheckoutCache, calling each Provider's get() once per new checker. get(), provide() and
 * the static newInstance all end in the same constructor call; create only wraps the two
 * Providers.
 */
package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.CheckoutCache;

import javax.inject.Provider;

public final class CouponStatusCheckerFactory implements Factory {
  private final Provider<AppPreferences> sessionProvider;
  private final Provider<CheckoutCache> cartProvider;

  public CouponStatusCheckerFactory(
      Provider<AppPreferences> sessionProvider,
      Provider<CheckoutCache> cartProvider) {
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
      Provider<AppPreferences> sessionProvider,
      Provider<CheckoutCache> cartProvider) {
    // Argument order matters: the AppPreferences value becomes the checker's session and the
    // CheckoutCache value becomes its cart.
    return new CouponStatusChecker(sessionProvider.get(), cartProvider.get());
  }

  public static CouponStatusCheckerFactory create(
      Provider<AppPreferences> sessionProvider,
      Provider<CheckoutCache> cartProvider) {
    return new CouponStatusCheckerFactory(sessionProvider, cartProvider);
  }
}
