/*
 * Dagger factory wrapping a UserModelPreferences provider; get goes through provideMapper to
 * newInstance and produces a new CheckoutStateMapper on each call.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.tracking;

import com.garvotia.dinerapp.android.dataServices.cart2.UserModelPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutStateMapperFactory implements Factory<CheckoutStateMapper> {
  private final Provider<UserModelPreferences> sessionProvider;

  public CheckoutStateMapperFactory(Provider<UserModelPreferences> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public CheckoutStateMapper get() {
    return provideMapper();
  }

  public CheckoutStateMapper provideMapper() {
    return newInstance(sessionProvider);
  }

  /**
   * Fetches the session once here; the mapper keeps that instance and reads its profile flag on
   * every map call.
   */
  public static CheckoutStateMapper newInstance(Provider<UserModelPreferences> sessionProvider) {
    return new CheckoutStateMapper(sessionProvider.get());
  }

  public static CheckoutStateMapperFactory create(Provider<UserModelPreferences> sessionProvider) {
    return new CheckoutStateMapperFactory(sessionProvider);
  }
}
