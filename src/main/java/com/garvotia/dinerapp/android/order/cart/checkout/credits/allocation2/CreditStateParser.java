/*
 * Maps a string to a RequirementLevel constant by exact, case-sensitive name, and falls back to
 * DISABLED for null or for any name that matches no constant.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2;

import com.garvotia.corporate.allocation.RequirementLevel;

public class CreditStateParser {

    CreditStateParser() {}

    public RequirementLevel parse(String state) {
        try {
            return RequirementLevel.valueOf(state);
        } catch (Exception e) {
            return RequirementLevel.DISABLED;
        }
    }

}
