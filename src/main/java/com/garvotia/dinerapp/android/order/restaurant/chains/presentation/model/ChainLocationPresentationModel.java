/*
 * Holds the display values for one chain location row: a restaurant id, address, rating, distance,
 * time estimate, delivery fee and close warning, plus int visibility values for the row's parts.
 * The constructor rejects a null for each of the seven String fields, and it stores the float and
 * ints unchecked. Every field is final, so an instance never changes after construction. Getters
 * return the stored values. Equality and hashing use all fourteen fields in the same order, so
 * equal instances always hash alike.
 */
package com.garvotia.dinerapp.android.order.restaurant.chains.presentation.model;

/**
 * Package-private and final, so code outside this package sees instances only through the
 * ChainLocationPresentation type.
 */
final class ChainLocationPresentationModel extends ChainLocationPresentation {

    private final String restaurantId;
    private final String address;
    /**
     * Kept as a raw float. It is compared by bit pattern, not with ==, in equals and hashCode.
     */
    private final float ratingScore;
    private final String ratingCount;
    /**
     * The visibility ints are stored exactly as passed. No range or allowed-value check is made on
     * any of them.
     */
    private final int starRatingVisibility;
    private final int ratingVisibility;
    private final int gotoVisibility;
    private final String distance;
    private final String timeEstimate;
    private final String deliveryFee;
    private final int deliveryFeeVisibility;
    private final int captionsVisibility;
    private final String closeWarning;
    private final int closeWarningVisibility;

    /**
     * Fields are assigned in parameter order, and the first null String aborts construction with a
     * NullPointerException naming that field. Because the String fields can never be null, equals,
     * hashCode and toString call methods on them without guards.
     */
    ChainLocationPresentationModel(String restaurantId, String address, float ratingScore, String ratingCount,
            int starRatingVisibility, int ratingVisibility, int gotoVisibility,
            String distance, String timeEstimate, String deliveryFee, int deliveryFeeVisibility,
            int captionsVisibility, String closeWarning, int closeWarningVisibility) {
        if (restaurantId == null) {
            throw new NullPointerException("Null restaurantId");
        }
        this.restaurantId = restaurantId;
        if (address == null) {
            throw new NullPointerException("Null address");
        }
        this.address = address;
        // No check applies here, so NaN and negative scores are accepted.
        this.ratingScore = ratingScore;
        if (ratingCount == null) {
            throw new NullPointerException("Null ratingCount");
        }
        this.ratingCount = ratingCount;
        this.starRatingVisibility = starRatingVisibility;
        this.ratingVisibility = ratingVisibility;
        this.gotoVisibility = gotoVisibility;
        if (distance == null) {
            throw new NullPointerException("Null distance");
        }
        this.distance = distance;
        if (timeEstimate == null) {
            throw new NullPointerException("Null timeEstimate");
        }
        this.timeEstimate = timeEstimate;
        if (deliveryFee == null) {
            throw new NullPointerException("Null deliveryFee");
        }
        this.deliveryFee = deliveryFee;
        this.deliveryFeeVisibility = deliveryFeeVisibility;
        this.captionsVisibility = captionsVisibility;
        if (closeWarning == null) {
            throw new NullPointerException("Null closeWarning");
        }
        this.closeWarning = closeWarning;
        this.closeWarningVisibility = closeWarningVisibility;
    }

    @Override
    public String getRestaurantId() {
        return restaurantId;
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public float getRatingScore() {
        return ratingScore;
    }

    @Override
    public String getRatingCount() {
        return ratingCount;
    }

    @Override
    public int getStarRatingVisibility() {
        return starRatingVisibility;
    }

    @Override
    public int getRatingVisibility() {
        return ratingVisibility;
    }

    @Override
    public int getGotoVisibility() {
        return gotoVisibility;
    }

    @Override
    public String getDistance() {
        return distance;
    }

    @Override
    public String getTimeEstimate() {
        return timeEstimate;
    }

    @Override
    public String getDeliveryFee() {
        return deliveryFee;
    }

    @Override
    public int getDeliveryFeeVisibility() {
        return deliveryFeeVisibility;
    }

    @Override
    public int getCaptionsVisibility() {
        return captionsVisibility;
    }

    @Override
    public String getCloseWarning() {
        return closeWarning;
    }

    @Override
    public int getCloseWarningVisibility() {
        return closeWarningVisibility;
    }

    @Override
    public String toString() {
        // Prints every field by name in declaration order, for example
        // "ChainLocationPresentationModel{restaurantId=42, address=Main St, ratingScore=4.5,
        // ...}".
        return "ChainLocationPresentationModel{" +
                "restaurantId=" + restaurantId + ", " +
                "address=" + address + ", " +
                "ratingScore=" + ratingScore + ", " +
                "ratingCount=" + ratingCount + ", " +
                "starRatingVisibility=" + starRatingVisibility + ", " +
                "ratingVisibility=" + ratingVisibility + ", " +
                "gotoVisibility=" + gotoVisibility + ", " +
                "distance=" + distance + ", " +
                "timeEstimate=" + timeEstimate + ", " +
                "deliveryFee=" + deliveryFee + ", " +
                "deliveryFeeVisibility=" + deliveryFeeVisibility + ", " +
                "captionsVisibility=" + captionsVisibility + ", " +
                "closeWarning=" + closeWarning + ", " +
                "closeWarningVisibility=" + closeWarningVisibility +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ChainLocationPresentation, not only this class, and reads the other side
        // through its getters. An instance of another implementation with the same values
        // therefore compares equal.
        if (o instanceof ChainLocationPresentation) {
            ChainLocationPresentation that = (ChainLocationPresentation) o;
            return (this.restaurantId.equals(that.getRestaurantId()))
                    && (this.address.equals(that.getAddress()))
                    && (Float.floatToIntBits(this.ratingScore) == Float.floatToIntBits(that.getRatingScore()))
                    && (this.ratingCount.equals(that.getRatingCount()))
                    && (this.starRatingVisibility == that.getStarRatingVisibility())
                    && (this.ratingVisibility == that.getRatingVisibility())
                    && (this.gotoVisibility == that.getGotoVisibility())
                    && (this.distance.equals(that.getDistance()))
                    && (this.timeEstimate.equals(that.getTimeEstimate()))
                    && (this.deliveryFee.equals(that.getDeliveryFee()))
                    && (this.deliveryFeeVisibility == that.getDeliveryFeeVisibility())
                    && (this.captionsVisibility == that.getCaptionsVisibility())
                    && (this.closeWarning.equals(that.getCloseWarning()))
                    && (this.closeWarningVisibility == that.getCloseWarningVisibility());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1; for each field it multiplies by 1000003 and then XORs in that field's hash.
        // For example, after the first field the value is 1000003 ^ restaurantId.hashCode(). Int
        // overflow wraps silently, which is harmless for a hash.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= restaurantId.hashCode();
        h$ *= 1000003;
        h$ ^= address.hashCode();
        h$ *= 1000003;
        // Mixes the same bit pattern that equals compares, so instances equal by equals always get
        // the same hash.
        h$ ^= Float.floatToIntBits(ratingScore);
        h$ *= 1000003;
        h$ ^= ratingCount.hashCode();
        h$ *= 1000003;
        h$ ^= starRatingVisibility;
        h$ *= 1000003;
        h$ ^= ratingVisibility;
        h$ *= 1000003;
        h$ ^= gotoVisibility;
        h$ *= 1000003;
        h$ ^= distance.hashCode();
        h$ *= 1000003;
        h$ ^= timeEstimate.hashCode();
        h$ *= 1000003;
        h$ ^= deliveryFee.hashCode();
        h$ *= 1000003;
        h$ ^= deliveryFeeVisibility;
        h$ *= 1000003;
        h$ ^= captionsVisibility;
        h$ *= 1000003;
        h$ ^= closeWarning.hashCode();
        h$ *= 1000003;
        h$ ^= closeWarningVisibility;
        return h$;
    }
}
