/*
 * Final subclass of AbstractRestaurant that adds no state or behaviour. It is the instantiable
 * form, taking nineteen restaurant attributes and handing them on to the superclass.
 */
package com.garvotia.recommendation.model;

import com.garvotia.restaurant.model.MediaAsset;
import com.garvotia.search.json.Fee;

import java.util.List;
import java.util.Map;

/**
 * @see AbstractRestaurant
 */
final class RestaurantRecommendationImpl extends AbstractRestaurant {
    /**
     * Package-private, so instances can only be created within com.garvotia.recommendation.model,
     * and no argument is checked for null here.
     */
    RestaurantRecommendationImpl(
            String restaurantId,
            String restaurantName,
            String restaurantDescription,
            String restaurantCdnUrl,
            Double restaurantScore,
            Integer priceRating,
            Integer deliveryTimeEstimate,
            Integer pickupTimeEstimate,
            Double deliveryDistance,
            Double bayesianRating10Point,
            Integer ratingCount,
            List<String> cuisines,
            Fee deliveryMinimum,
            Fee deliveryFee,
            RestaurantAddress address,
            MediaAsset mediaImage,
            Map<String, MediaAsset> additionalMediaImages,
            List<Double> vendorLocationIdList,
            String itemSpecificReason
    ) {
        // Argument order must match AbstractRestaurant's constructor exactly, because neighbouring
        // parameters share types such as Integer and Double, so a swap would still compile.
        super(
                restaurantId,
                restaurantName,
                restaurantDescription,
                restaurantCdnUrl,
                restaurantScore,
                priceRating,
                deliveryTimeEstimate,
                pickupTimeEstimate,
                deliveryDistance,
                bayesianRating10Point,
                ratingCount,
                cuisines,
                deliveryMinimum,
                deliveryFee,
                address,
                mediaImage,
                additionalMediaImages,
                vendorLocationIdList,
                itemSpecificReason
        );
    }
}
