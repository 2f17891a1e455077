/*
 * Keeps the preferences and decrypter it is built with and, on each start, builds a new
 * VenmoProcessor from them plus the given activity and listener, replacing the earlier one; cancel
 * and release then act on that latest processor.
 */
package com.garvotia.dinerapp.android.utils.paymentProcessors;

import android.app.Activity;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.utils.crypto.ApiStringDecrypter;

public class PaymentProcessorManager {

    private final AppPreferences dataService;
    private final ApiStringDecrypter settings;

    /**
     * Null until start runs; release checks for null but cancel does not, so cancel needs a prior
     * start.
     */
    private VenmoProcessor processor;

    PaymentProcessorManager(
            AppPreferences dataService,
            ApiStringDecrypter settings) {
        this.dataService = dataService;
        this.settings = settings;
    }

    public void start(Activity activity, BasePaymentProcessor.PaymentProcessorListener listener) {
        this.processor = new VenmoProcessor(dataService, settings, activity, listener);
    }

    public void cancel() {
        this.processor.start();
    }

    public void release() {
        if (this.processor != null) {
            this.processor.onStop();
        }
    }
}
