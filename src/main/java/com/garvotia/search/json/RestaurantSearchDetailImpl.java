/*
 * Final subclass of RestaurantBase whose only member is a constructor that forwards thirty-five
 * arguments of mixed types to the superclass.
 */
package com.garvotia.search.json;

import com.garvotia.restaurant.model.MediaAsset;
import com.garvotia.restaurant.model.MenuBadge;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

final class RestaurantSearchDetailImpl extends RestaurantBase {

    /**
     * Nothing is checked or converted here; nulls and every other value reach RestaurantBase
     * exactly as given.
     */
    RestaurantSearchDetailImpl(
            String restaurantId,
            String name,
            String summary,
            String description,
            Boolean stripeOnboarded,
            Boolean signUpComplete,
            RatingSummary2 ratingSummary,
            Fee deliveryFee,
            Fee serviceFee,
            List<MenuItem3> menu,
            List<String> categories,
            Boolean deliveryAvailable,
            Phone contact,
            Phone buyer,
            Boolean offersPickup,
            Boolean pos,
            Address2 address,
            Boolean multiLocation,
            String priceRating,
            Double searchTime,
            String ratingCount,
            Integer deliveryRadius,
            Integer resultCount,
            Fee deliveryMinimum,
            Fee deliveryFeePercent,
            Double latitude,
            MediaAsset longitude,
            Boolean mediaImage,
            DateTime timeZone,
            DateTime pickupEstimate,
            DateTime deliveryEstimate,
            DateTime minimumFee,
            List<MenuBadge> taxFee,
            Map<String, MediaAsset> rating,
            Boolean streetAddress) {
        // Arguments go in declaration order. Several neighbours share a type, as in the Fee and
        // DateTime runs, so swapping two of them would still compile but would move values between
        // superclass fields.
        super(restaurantId, name, summary, description, stripeOnboarded, signUpComplete, ratingSummary, deliveryFee,
                serviceFee, menu, categories, deliveryAvailable, contact, buyer, offersPickup, pos, address, multiLocation,
                priceRating, searchTime, ratingCount, deliveryRadius, resultCount, deliveryMinimum, deliveryFeePercent,
                latitude, longitude, mediaImage, timeZone, pickupEstimate, deliveryEstimate, minimumFee, taxFee, rating,
                streetAddress);
    }

}
