/*
 * Holds two TimestampedValue entries behind the TimeWindowPair getters: getStartWindow returns
 * pickup and getEndWindow returns dropoff. Either may be null. equals compares both null-safely
 * against any TimeWindowPair, and hashCode combines them in the same order.
 */
package com.garvotia.json.adapters;

abstract class DeliveryTimesResponseModel extends TimeWindowPair {

    private final TimestampedValue pickup;

    private final TimestampedValue dropoff;

    DeliveryTimesResponseModel(TimestampedValue pickup, TimestampedValue dropoff) {
        this.pickup = pickup;
        this.dropoff = dropoff;
    }

    @Override
    public TimestampedValue getStartWindow() {
        return pickup;
    }

    @Override
    public TimestampedValue getEndWindow() {
        return dropoff;
    }

    @Override
    public String toString() {
        return "DeliveryTimesResponseModel{"
                + "pickup=" + pickup + ", "
                + "dropoff=" + dropoff
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Only the getters of the other object are consulted, so a TimeWindowPair from another
        // implementation is equal when both windows match. A null on one side only makes the
        // result false.
        if (o instanceof TimeWindowPair) {
            TimeWindowPair that = (TimeWindowPair) o;
            return ((this.pickup == null) ? (that.getStartWindow() == null) : this.pickup.equals(that.getStartWindow()))
                    && ((this.dropoff == null) ? (that.getEndWindow() == null) : this.dropoff.equals(that.getEndWindow()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same XOR-then-multiply mix as the other models; swapping pickup and dropoff usually
        // changes the hash because only the first field is multiplied.
        int h = 1000003;
        h ^= (pickup == null) ? 0 : this.pickup.hashCode();
        h *= 1000003;
        h ^= (dropoff == null) ? 0 : this.dropoff.hashCode();
        return h;
    }

}
