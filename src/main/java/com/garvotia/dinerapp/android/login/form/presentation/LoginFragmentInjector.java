/*
 * Assigns a presenter to the fragment's package-private presenter field from outside.
 */
package com.garvotia.dinerapp.android.login.form.presentation;

@SuppressWarnings("unused")
public final class LoginFragmentInjector {
    public static void injectPresenter(LoginFragment instance, LoginPresenter presenter) {
        instance.presenter = presenter;
    }
}
