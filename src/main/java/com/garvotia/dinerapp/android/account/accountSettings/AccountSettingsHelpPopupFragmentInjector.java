/*
 * Stores the help presenter in the fragment's package-visible presenter field, which
 * onCreateDialog reads right after injection.
 */
package com.garvotia.dinerapp.android.account.accountSettings;

public final class AccountSettingsHelpPopupFragmentInjector {
  public static void injectHelpPresenter(AccountSettingsHelpPopupFragment target,
      AccountSettingsHelpPresenter helpPresenter) {
    target.presenter = (helpPresenter);
  }
}
