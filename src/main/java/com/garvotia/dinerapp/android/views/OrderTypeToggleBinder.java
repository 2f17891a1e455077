/*
 * Static injector that stores a DeliveryFeeToggleBuilder in an OrderTypeToggle's feeCalculator
 * field by direct field access, nothing more.
 */
package com.garvotia.dinerapp.android.views;

import com.garvotia.dinerapp.android.utils.DeliveryFeeToggleBuilder;

public final class OrderTypeToggleBinder {
    public static void injectToggleListener(OrderTypeToggle orderTypeToggle, DeliveryFeeToggleBuilder feeCalculator) {
        orderTypeToggle.feeCalculator = feeCalculator;
    }
}
