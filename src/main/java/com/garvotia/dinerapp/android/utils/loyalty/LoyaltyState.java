/*
 * Loyalty states for analytics, each reported through toString as its label instead of its
 * constant name.
 */
package com.garvotia.dinerapp.android.utils.loyalty;

public enum LoyaltyState {
    NO_LOYALTY_AVAILABLE("no loyalty available"),
    LOYALTY_AVAILABLE_AFTER_SIGNING("loyalty available_sign in");

    private final String state;

    LoyaltyState(String state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return state;
    }
}
