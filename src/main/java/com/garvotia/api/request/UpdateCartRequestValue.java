/*
 * Immutable value holder for a single nullable whenFor time. equals accepts any WhenForRequest,
 * and hashCode is computed over the same value.
 */
package com.garvotia.api.request;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

abstract class UpdateCartRequestValue extends WhenForRequest {
    // package-private
    UpdateCartRequestValue(
            DateTime whenFor) {
        // No null check: an absent time is allowed, and equals treats two null times as equal.
        this.whenFor = whenFor;
    }

    private final DateTime whenFor;

    @SerializedName("when_for")
    @Override
    public DateTime getWhenFor() {
        return whenFor;
    }

    @Override
    public String toString() {
        return "UpdateCartRequest{"
                + "whenFor=" + whenFor
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof WhenForRequest) {
            WhenForRequest that = (WhenForRequest) o;
            return (this.whenFor == null) ? (that.getWhenFor() == null) : this.whenFor.equals(that.getWhenFor());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // A null whenFor contributes 0, so every instance without a time hashes to 1 * 1000003 =
        // 1000003.
        h ^= (whenFor == null) ? 0 : this.whenFor.hashCode();
        return h;
    }

}
