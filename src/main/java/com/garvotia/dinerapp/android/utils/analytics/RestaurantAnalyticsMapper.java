/*
 * Turns a restaurant and a fulfillment type into a flat map of string analytics parameters: its
 * id, star rating, delivery fee amount and order minimum. The injected calculator computes the
 * minimum for the given fulfillment type.
 */
package com.garvotia.dinerapp.android.utils.analytics;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.utils.DeliveryFeeToggleBuilder;

import java.util.HashMap;
import java.util.Map;

public class RestaurantAnalyticsMapper {
    private final DeliveryFeeToggleBuilder minimumCalculator;

    RestaurantAnalyticsMapper(DeliveryFeeToggleBuilder minimumCalculator) {
        this.minimumCalculator = minimumCalculator;
    }

    /**
     * Builds a new HashMap on each call. Floats are formatted with Float.toString, so a 4.5 rating
     * becomes "4.5" and a fee of 3 becomes "3.0".
     */
    public Map<String, String> toParams(GHSIRestaurantDataModel restaurant, FulfillmentType fulfillmentType) {
        Map<String, String> variables = new HashMap<>();
        variables.put("restaurantId", restaurant.getRestaurantId());

        variables.put("restaurantStarRating", Float.toString(restaurant.getStarRating()));
        variables.put("restaurantDeliveryFee", Float.toString(restaurant.getDeliveryFee().getAmount()));

        float minimum = minimumCalculator.getOrderMinimum(fulfillmentType, restaurant);
        variables.put("restaurantOrderMin", Float.toString(minimum));
        return variables;
    }
}
