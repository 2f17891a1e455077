/*
 * Wraps a single nullable Boolean as an Eligibility value, which eligible() returns, with value
 * equality against any Eligibility.
 */
package com.garvotia.json.adapters;

abstract class OrderTrackingResponseModel extends Eligibility {
    OrderTrackingResponseModel(Boolean enabled) {
        this.enabled = enabled;
    }

    private final Boolean enabled;

    @Override
    public Boolean eligible() {
        return enabled;
    }

    @Override
    public String toString() {
        return "OrderTrackingResponseModel{"
                + "enabled=" + enabled
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Eligibility) {
            Eligibility that = (Eligibility) o;
            return (this.enabled == null) ? (that.eligible() == null) : this.enabled.equals(that.eligible());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Worked values: a null flag gives 1 * 1000003 ^ 0 = 1000003; TRUE (hash 1231) gives
        // 1001100; FALSE (hash 1237) gives 1001110.
        int h = 1;
        h *= 1000003;
        h ^= (enabled == null) ? 0 : enabled.hashCode();
        return h;
    }

}
