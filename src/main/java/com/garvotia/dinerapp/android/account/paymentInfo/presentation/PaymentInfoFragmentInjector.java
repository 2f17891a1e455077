/*
 * Assigns collaborators straight into a PaymentInfoFragment's navigator and settings fields, which
 * must be reachable from this package; each call simply overwrites the field.
 */
package com.garvotia.dinerapp.android.account.paymentInfo.presentation;

import com.garvotia.dinerapp.android.permissions.PermissionHelper;

public final class PaymentInfoFragmentInjector {
    public static void setNavigator(PaymentInfoFragment paymentInfoFragment, PaymentInfoNavigator navigator) {
        paymentInfoFragment.navigator = navigator;
    }

    public static void setSettings(PaymentInfoFragment paymentInfoFragment, PermissionHelper settings) {
        paymentInfoFragment.settings = settings;
    }
}
