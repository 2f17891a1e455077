/*
 * Builds the message shown when a restaurant is no longer available, filling a string resource
 * with the restaurant name and the brand string.
 */
package com.garvotia.dinerapp.android.order.restaurant.deadrestaurant;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.utils.ResourceProvider;

public class DeadRestaurantMessages {
    private final ResourceProvider resourceProvider;

    DeadRestaurantMessages(final ResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    public String getDeadRestaurantMessage(final String restaurantName) {
        // The restaurant name is the first format argument and the brand string the second.
        return resourceProvider.getFormattedString(R.string.error_message_restaurant_dead,
                restaurantName,
                resourceProvider.getString(R.string.brand));
    }
}
