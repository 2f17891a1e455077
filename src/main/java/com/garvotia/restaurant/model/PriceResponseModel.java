/*
 * Immutable price made of an amount and a currency code, exposed through getCents and
 * getCurrencyCode, with equality defined over those two accessors. Either field may be null.
 */
package com.garvotia.restaurant.model;

abstract class PriceResponseModel extends Money {
    PriceResponseModel(Integer amount, String currency) {
        this.amount = amount;
        this.currency = currency;
    }

    private final Integer amount;
    private final String currency;

    @Override
    public Integer getCents(){
        return amount;
    }

    @Override
    public String getCurrencyCode() {
        return currency;
    }

    @Override
    public String toString() {
        return "PriceResponseModel{" +
                "amount=" + amount +
                ", currency=" + currency +
                "}";
    }


    /**
     * Any Money whose cents and currency code match counts as equal, and a null field matches only
     * null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Money) {
            Money that = (Money) o;
            return ((this.amount == null) ? (that.getCents() == null) : this.amount.equals(that.getCents()))
                    && ((this.currency == null) ? (that.getCurrencyCode() == null) : this.currency.equals(that.getCurrencyCode()))
                    ;
        }
        return false;
    }

    /**
     * Multiplies by 1000003 before XORing in each field; a null field contributes 0.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (amount == null) ? 0 : amount.hashCode();
        h *= 1000003;
        h ^= (currency == null) ? 0 : currency.hashCode();
        return h;
    }
}
