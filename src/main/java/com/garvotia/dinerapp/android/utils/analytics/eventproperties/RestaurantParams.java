/*
 * Flattens a RestaurantItem into five analytics entries: id, brand id, star rating, delivery fee
 * and order minimum. A null item still yields all five keys, each mapped to null, so the map has
 * the same keys either way. keys() names only RestaurantID and RestaurantBrandID.
 */
package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.network.RestaurantItem;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * These keys and params are information about the restaurant
 */
public class RestaurantParams extends TrackingDimension<RestaurantItem> {

    RestaurantParams(ContainerLoader containerLoader) { super(containerLoader); }

    @Override
    protected Map<String, Object> toMap(RestaurantItem item) {
        Map<String, Object> restaurantdata = new HashMap<>(2);
        // HashMap permits null values, so in this branch each of the five keys is present with a
        // null value.
        if (item == null) {
            restaurantdata.put("RestaurantID", null);
            restaurantdata.put("RestaurantBrandID", null);
            restaurantdata.put("restaurantStarRating", null);
            restaurantdata.put("restaurantDeliveryFee", null);
            restaurantdata.put("restaurantOrderMin", null);
        } else {
            restaurantdata.put("RestaurantID", item.getRestaurantId());
            // The brand id passes through StringUtils.defaultIfNull with "does not apply" as the
            // default. The other three getters are stored as returned.
            restaurantdata.put(
                    "RestaurantBrandID",
                    StringUtils.defaultIfNull(item.getRestaurantBrandId(), "does not apply"));
            restaurantdata.put("restaurantStarRating", item.getRestaurantStarRating());
            restaurantdata.put("restaurantDeliveryFee", item.getRestaurantDeliveryFee());
            restaurantdata.put("restaurantOrderMin", item.getRestaurantOrderMin());
        }
        return restaurantdata;
    }

    @Override
    protected List<String> keys() {
        return Arrays.asList("RestaurantID", "RestaurantBrandID");
    }
}
