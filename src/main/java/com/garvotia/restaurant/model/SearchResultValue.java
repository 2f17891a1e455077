/*
 * Forwards an availability and a restaurant to RestaurantAvailabilityData.
 */
package com.garvotia.restaurant.model;

final class SearchResultValue extends RestaurantAvailabilityData {

    SearchResultValue(RestaurantAvailability availability, Restaurant restaurant) {
        super(availability, restaurant);
    }
}
