/*
 * Assigns the given presenter straight into the dialog fragment's package-visible presenter field.
 */
package com.garvotia.dinerapp.android.appRater.presentation;

public final class AppRaterDialogInjector {

  public static void inject(AppRaterDialogFragment instance, AppRaterPresenter presenter) {
    instance.presenter = presenter;
  }
}
