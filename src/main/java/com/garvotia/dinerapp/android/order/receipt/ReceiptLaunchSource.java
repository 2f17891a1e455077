/*
 * Lists where the receipt screen was opened from; isLaunchedFromCart is true for the cart and for
 * modifying an uneditable order, and false otherwise, including for null.
 */
package com.garvotia.dinerapp.android.order.receipt;

public enum ReceiptLaunchSource {
    UNKNOWN,
    LAUNCHED_BY_CART,
    LAUNCHED_BY_ORDER_STATUS,
    LAUNCHED_BY_MODIFYING_UNEDITABLE_ORDER,
    ;

    public static boolean isLaunchedFromCart(ReceiptLaunchSource launchSource) {
        return LAUNCHED_BY_CART == launchSource ||
                LAUNCHED_BY_MODIFYING_UNEDITABLE_ORDER == launchSource;
    }
}
