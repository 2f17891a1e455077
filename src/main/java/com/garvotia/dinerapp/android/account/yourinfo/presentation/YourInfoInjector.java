/*
 * Assigns the presenter into the fragment's package-private presenter field.
 */
package com.garvotia.dinerapp.android.account.yourinfo.presentation;

public final class YourInfoInjector {
  public static void inject(YourInfoFragment yourInfoFragment, YourInfoPresenter presenter) {
    yourInfoFragment.presenter = presenter;
  }
}
