/*
 * Static helpers that assign the protected helper fields of any BasePaymentProcessor from outside
 * its class hierarchy, each writing one field directly.
 */
package com.garvotia.dinerapp.android.utils.paymentProcessors;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.crypto.ApiStringDecrypter;

public final class PaymentProcessorSetters {
    public static void setAnalyticsHelper(final BasePaymentProcessor paymentProcessor, final AnalyticsTracker analyticsHelper) {
        paymentProcessor.analyticsHelper = analyticsHelper;
    }

    public static void setCartHelper(final BasePaymentProcessor paymentProcessor, final ApiStringDecrypter cartHelper) {
        paymentProcessor.cartHelper = cartHelper;
    }

    /**
     * This writes only the base class field. VenmoProcessor reads its own selectedPaymentStore,
     * supplied to its constructor, so this setter leaves that one unchanged.
     */
    public static void setSelectedPaymentStore(final BasePaymentProcessor paymentProcessor, final AppPreferences selectedPaymentStore) {
        paymentProcessor.selectedPaymentStore = selectedPaymentStore;
    }
}
