/*
 * Dagger factory for GooglePayUpdater. get and create pull a WalletReadinessChecker, FlagResolver
 * and AppPreferences from the three held providers and build a new updater on each call.
 * createFromProviders does the same for providers supplied by the caller, while
 * createFromInstances wraps dependencies that are already built.
 */
package com.garvotia.dinerapp.android.login.form.request;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.utils.wallet.WalletReadinessChecker;

import javax.inject.Provider;

public final class GooglePayUpdaterFactory implements Factory {
  private Provider<WalletReadinessChecker> eligibilityProvider;

  private Provider<FlagResolver> preferencesProvider;

  private Provider<AppPreferences> paymentPreferencesProvider;

  /**
   * Stores the providers only; nothing is resolved until create or get runs.
   */
  public GooglePayUpdaterFactory(Provider<WalletReadinessChecker> eligibilityProvider, Provider<FlagResolver> preferencesProvider, Provider<AppPreferences> paymentPreferencesProvider) {
    this.eligibilityProvider = eligibilityProvider;
    this.preferencesProvider = preferencesProvider;
    this.paymentPreferencesProvider = paymentPreferencesProvider;
  }

  @Override
  public Object get() {
    return create();
  }

  public GooglePayUpdater create() {
    return createFromProviders(eligibilityProvider, preferencesProvider, paymentPreferencesProvider);
  }

  public static GooglePayUpdater createFromProviders(Provider<WalletReadinessChecker> eligibilityProvider, Provider<FlagResolver> preferencesProvider, Provider<AppPreferences> paymentPreferencesProvider) {
    // Argument order matters: eligibility first, then preferences (the FlagResolver), then
    // paymentPreferences (the AppPreferences), matching the GooglePayUpdater constructor.
    return new GooglePayUpdater(eligibilityProvider.get(), preferencesProvider.get(), paymentPreferencesProvider.get());
  }

  public static GooglePayUpdater createFromInstances(WalletReadinessChecker eligibility, FlagResolver preferences, AppPreferences paymentPreferences) {
    return new GooglePayUpdater(eligibility, preferences, paymentPreferences);
  }
}
