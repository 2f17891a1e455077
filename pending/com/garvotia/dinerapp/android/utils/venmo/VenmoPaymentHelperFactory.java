package com.garvotia.dinerapp.android.utils.venmo;

import android.content.Context;

import b.a.Factory;

import com.garvotia.dinerapp.android.dataServices.cart2.FlagPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.PaymentPrefs;
import com.garvotia.dinerapp.android.experiments.FlagResolver;

/**
 * Builds a new VenmoPaymentHelper on every call. No instance is cached.
 */
public final class VenmoPaymentHelperFactory implements Factory {
  private javax.a.Provider<FlagResolver> preferencesProvider;

  private javax.a.Provider<Context> contextProvider;

  private javax.a.Provider<FlagPreferences> paymentStoreProvider;

  private javax.a.Provider<PaymentPrefs> userStoreProvider;

  @Override
  public Object get() {
    return createVenmoPaymentHelper();
  }

  public VenmoPaymentHelper createVenmoPaymentHelper() {
    // The four provider fields must be populated before get(), otherwise the provider calls throw
    // NullPointerException.
    return createFromProviders(preferencesProvider, contextProvider, paymentStoreProvider, userStoreProvider);
  }

  public static VenmoPaymentHelper createFromProviders(
      javax.a.Provider<FlagResolver> preferencesProvider,
      javax.a.Provider<Context> contextProvider,
      javax.a.Provider<FlagPreferences> paymentStoreProvider,
      javax.a.Provider<PaymentPrefs> userStoreProvider) {
    // Each provider is queried once per helper, in constructor order: flags, context, payment
    // store, user store.
    return new VenmoPaymentHelper(preferencesProvider.get(), contextProvider.get(), paymentStoreProvider.get(), userStoreProvider.get());
  }

  public static VenmoPaymentHelper createFromInstances(
      FlagResolver preferences,
      Context context,
      FlagPreferences paymentStore,
      PaymentPrefs userStore) {
    return new VenmoPaymentHelper(preferences, context, paymentStore, userStore);
  }
}
