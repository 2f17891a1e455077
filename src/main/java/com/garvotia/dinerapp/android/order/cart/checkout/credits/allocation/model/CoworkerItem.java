/*
 * Holds one immutable search hit. It is built through create and compared on all four fields. Two
 * results for the same diner id count as different items when only their name, email or hasBudget
 * differ.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.model;

import java.util.Objects;

/**
 * A coworker found by the split's search, and whether their corporate budget still has room.
 */
public final class CoworkerItem {

    /**
     * The id is kept as given; nothing here checks that it is present or unique within a result
     * list.
     */
    private final String dinerId;
    private final String dinerName;
    private final String dinerEmail;
    private final boolean hasBudget;

    private CoworkerItem(String dinerId, String dinerName, String dinerEmail, boolean hasBudget) {
        this.dinerId = dinerId;
        this.dinerName = dinerName;
        this.dinerEmail = dinerEmail;
        this.hasBudget = hasBudget;
    }

    public static CoworkerItem create(String dinerId, String dinerName, String dinerEmail, boolean hasBudget) {
        return new CoworkerItem(dinerId, dinerName, dinerEmail, hasBudget);
    }

    public String getDinerId() {
        return dinerId;
    }

    public String getDinerName() {
        return dinerName;
    }

    public String getDinerEmail() {
        return dinerEmail;
    }

    public boolean hasBudget() {
        return hasBudget;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CoworkerItem)) return false;
        CoworkerItem that = (CoworkerItem) o;
        // Null strings equal null strings through Objects.equals; hasBudget is compared directly.
        return Objects.equals(dinerId, that.dinerId) && Objects.equals(dinerName, that.dinerName)
                && Objects.equals(dinerEmail, that.dinerEmail) && hasBudget == that.hasBudget;
    }

    @Override
    public int hashCode() {
        // Covers the same four fields as equals, so equal items always hash alike.
        return Objects.hash(dinerId, dinerName, dinerEmail, hasBudget);
    }
}
