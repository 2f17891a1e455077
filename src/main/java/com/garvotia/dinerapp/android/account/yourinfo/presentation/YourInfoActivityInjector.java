/*
 * Assigns the presenter into the activity's package-private presenter field.
 */
package com.garvotia.dinerapp.android.account.yourinfo.presentation;

public final class YourInfoActivityInjector {
  public static void inject(YourInfoActivity yourInfoActivity, YourInfoPresenter2 presenter) {
    yourInfoActivity.presenter = presenter;
  }
}
