/*
 * Turns a digit string into an int, logging the error and returning 0 whenever parsing fails, so
 * callers never see a NumberFormatException.
 */
package com.garvotia.dinerapp.android.order.cart.customTip.presentation;

import com.garvotia.dinerapp.android.utils.logging.LogUtils;

public class AmountParser {

    private static final String TAG = CustomTipDialogFragment.class.getSimpleName();

    AmountParser() {}

    public int parseAmount(String amountText) {
        // Default returned for empty, null or non-numeric text.
        int amount = 0;
        try {
            amount = Integer.parseInt(amountText);
        } catch (NumberFormatException e) {
            LogUtils.error(TAG, e.getMessage());
        }
        return amount;
    }
}
