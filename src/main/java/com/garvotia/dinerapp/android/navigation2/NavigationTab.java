/*
 * The three bottom-bar tabs; the ordinal is the index shared by the bar and the fragment
 * controller.
 */
package com.garvotia.dinerapp.android.navigation2;

public enum NavigationTab {
    SEARCH,
    MY_ACCOUNT,
    CART;

    /**
     * Mutable state on an enum constant is seen by every user of that constant; it defaults to
     * true.
     */
    private boolean fireOpenScreenEvent = true;

    public int getIndex() {
        return ordinal();
    }

    public static NavigationTab fromIndex(int index) {
        // Indexes outside 0 to 2 throw ArrayIndexOutOfBoundsException.
        return values()[index];
    }

    public boolean shouldFireOpenScreenEvent() {
        return fireOpenScreenEvent;
    }

    public void setFireOpenScreenEvent(boolean fireOpenScreenEvent) {
        this.fireOpenScreenEvent = fireOpenScreenEvent;
    }
}
