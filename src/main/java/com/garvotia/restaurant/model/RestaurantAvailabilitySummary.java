/*
 * Condenses a restaurant's availability and listing data: hours, blackout and open flags, and
 * allowed and available flags for delivery and pickup. It also holds the name, location, decimal
 * distance, cuisine, images, fees, minimums, estimates, tags and ratings. Many of its keys match
 * those in RestaurantAvailability. JSON handling goes to the adapter nested in RestaurantBase2.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public abstract class RestaurantAvailabilitySummary {

    public static TypeAdapter<RestaurantAvailabilitySummary> typeAdapter(final Gson gson) {
        return new RestaurantBase2.RestaurantTypeAdapter(gson);
    }

    @SerializedName("pickup_cutoff")
    public abstract Integer pickupCutoff();

    @SerializedName("cutoff_for_delivery")
    public abstract Boolean cutoffForDelivery();

    @SerializedName("cutoff_for_pickup")
    public abstract Boolean cutoffForPickup();

    @SerializedName("blacked_out")
    public abstract Boolean blackedOut();

    @SerializedName("white_in")
    public abstract Boolean whiteIn();

    /**
     * The inundated flag appears here but not in RestaurantAvailability.
     */
    @SerializedName("inundated")
    public abstract Boolean inundated();

    @SerializedName("additional_media_images")
    public abstract Map<String, MediaAsset> additionalMediaImages();

    @SerializedName("available_hours")
    public abstract List<OpeningHours> availableHours();

    @SerializedName("available_hours_pickup")
    public abstract List<OpeningHours> availableHoursPickup();

    @SerializedName("future_order_available_hours_delivery")
    public abstract List<OpeningHours> futureOrderAvailableHoursDelivery();

    @SerializedName("future_order_available_hours_pickup")
    public abstract List<OpeningHours> futureOrderAvailableHoursPickup();

    @SerializedName("restaurant_id")
    public abstract String restaurantId();

    public abstract Boolean isDeliveryAllowed();

    public abstract Boolean isPickupAllowed();

    @SerializedName("open_delivery")
    public abstract Boolean openDelivery();

    @SerializedName("open_pickup")
    public abstract Boolean openPickup();

    @SerializedName("available_for_delivery")
    public abstract Boolean availableForDelivery();

    @SerializedName("available_for_pickup")
    public abstract Boolean availableForPickup();

    @SerializedName("delivery_offered_to_diner_location")
    public abstract Boolean deliveryOfferedToDinerLocation();

    @SerializedName("restaurant_name")
    public abstract String restaurantName();

    public abstract Address location();

    /**
     * Distance is a Double here, while RestaurantAvailability uses an Integer distanceInMiles.
     */
    @SerializedName("decimal_distance_in_miles")
    public abstract Double decimalDistanceInMiles();

    /**
     * Carries no key annotation, and its name differs from Restaurant.cuisine.
     */
    public abstract String cuisineType();

    @SerializedName("restaurant_cdn_image_url")
    public abstract String restaurantCdnImageUrl();

    @SerializedName("media_image")
    public abstract MediaAsset mediaImage();

    @SerializedName("future_order_info")
    public abstract OrderSendTimes futureOrderInfo();

    @SerializedName("next_open_closed_info")
    public abstract DeliveryTimes nextOpenClosedInfo();

    @SerializedName("catering_info")
    public abstract CateringAvailabilityResponse cateringInfo();

    public abstract List<String> tags();

    @SerializedName("price_rating")
    public abstract String priceRating();

    @SerializedName("delivery_estimate")
    public abstract Integer deliveryEstimate();

    @SerializedName("pickup_estimate")
    public abstract Integer pickupEstimate();

    @SerializedName("order_minimum")
    public abstract Money orderMinimum();

    @SerializedName("delivery_fee")
    public abstract Money deliveryFee();

    @SerializedName("delivery_fee_without_discounts")
    public abstract Money deliveryFeeWithoutDiscounts();

    public abstract ReviewSummary facetedRatingData();

    /**
     * This is a boxed Integer, so unboxing a null cutoff throws NullPointerException.
     */
    @SerializedName("delivery_cutoff")
    public abstract Integer deliveryCutoff();
}
