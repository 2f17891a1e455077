/*
 * Dagger factory for VenmoPaymentHelper that takes the flag resolver, context, flag preferences
 * and payment preferences from four providers, or takes ready instances through
 * createFromInstances. get, createVenmoPaymentHelper and createFromProviders form one chain that
 * ends in the helper's package-private constructor.
 */
package com.garvotia.dinerapp.android.utils.venmo;

import android.content.Context;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.dataServices.cart2.FlagPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.PaymentPrefs;
import com.garvotia.dinerapp.android.experiments.FlagResolver;

public final class VenmoPaymentHelperFactory implements Factory {
  private javax.inject.Provider<FlagResolver> preferencesProvider;

  private javax.inject.Provider<Context> contextProvider;

  private javax.inject.Provider<FlagPreferences> paymentStoreProvider;

  private javax.inject.Provider<PaymentPrefs> userStoreProvider;

  /**
   * Returns a new helper on each call.
   */
  @Override
  public Object get() {
    return createVenmoPaymentHelper();
  }

  public VenmoPaymentHelper createVenmoPaymentHelper() {
    return createFromProviders(preferencesProvider, contextProvider, paymentStoreProvider, userStoreProvider);
  }

  public static VenmoPaymentHelper createFromProviders(
      javax.inject.Provider<FlagResolver> preferencesProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<FlagPreferences> paymentStoreProvider,
      javax.inject.Provider<PaymentPrefs> userStoreProvider) {
    // Each provider is queried once per helper, in constructor-argument order.
    return new VenmoPaymentHelper(preferencesProvider.get(), contextProvider.get(), paymentStoreProvider.get(), userStoreProvider.get());
  }

  public static VenmoPaymentHelper createFromInstances(
      FlagResolver preferences,
      Context context,
      FlagPreferences paymentStore,
      PaymentPrefs userStore) {
    // Bypasses the providers entirely and passes the given instances straight through.
    return new VenmoPaymentHelper(preferences, context, paymentStore, userStore);
  }
}
