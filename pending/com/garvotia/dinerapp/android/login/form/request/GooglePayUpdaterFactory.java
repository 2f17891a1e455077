package com.garvotia.dinerapp.android.login.form.request;

import b.a.d_2;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.utils.wallet.WalletReadinessChecker;

import javax.a.a_2;

public final class GooglePayUpdaterFactory implements d_2 {
  private a_2<WalletReadinessChecker> eligibilityProvider;

  private a_2<FlagResolver> preferencesProvider;

  private a_2<AppPreferences> paymentPreferencesProvider;

  @Override
  public Object get() {
    return create();
  }

  /**
   * Each call reads the three providers again and returns a new updater.
   */
  public GooglePayUpdater create() {
    return createFromProviders(eligibilityProvider, preferencesProvider, paymentPreferencesProvider);
  }

  public static GooglePayUpdater createFromProviders(a_2<WalletReadinessChecker> eligibilityProvider, a_2<FlagResolver> preferencesProvider, a_2<AppPreferences> paymentPreferencesProvider) {
    return new GooglePayUpdater(eligibilityProvider.get(), preferencesProvider.get(), paymentPreferencesProvider.get());
  }

  /**
   * Arguments follow constructor order: readiness checker, flag resolver, then the preferences
   * that receive the enabled value.
   */
  public static GooglePayUpdater createFromInstances(WalletReadinessChecker eligibility, FlagResolver preferences, AppPreferences paymentPreferences) {
    return new GooglePayUpdater(eligibility, preferences, paymentPreferences);
  }
}
