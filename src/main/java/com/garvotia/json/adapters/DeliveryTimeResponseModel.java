/*
 * Pairs a type string with a timestamp behind the TimestampedValue getters: getName returns type
 * and getTime returns timestamp. Both values may be null. equals compares them null-safely against
 * any TimestampedValue's getters, and hashCode mixes them in the same order.
 */
package com.garvotia.json.adapters;

import org.joda.time.DateTime;

abstract class DeliveryTimeResponseModel extends TimestampedValue {

    private final String type;

    private final DateTime timestamp;

    DeliveryTimeResponseModel(String type, DateTime timestamp) {
        this.type = type;
        this.timestamp = timestamp;
    }

    @Override
    public String getName() {
        return type;
    }

    @Override
    public DateTime getTime() {
        return timestamp;
    }

    @Override
    public String toString() {
        return "DeliveryTimeResponseModel{"
                + "type=" + type + ", "
                + "timestamp=" + timestamp
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any TimestampedValue, not only this class; a null o fails instanceof and falls
        // through to false.
        if (o instanceof TimestampedValue) {
            TimestampedValue that = (TimestampedValue) o;
            return ((this.type == null) ? (that.getName() == null) : this.type.equals(that.getName()))
                    && ((this.timestamp == null) ? (that.getTime() == null) : this.timestamp.equals(that.getTime()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With both fields null: 1000003 ^ 0 = 1000003, times 1000003 wraps to -721379959, and ^ 0
        // leaves -721379959.
        int h = 1000003;
        h ^= (type == null) ? 0 : this.type.hashCode();
        h *= 1000003;
        h ^= (timestamp == null) ? 0 : this.timestamp.hashCode();
        return h;
    }

}
