/*
 * Sets the activity's package-private presenter and buttonLayoutHelper fields from outside; the
 * fields stay non-private and this class shares their package for that reason.
 */
package com.garvotia.dinerapp.android.account.addressConfirmation.presentation;

public final class AddressConfirmationMembersInjector {
  public static void injectPresenter(
      AddressConfirmationActivity instance, AddressConfirmationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectButtonLayoutHelper(
      AddressConfirmationActivity instance, KeyboardInsetHelper buttonLayoutHelper) {
    instance.buttonLayoutHelper = buttonLayoutHelper;
  }
}
