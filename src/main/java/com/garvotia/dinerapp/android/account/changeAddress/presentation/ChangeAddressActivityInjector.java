/*
 * Assigns the activity's two package-private injected fields directly, one static method per
 * field, so the presenter and keyboard helper can be supplied without constructor injection.
 */
package com.garvotia.dinerapp.android.account.changeAddress.presentation;

import com.garvotia.dinerapp.android.account.addressConfirmation.presentation.KeyboardInsetHelper;

public final class ChangeAddressActivityInjector {
    public static void injectPresenter(ChangeAddressActivity activity, ChangeAddressPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void injectAddressConfirmationPresenter(ChangeAddressActivity activity,
                                                          KeyboardInsetHelper addressConfirmationPresenter) {
        activity.addressConfirmationPresenter = addressConfirmationPresenter;
    }
}
