/*
 * Immutable value that pairs a direction with the current quantity and serves as the input to
 * QuantityUpdater. Equality and hashing both cover both fields.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.cart;

public final class QuantityChange {

    private final boolean increment;
    private final int quantity;

    /** Denotes a desired change in quantity, where `increment` dictates if the quantity should increase or decrease */
    public QuantityChange(boolean increment, int quantity) {
        this.increment = increment;
        this.quantity = quantity;
    }

    public final boolean getIncrement() {
        return increment;
    }

    public final int getQuantity() {
        return quantity;
    }

    @Override
    public boolean equals(Object other) {
        // An identical reference is equal at once. Otherwise, equality needs another
        // QuantityChange with the same direction and the same quantity.
        if(this != other) {
            if(other instanceof QuantityChange) {
                QuantityChange that = (QuantityChange)other;
                if((this.increment == that.increment)) {
                    if((this.quantity == that.quantity)) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Example: increment true with quantity 3 gives 1 * 31 + 3 = 34, and false with 3 gives 3.
        // Objects that are equal always share a hash.
        int incrementHash = this.increment ? 1 : 0;
        return incrementHash * 31 + this.quantity;
    }

    @Override
    public String toString() {
        return "IncrementDecrementDataModel(increment=" + this.increment + ", quantity=" + this.quantity + ")";
    }
}
