/*
 * Bounds how much credit can be split by what the allocated diners have available.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2;

import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.model.AllocatedDinerCredit;

import java.util.List;

public class CreditLimitCalculator {

    CreditLimitCalculator() {
    }

    /**
     * Caps cartAmount plus defaultLimit at the sum of every available amount. For example, a cart
     * of 3000, a default of 500 and availables of 2000 and 1000 give min(3500, 3000) = 3000.
     */
    public int calculateLimit(int cartAmount, int defaultLimit, List<AllocatedDinerCredit> allocations) {
        int totalAvailable = 0;
        for (AllocatedDinerCredit credit : allocations) {
            totalAvailable += credit.getAmountAvailable();
        }

        return Math.min(cartAmount + defaultLimit, totalAvailable);
    }
}
