/*
 * Static setters that each copy one injected dependency into a package-visible field of
 * AccountSettingsActivity, with no checks, so a null argument is stored as null.
 */
package com.garvotia.dinerapp.android.account.accountSettings;

import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.shortcuts.ShortcutController;
import com.garvotia.dinerapp.android.utils.crypto.ApiStringDecrypter;
import com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker;

public final class AccountSettingsActivityInjector {
  /**
   * The ApiStringDecrypter argument is stored in the googleSignInHelper field.
   */
  public static void injectFirstDependency(AccountSettingsActivity target, ApiStringDecrypter first) {
    target.googleSignInHelper = (first);
  }

  public static void injectSecondDependency(AccountSettingsActivity target,
      ShortcutController second) {
    target.sessionManager = (second);
  }

  public static void injectTrackingPresenter(AccountSettingsActivity target,
      AccountSettingsTrackingPresenter trackingPresenter) {
    target.presenter = (trackingPresenter);
  }

  /**
   * This AnalyticsTracker is the one from the utils.logging package, and it is stored in
   * facebookHelper.
   */
  public static void injectFourthDependency(AccountSettingsActivity target, AnalyticsTracker fourth) {
    target.facebookHelper = (fourth);
  }

  public static void injectFifthDependency(AccountSettingsActivity target, FlagResolver fifth) {
    target.preferences = (fifth);
  }

  /**
   * This is a different AnalyticsTracker type, from utils.analytics, named in full so it does not
   * clash with the logging import.
   */
  public static void injectSixthDependency(AccountSettingsActivity target,
      com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker sixth) {
    target.tracker = (sixth);
  }
}
