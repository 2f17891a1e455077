/*
 * Abstract model for a restaurant's detail view, with creation routed through static factories.
 * create builds an AutoValue_RestaurantDetailsModel, which enforces non-null values for every
 * field but coordinates, and Coordinates.create builds a CoordinatePoint. Both concrete classes
 * are package-private, so code outside this package works through the abstract getters.
 */
package com.garvotia.dinerapp.android.order.restaurant.details.presentation.model;

import com.garvotia.dinerapp.android.utils.hours.model.RestaurantHours;

import java.util.List;

public abstract class RestaurantDetailsModel {

    /**
     * Arguments are passed on in the same order; a null for any value except coordinates throws
     * NullPointerException naming that field.
     */
    public static RestaurantDetailsModel create(String name, String description, String formattedAddress, String plainAddress,
                                                String addressContentDescription, String cuisinesAndRating,
                                                String phoneNumber, RestaurantHours restaurantHours, List<RestaurantHours> fullSchedule,
                                                Coordinates coordinates, int phoneNumberVisibility) {
        return new AutoValue_RestaurantDetailsModel(name, description, formattedAddress, plainAddress, addressContentDescription,
                cuisinesAndRating, phoneNumber, restaurantHours, fullSchedule, coordinates,
                phoneNumberVisibility);
    }

    public abstract String getName();

    public abstract String getDescription();

    public abstract String getFormattedAddress();

    public abstract String getPlainAddress();

    public abstract String getAddressContentDescription();

    public abstract String getCuisinesAndRating();

    public abstract String getPhoneNumber();

    public abstract RestaurantHours getRestaurantHours();

    public abstract List<RestaurantHours> getFullSchedule();

    /**
     * May return null, since create accepts a null coordinates argument.
     */
    public abstract Coordinates getCoordinates();

    public abstract int getPhoneNumberVisibility();

    public static abstract class Coordinates {
        /**
         * No validation happens here, and equality of the result is by exact double bits.
         */
        public static Coordinates create(double latitude, double longitude) {
            return new CoordinatePoint(latitude, longitude);
        }

        public abstract double getLatitude();

        public abstract double getLongitude();
    }

}
