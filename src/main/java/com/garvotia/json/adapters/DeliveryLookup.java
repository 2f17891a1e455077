/*
 * Immutable ContentsWrapper around a non-null list of DeliveryOrder values, with equals and
 * hashCode based only on that list.
 */
package com.garvotia.json.adapters;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class DeliveryLookup extends ContentsWrapper {
    DeliveryLookup(List<DeliveryOrder> contents) {
        // The list must be non-null so that equals and hashCode can call its methods without a
        // guard.
        if (contents == null) {
            throw new NullPointerException("Null deliveries");
        }
        this.contents = contents;
    }

    private final List<DeliveryOrder> contents;

    @Override
    @SerializedName("contents")
    public List<DeliveryOrder> getContents() {
        return contents;
    }

    @Override
    public String toString() {
        // The list is labelled deliveries here, although the field and getter call it contents.
        return "DeliveryLookupResponseModel{"
                + "deliveries=" + contents
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ContentsWrapper) {
            ContentsWrapper that = (ContentsWrapper) o;
            // List equality compares element by element in order, so the same deliveries in
            // another order are not equal.
            return this.contents.equals(that.getContents());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= contents.hashCode();
        return h;
    }
}
