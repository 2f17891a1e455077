/*
 * Immutable diner summary holding an id string named udid, two first-time flags and the last order
 * time as a Long, exposed through DinerProfile2's accessors. Each stored field backs the accessor
 * of the matching name. equals, hashCode and toString all cover the same four values.
 */
package com.garvotia.json.adapters;

import com.google.gson.annotations.SerializedName;

abstract class OrderHistorySummaryResponseModel extends DinerProfile2 {
    private final String udid;
    private final Boolean firstTimeUser;
    private final Boolean firstTimeMobile;
    private final Long lastOrderTime;

    /**
     * Any argument may be null. Because equals matches null only with null, a null flag is not
     * equal to false.
     */
    OrderHistorySummaryResponseModel(String udid, Boolean firstTimeUser, Boolean firstTimeMobile, Long lastOrderTime) {
        this.udid = udid;
        this.firstTimeUser = firstTimeUser;
        this.firstTimeMobile = firstTimeMobile;
        this.lastOrderTime = lastOrderTime;
    }

    @SerializedName("ud_id")
    @Override
    public String udId() {
        return udid;
    }

    @SerializedName("first_time_user")
    @Override
    public Boolean firstTimeUser() {
        return firstTimeUser;
    }

    @SerializedName("first_time_mobile")
    @Override
    public Boolean firstTimeMobile() {
        return firstTimeMobile;
    }

    /**
     * Returns the raw Long given to the constructor, with no conversion or unit handling.
     */
    @SerializedName("last_order_time")
    @Override
    public Long lastOrderTime() {
        return lastOrderTime;
    }

    @Override
    public String toString() {
        return "OrderHistorySummaryResponseModel{"
                + "udid=" + udid + ", "
                + "firstTimeUser=" + firstTimeUser + ", "
                + "firstTimeMobile=" + firstTimeMobile + ", "
                + "lastOrderTime=" + lastOrderTime
                + "}";
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Any DinerProfile2 can match. Each field is compared with the other object's accessor of
        // the same name.
        if (object instanceof DinerProfile2) {
            DinerProfile2 that = (DinerProfile2) object;
            return ((this.udid == null) ? (that.udId() == null) : this.udid.equals(that.udId()))
                    && ((this.firstTimeUser == null) ? (that.firstTimeUser() == null) : this.firstTimeUser.equals(that.firstTimeUser()))
                    && ((this.firstTimeMobile == null) ? (that.firstTimeMobile() == null) : this.firstTimeMobile.equals(that.firstTimeMobile()))
                    && ((this.lastOrderTime == null) ? (that.lastOrderTime() == null) : this.lastOrderTime.equals(that.lastOrderTime()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode is 1231 for true and 1237 for false, so each flag shifts the hash
        // whichever way it is set, while a null flag contributes 0.
        int h = 1000003;
        h ^= (this.udid == null) ? 0 : this.udid.hashCode();
        h *= 1000003;
        h ^= (this.firstTimeUser == null) ? 0 : this.firstTimeUser.hashCode();
        h *= 1000003;
        h ^= (this.firstTimeMobile == null) ? 0 : this.firstTimeMobile.hashCode();
        h *= 1000003;
        h ^= (this.lastOrderTime == null) ? 0 : this.lastOrderTime.hashCode();
        return h;
    }
}
