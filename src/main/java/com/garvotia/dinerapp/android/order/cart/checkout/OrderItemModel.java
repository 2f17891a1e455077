/*
 * Immutable cart line holding a non-null name and amount, returned by getName and getPrice, with
 * value-based equals and hashCode.
 */
package com.garvotia.dinerapp.android.order.cart.checkout;

final class OrderItemModel extends OrderCheckoutPresenter.CartItemLine {
    private final String name;
    private final String amount;

    /**
     * A null argument throws NullPointerException naming the field, so the getters never return
     * null.
     */
    OrderItemModel(String name, String amount) {
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (amount == null) {
            throw new NullPointerException("Null amount");
        }
        this.amount = amount;
    }

    @Override
    String getName() {
        return name;
    }

    @Override
    String getPrice() {
        return amount;
    }

    @Override
    public String toString() {
        return "OrderItemModel{name=" + name + ", amount=" + amount + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any CartItemLine and compares through its getters, so a different subclass with
        // the same name and price is equal.
        if (o instanceof OrderCheckoutPresenter.CartItemLine) {
            OrderCheckoutPresenter.CartItemLine that = (OrderCheckoutPresenter.CartItemLine) o;
            return name.equals(that.getName())
                    && amount.equals(that.getPrice());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 before mixing in each field's hash, with int overflow wrapping;
        // swapping name and amount usually changes the result.
        int h = 1;
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= amount.hashCode();
        return h;
    }
}
