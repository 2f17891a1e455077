/*
 * Holds one chain location's details as plain immutable fields, with nested holders for the time
 * estimate and the delivery fee. Every constructor is private, so instances come only from the
 * static create methods. None of them checks its arguments, so any reference field may be null. No
 * class here defines equals or hashCode, so two instances with identical values are unequal and
 * hash by identity.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model;

import java.io.Serializable;

/**
 * One location of a restaurant chain, as ChainLocationMapper builds it from a search result. The
 * values are kept as given; the chain-locations screen formats them. Serializable so that a list of
 * them can travel in the screen's Intent extras.
 */
public final class ChainLocationDomainModel implements Serializable {
    /**
     * No serialVersionUID is declared, so Java derives one from the class structure. Adding or
     * changing fields changes it, and instances serialized before the change can no longer be
     * read.
     */
    private final String restaurantId;
    private final String address;
    /**
     * rating is kept exactly as passed; isUnrated and ratingCount are separate inputs, and nothing
     * here ties them to rating.
     */
    private final float rating;
    private final boolean isNew;
    private final boolean isUnrated;
    private final int ratingCount;
    private final boolean isClosed;
    private final TimeRangeDomainModel timeRange;
    private final DeliveryFeeDomainModel deliveryFee;
    private final String distance;
    private final long closeTime;

    private ChainLocationDomainModel(String restaurantId, String address, float rating, boolean isNew,
                                     boolean isUnrated, int ratingCount, boolean isClosed,
                                     TimeRangeDomainModel timeRange, DeliveryFeeDomainModel deliveryFee,
                                     String distance, long closeTime) {
        this.restaurantId = restaurantId;
        this.address = address;
        this.rating = rating;
        this.isNew = isNew;
        this.isUnrated = isUnrated;
        this.ratingCount = ratingCount;
        this.isClosed = isClosed;
        this.timeRange = timeRange;
        this.deliveryFee = deliveryFee;
        this.distance = distance;
        this.closeTime = closeTime;
    }

    /**
     * The only public way to build an instance. Adjacent parameters share types: restaurantId and
     * address are both String, isNew and isUnrated both boolean. Swapped arguments therefore
     * compile and store the wrong values.
     */
    public static ChainLocationDomainModel create(String restaurantId, String address, float rating, boolean isNew,
                                                  boolean isUnrated, int ratingCount, boolean isClosed,
                                                  TimeRangeDomainModel timeRange, DeliveryFeeDomainModel deliveryFee,
                                                  String distance, long closeTime) {
        return new ChainLocationDomainModel(restaurantId, address, rating, isNew, isUnrated, ratingCount, isClosed,
                timeRange, deliveryFee, distance, closeTime);
    }

    public String getRestaurantId() {
        return restaurantId;
    }

    public String getAddress() {
        return address;
    }

    public float getRating() {
        return rating;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isUnrated() {
        return isUnrated;
    }

    public int getRatingCount() {
        return ratingCount;
    }

    public boolean isClosed() {
        return isClosed;
    }

    public TimeRangeDomainModel getTimeRange() {
        return timeRange;
    }

    public DeliveryFeeDomainModel getDeliveryFee() {
        return deliveryFee;
    }

    public String getDistance() {
        return distance;
    }

    /** Epoch milliseconds of the next closing, or -1 when unknown. */
    public long getCloseTime() {
        return closeTime;
    }

    /** Estimated minutes from lowerBound to upperBound; -1 bounds mean no estimate. */
    public static final class TimeRangeDomainModel implements Serializable {
        private final int lowerBound;
        private final int upperBound;

        private TimeRangeDomainModel(int lowerBound, int upperBound) {
            this.lowerBound = lowerBound;
            this.upperBound = upperBound;
        }

        /**
         * Nothing checks that lowerBound is at most upperBound; the pair is stored as given.
         */
        public static TimeRangeDomainModel create(int lowerBound, int upperBound) {
            return new TimeRangeDomainModel(lowerBound, upperBound);
        }

        public int getLowerBound() {
            return lowerBound;
        }

        public int getUpperBound() {
            return upperBound;
        }
    }

    /** The delivery fee in cents, whether it is a minimum, and whether any fee applies. */
    public static final class DeliveryFeeDomainModel implements Serializable {
        private final int amount;
        private final boolean isMinimum;
        private final boolean hasFee;

        private DeliveryFeeDomainModel(int amount, boolean isMinimum, boolean hasFee) {
            this.amount = amount;
            this.isMinimum = isMinimum;
            this.hasFee = hasFee;
        }

        /**
         * amount and hasFee are independent inputs, so an amount of 0 with hasFee true is stored
         * as is.
         */
        public static DeliveryFeeDomainModel create(int amount, boolean isMinimum, boolean hasFee) {
            return new DeliveryFeeDomainModel(amount, isMinimum, hasFee);
        }

        public int getAmount() {
            return amount;
        }

        public boolean isMinimum() {
            return isMinimum;
        }

        public boolean hasFee() {
            return hasFee;
        }
    }
}
