/*
 * Immutable IdentifiedValue pairing an Integer amount with a currency string, both optional and
 * set in the constructor. equals compares against any IdentifiedValue through its getters, and
 * hashCode mixes the same two values.
 */
package com.garvotia.json.adapters;

abstract class DeliveryPrice extends IdentifiedValue {
    DeliveryPrice(Integer amount, String currency) {
        this.amount = amount;
        this.currency = currency;
    }

    private final Integer amount;
    private final String currency;

    @Override
    public Integer getAmount() {
        return amount;
    }

    @Override
    public String getCurrency() {
        return currency;
    }

    @Override
    public String toString() {
        return "DeliveryPriceResponseModel{"
                + "amount=" + amount + ", "
                + "currency=" + currency
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof IdentifiedValue) {
            IdentifiedValue that = (IdentifiedValue) o;
            // Integer amounts are compared with equals rather than ==, so amounts outside the
            // small boxed cache still match by value. A null value matches only null.
            return (this.amount == null ? that.getAmount() == null : this.amount.equals(that.getAmount()))
                    && (this.currency == null ? that.getCurrency() == null : this.currency.equals(that.getCurrency()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With both values null, the result is 1000003 squared, wrapped to int.
        int h = 1;
        h *= 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        h *= 1000003;
        h ^= (currency == null) ? 0 : currency.hashCode();
        return h;
    }
}
