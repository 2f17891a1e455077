/*
 * Puts a presenter into a ContactInformationActivity by writing its package-visible field
 * directly.
 */
package com.garvotia.dinerapp.android.account.contactInformation.presentation;

public final class ContactInformationPresenterInjector {
  public static void injectPresenter(
      ContactInformationActivity instance, ContactInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
