/*
 * Dagger factory that creates a new PaymentAvailability on every get(). At that moment it resolves
 * all four providers and passes them in constructor order: ScheduledOrdersPrefs, AppPreferences,
 * PaymentPrefs, CartBillComparator.
 */
package com.garvotia.dinerapp.android.utils;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.PaymentPrefs;
import com.garvotia.dinerapp.android.dataServices.cart2.ScheduledOrdersPrefs;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentAvailabilityFactory implements Factory<PaymentAvailability> {
  /**
   * Providers are kept and read on each call, not once at construction, so every instance gets
   * what they supply at that time.
   */
  private Provider<ScheduledOrdersPrefs> cartProvider;

  private Provider<AppPreferences> androidPayProvider;

  private Provider<PaymentPrefs> paymentMethodsProvider;

  private Provider<CartBillComparator> paymentOptionsProvider;

  public PaymentAvailabilityFactory(Provider<ScheduledOrdersPrefs> cartProvider, Provider<AppPreferences> androidPayProvider, Provider<PaymentPrefs> paymentMethodsProvider, Provider<CartBillComparator> paymentOptionsProvider) {
    this.cartProvider = cartProvider;
    this.androidPayProvider = androidPayProvider;
    this.paymentMethodsProvider = paymentMethodsProvider;
    this.paymentOptionsProvider = paymentOptionsProvider;
  }

  @Override
  public PaymentAvailability get() {
    return provide();
  }

  public PaymentAvailability provide() {
    return newInstance(cartProvider, androidPayProvider, paymentMethodsProvider, paymentOptionsProvider);
  }

  public static PaymentAvailability newInstance(Provider<ScheduledOrdersPrefs> cartProvider, Provider<AppPreferences> androidPayProvider, Provider<PaymentPrefs> paymentMethodsProvider, Provider<CartBillComparator> paymentOptionsProvider) {
    // The provider arguments are resolved in the order the constructor takes them.
    return new PaymentAvailability(cartProvider.get(), androidPayProvider.get(), paymentMethodsProvider.get(), paymentOptionsProvider.get());
  }

  /**
   * Overload for already-resolved dependencies, with no Provider lookups; its parameter names
   * match the PaymentAvailability constructor.
   */
  public static PaymentAvailability newInstance(ScheduledOrdersPrefs ripCart, AppPreferences context, PaymentPrefs paymentMethods, CartBillComparator paymentOptions) {
    return new PaymentAvailability(ripCart, context, paymentMethods, paymentOptions);
  }
}
