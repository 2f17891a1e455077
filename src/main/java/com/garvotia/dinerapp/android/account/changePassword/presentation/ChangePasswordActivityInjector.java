/*
 * Writes a presenter into the activity's package-private field; the activity itself never assigns
 * that field.
 */
package com.garvotia.dinerapp.android.account.changePassword.presentation;

public final class ChangePasswordActivityInjector {

    public static void injectPresenter(ChangePasswordActivity activity, ChangePasswordPresenter presenter) {
        activity.presenter = presenter;
    }
}
