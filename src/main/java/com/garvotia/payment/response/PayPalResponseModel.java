/*
 * Holds a PayPal id and email as an immutable value and exposes them through the PaypalResponse
 * getters. Equality and hashing use both fields, with nulls allowed.
 */
package com.garvotia.payment.response;

abstract class PayPalResponseModel extends PaypalResponse {
    private final String id;
    private final String email;

    PayPalResponseModel(String id, String email) {
        this.id = id;
        this.email = email;
    }

    @Override
    public String getPaypalId() {
        return id;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String toString() {
        return "PayPalResponseModel{id=" + id + ", email=" + email + "}";
    }

    /**
     * Equal to any PaypalResponse whose getPaypalId() and getEmail() match these fields. A null field matches
     * only a null getter result.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PaypalResponse) {
            PaypalResponse that = (PaypalResponse) o;
            return (id == null ? that.getPaypalId() == null : id.equals(that.getPaypalId()))
                    && (email == null ? that.getEmail() == null : email.equals(that.getEmail()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes by multiply-then-xor; with both fields null, 1 times 1000003
        // times 1000003 wraps in int arithmetic to -721379959.
        int h = 1;
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (email == null) ? 0 : email.hashCode();
        return h;
    }
}
