/*
 * Cross-sell states for analytics, each reported through toString as its label rather than its
 * constant name.
 */
package com.garvotia.dinerapp.android.utils.analytics;

public enum CrossSellState {
    INCLUDED("cross sell included"),
    NOT_INCLUDED("no cross sell included"),
    UNKNOWN("unknown");

    private final String state;

    CrossSellState(String state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return state;
    }
}
