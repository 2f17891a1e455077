/*
 * Stores an affiliate's id and type in final fields and gives them value semantics: equality and
 * hashing both use the two fields, and null counts as a value of its own.
 */
package com.garvotia.checkout.model2;

import com.garvotia.checkout.model.PaymentStyle;

abstract class AffiliateResponseModel extends Affiliate {

    private final String id;
    private final PaymentStyle type;

    AffiliateResponseModel(String id, PaymentStyle type) {
        this.id = id;
        this.type = type;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public PaymentStyle type() {
        return type;
    }

    @Override
    public String toString() {
        return "AffiliateResponseModel{" +
                "id=" + id +
                ", type=" + type +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality accepts any Affiliate, not just this class, and compares through the accessors,
        // so another subclass with the same id and type compares equal.
        if (o instanceof Affiliate) {
            Affiliate that = (Affiliate) o;
            return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
                    && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashing multiplies by 1000003 and then XORs each field's hash, using 0 for null, over
        // the same two fields equals uses, so equal objects hash equally.
        int h = 1;
        h *= 1000003;
        h ^= (id == null) ? 0 : this.id.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : this.type.hashCode();
        return h;
    }
}
