/*
 * Writes the presenter straight into the fragment's package-private field, so the fragment
 * component can inject it.
 */
package com.garvotia.dinerapp.android.account.email.presentation;

public final class ChangeEmailFragmentInjector {
  public static void injectPresenter(ChangeEmailFragment instance, EmailInfoListener presenter) {
    instance.presenter = presenter;
  }
}
