/*
 * Wraps a single nullable total behind ItemCount.value(), with toString, equals and hashCode over
 * it.
 */
package com.garvotia.checkout.model2;

abstract class DonationsResponse extends ItemCount {

    private final Integer total;

    DonationsResponse(Integer total) {
        this.total = total;
    }

    @Override
    public Integer value() {
        return total;
    }

    @Override
    public String toString() {
        return "DonationsResponseModel{"
                + "total=" + total
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any ItemCount with an equal value() matches, not only this class.
        if (o instanceof ItemCount) {
            ItemCount that = (ItemCount) o;
            return (this.total == null) ? (that.value() == null) : this.total.equals(that.value());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With total null the result is 1 * 1000003 ^ 0 = 1000003; with total 5 it is 1000003 ^ 5
        // = 1000006, since an Integer hashes to its own value.
        int h = 1;
        h *= 1000003;
        h ^= (total == null) ? 0 : this.total.hashCode();
        return h;
    }
}
