/*
 * Immutable Params value holding the inputs TimePickerFetcher passes to the scheduled-options
 * request. Its Builder demands restaurantId, orderType and orderSize before build, while
 * earliestOrderSendTime, location and zipCode may stay null. equals and hashCode therefore
 * dereference the three required fields directly and treat the three optional ones as possibly
 * null, so equal values hash alike.
 */
package com.garvotia.dinerapp.android.order.timePicker.usecases;

import com.garvotia.dinerapp.android.order.FulfillmentType;

import org.joda.time.DateTime;

final class TimePickerParamsValue extends TimePickerFetcher.Params {

    private final String restaurantId;
    private final FulfillmentType orderType;
    private final int orderSize;
    private final DateTime earliestOrderSendTime;
    private final String location;
    private final String zipCode;

    /**
     * Called only from Builder.build, after the three required fields have been checked.
     */
    private TimePickerParamsValue(
        String restaurantId,
        FulfillmentType orderType,
        int orderSize,
        DateTime earliestOrderSendTime,
        String location,
        String zipCode) {
        this.restaurantId = restaurantId;
        this.orderType = orderType;
        this.orderSize = orderSize;
        this.earliestOrderSendTime = earliestOrderSendTime;
        this.location = location;
        this.zipCode = zipCode;
    }

    @Override
    public String restaurantId() {
        return restaurantId;
    }

    @Override
    public FulfillmentType orderType() {
        return orderType;
    }

    @Override
    public int orderSize() {
        return orderSize;
    }

    @Override
    public DateTime earliestOrderSendTime() {
        return earliestOrderSendTime;
    }

    @Override
    public String location() {
        return location;
    }

    @Override
    public String zipCode() {
        return zipCode;
    }

    @Override
    public String toString() {
        return "Params{"
            + "restaurantId=" + restaurantId + ", "
            + "orderType=" + orderType + ", "
            + "orderSize=" + orderSize + ", "
            + "earliestOrderSendTime=" + earliestOrderSendTime + ", "
            + "location=" + location + ", "
            + "zipCode=" + zipCode
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any Params is accepted and read through its accessors; restaurantId and orderType are
        // compared without null checks, which relies on this instance having come from the
        // builder.
        if (o instanceof TimePickerFetcher.Params) {
            TimePickerFetcher.Params that = (TimePickerFetcher.Params) o;
            return this.restaurantId.equals(that.restaurantId())
                 && this.orderType.equals(that.orderType())
                 && this.orderSize == that.orderSize()
                 && (this.earliestOrderSendTime == null ? that.earliestOrderSendTime() == null : this.earliestOrderSendTime.equals(that.earliestOrderSendTime()))
                 && (this.location == null ? that.location() == null : this.location.equals(that.location()))
                 && (this.zipCode == null ? that.zipCode() == null : this.zipCode.equals(that.zipCode()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying by 1000003 and then xoring; orderSize goes in as
        // its own int value, and a null optional field adds 0, so a null location and one whose
        // hash is 0 contribute the same.
        int h = 1;
        h *= 1000003;
        h ^= this.restaurantId.hashCode();
        h *= 1000003;
        h ^= this.orderType.hashCode();
        h *= 1000003;
        h ^= this.orderSize;
        h *= 1000003;
        h ^= (this.earliestOrderSendTime == null) ? 0 : this.earliestOrderSendTime.hashCode();
        h *= 1000003;
        h ^= (this.location == null) ? 0 : this.location.hashCode();
        h *= 1000003;
        h ^= (this.zipCode == null) ? 0 : this.zipCode.hashCode();
        return h;
    }

    static final class Builder extends TimePickerFetcher.Params.Builder {
        private String restaurantId;
        private FulfillmentType orderType;
        /**
         * Boxed so build can tell an unset size (null) from an explicit 0; Params.builder sets it
         * to 0 up front.
         */
        private Integer orderSize;
        private DateTime earliestOrderSendTime;
        private String location;
        private String zipCode;

        Builder() {
        }

        @Override
        public TimePickerFetcher.Params.Builder restaurantId(String restaurantId) {
            // Null is rejected when set, so build's later null check only catches a field that was
            // never set.
            if (restaurantId == null) {
                throw new NullPointerException("Null restaurantId");
            }
            this.restaurantId = restaurantId;
            return this;
        }

        @Override
        public TimePickerFetcher.Params.Builder orderType(FulfillmentType orderType) {
            if (orderType == null) {
                throw new NullPointerException("Null orderType");
            }
            this.orderType = orderType;
            return this;
        }

        /**
         * Not part of the abstract Builder, so callers reach it only on this concrete type, as
         * Params.builder does before returning; the int argument can't be null.
         */
        public TimePickerFetcher.Params.Builder orderSize(int orderSize) {
            this.orderSize = orderSize;
            return this;
        }

        @Override
        public TimePickerFetcher.Params build() {
            // Each missing required name is appended with a leading space; a fresh Builder with
            // only orderType set fails with "Missing required properties: restaurantId orderSize".
            String missing = "";
            if (this.restaurantId == null) {
                missing += " restaurantId";
            }
            if (this.orderType == null) {
                missing += " orderType";
            }
            if (this.orderSize == null) {
                missing += " orderSize";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }

            return new TimePickerParamsValue(
                this.restaurantId,
                this.orderType,
                this.orderSize,
                this.earliestOrderSendTime,
                this.location,
                this.zipCode);
        }
    }
}
