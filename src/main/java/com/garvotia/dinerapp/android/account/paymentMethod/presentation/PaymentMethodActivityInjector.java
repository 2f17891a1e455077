/*
 * Static setters that write dependencies straight into a PaymentMethodActivity's fields; each call
 * only assigns, so call order does not matter. injectPresenter takes an Object and casts it, so it
 * throws ClassCastException for any value that is not a PaymentMethodPresenter.
 */
package com.garvotia.dinerapp.android.account.paymentMethod.presentation;

import com.garvotia.dinerapp.android.permissions.PermissionHelper;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;
import com.garvotia.dinerapp.android.utils.paymentProcessors.PaymentProcessorManager;

public final class PaymentMethodActivityInjector {

    public static void injectPresenter(final PaymentMethodActivity instance, Object value) {
        instance.presenter = (PaymentMethodPresenter) value;
    }

    public static void injectConfig(final PaymentMethodActivity instance, PermissionHelper value) {
        instance.permissionHelper = value;
    }

    public static void injectTracker(final PaymentMethodActivity instance, CrashLogger value) {
        instance.crashLogger = value;
    }

    public static void injectPaymentProcessor(final PaymentMethodActivity instance, PaymentProcessorManager value) {
        instance.paymentProcessorManager = value;
    }
}
