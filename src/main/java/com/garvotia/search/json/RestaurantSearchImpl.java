/*
 * Final subclass of StoreSummaryBase whose constructor forwards eighteen arguments in order;
 * isPickup is the only primitive, so it alone cannot be null.
 */
package com.garvotia.search.json;

import com.garvotia.restaurant.model.MediaAsset;

import org.joda.time.DateTime;

final class RestaurantSearchImpl extends StoreSummaryBase {

    RestaurantSearchImpl(
            String restaurantId,
            String name,
            Boolean deliveryAvailable,
            boolean isPickup,
            Double rating,
            String ratingCount,
            MediaAsset mediaImage,
            Integer deliveryMinimum,
            Integer deliveryFee,
            DateTime streetAddress,
            DateTime city,
            DateTime state,
            DateTime zipCode,
            Boolean headline,
            Boolean announcement,
            String lowMOQ,
            RatingValue ratingValue,
            String ratingSummary) {
        // Keep this list aligned with the superclass constructor: the four DateTime values in a
        // row, and the Integer and Boolean pairs, would still compile if swapped.
        super(
                restaurantId,
                name,
                deliveryAvailable,
                isPickup,
                rating,
                ratingCount,
                mediaImage,
                deliveryMinimum,
                deliveryFee,
                streetAddress,
                city,
                state,
                zipCode,
                headline,
                announcement,
                lowMOQ,
                ratingValue,
                ratingSummary);
    }

}
