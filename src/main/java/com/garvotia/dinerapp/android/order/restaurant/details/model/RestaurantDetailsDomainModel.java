/*
 * Defines the restaurant details used by the app: an abstract model with getters only, plus nested
 * abstract DateTimeDomainModel, AddressDomainModel and CoordinatePoint types. Each type's static
 * create returns its package-private Value implementation. That implementation holds the data
 * immutably and supplies equals, hashCode and toString. RestaurantDetailsModelMapper builds these
 * models from service data.
 */
package com.garvotia.dinerapp.android.order.restaurant.details.model;

import java.util.List;

public abstract class RestaurantDetailsDomainModel {

    /**
     * Arguments map by position to the value constructor, which rejects null for every reference
     * argument except restaurantBrandId and coordinates. hasDelivery and hasPickup come back
     * through offersDelivery() and offersPickup(), and restaurantBrandId comes back through
     * getBrandId().
     */
    public static RestaurantDetailsDomainModel create(String description,
                                                      String restaurantName,
                                                      String restaurantBrandId,
                                                      AddressDomainModel address,
                                                      float distanceDinerLocationMiles,
                                                      String cuisines,
                                                      int priceRating,
                                                      String routingPhoneNumber,
                                                      List<DateTimeDomainModel> deliveryHoursOfOperation,
                                                      List<DateTimeDomainModel> pickupHoursOfOperation,
                                                      boolean hasDelivery,
                                                      boolean hasPickup,
                                                      CoordinatePoint coordinates,
                                                      boolean isPhoneContactSuppressed) {
        return new RestaurantDetailsDomainModelValue(description, restaurantName, restaurantBrandId,
                address, distanceDinerLocationMiles, cuisines, priceRating, routingPhoneNumber,
                deliveryHoursOfOperation, pickupHoursOfOperation, hasDelivery, hasPickup, coordinates,
                isPhoneContactSuppressed);
    }

    public abstract String getDescription();

    public abstract String getRestaurantName();

    public abstract String getBrandId();

    public abstract AddressDomainModel getRestaurantAddress();

    /**
     * Copied straight from the source model; no conversion happens on the way.
     */
    public abstract float getDistanceFromDinerLocationMiles();

    public abstract String getConcatenatedCuisines();

    public abstract int getPriceRating();

    public abstract String getRoutingPhoneNumber();

    public abstract List<DateTimeDomainModel> getDeliveryHoursOfOperation();

    public abstract List<DateTimeDomainModel> getPickupHoursOfOperation();

    public abstract boolean offersDelivery();

    public abstract boolean offersPickup();

    /**
     * May be null when the source latitude or longitude was absent or could not be parsed, so
     * callers must check before use.
     */
    public abstract CoordinatePoint getCoordinates();

    public abstract boolean isPhoneContactSuppressed();

    public abstract static class DateTimeDomainModel {

        /**
         * rawDay is stored unchanged as the day of week; timeRanges must not be null.
         */
        public static DateTimeDomainModel create(int rawDay, List<String> timeRanges) {
            return new DateTimeDomainModelValue(rawDay, timeRanges);
        }

        public abstract int getDayOfWeek();

        public abstract List<String> getTimeRanges();
    }

    public abstract static class AddressDomainModel {

        /**
         * Every part must be non-null; pass "" for a missing part.
         */
        public static AddressDomainModel create(String address1, String address2, String city,
                                                String state, String zip) {
            return new AddressDomainModelValue(address1, address2, city, state, zip);
        }

        public abstract String getAddress1();

        public abstract String getAddress2();

        public abstract String getCity();

        public abstract String getState();

        public abstract String getZip();
    }

    public abstract static class CoordinatePoint {

        /**
         * Takes numbers that are already parsed; neither value is range-checked.
         */
        public static CoordinatePoint create(double latitude, double longitude) {
            return new CoordinatePointValue(latitude, longitude);
        }

        public abstract double getLatitude();

        public abstract double getLongitude();
    }
}
