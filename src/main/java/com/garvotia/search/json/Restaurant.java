/*
 * Abstract restaurant record as carried in search listings: identity, descriptive text and logo,
 * next open, close, delivery and pickup times as Joda DateTime values, fees, ratings, address,
 * phone numbers, matched menu items and several boolean flags. Getters whose JSON key differs from
 * the method name declare it with SerializedName. The type is read and written through the adapter
 * that typeAdapter builds from the caller's Gson. Nested types such as Fee, Phone, Address2 and
 * MenuItem3 each expose their own typeAdapter.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garvotia.restaurant.model.MediaAsset;
import com.garvotia.restaurant.model.MenuBadge;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

public abstract class Restaurant{

    @SerializedName("media_image")
    public abstract MediaAsset getMediaImage();

    /**
     * This Boolean and the others below are boxed, so each may be null as well as true or false.
     */
    public abstract Boolean getOpen();

    @SerializedName("next_open_at")
    public abstract DateTime getNextOpenAt();

    @SerializedName("next_delivery_time")
    public abstract DateTime getNextDeliveryTime();

    @SerializedName("next_pickup_time")
    public abstract DateTime getNextPickupTime();

    @SerializedName("next_closed_at")
    public abstract DateTime getNextClosedAt();

    @SerializedName("badge_list")
    public abstract List<MenuBadge> getBadgeList();

    /**
     * Additional images sit in a map keyed by string, unlike the single media image above.
     */
    @SerializedName("additional_media_images")
    public abstract Map<String, MediaAsset> getAdditionalMediaImages();

    @SerializedName("go_to")
    public abstract Boolean getGoTo();

    @SerializedName("restaurant_id")
    public abstract String getRestaurantId();

    public abstract String getName();

    public abstract String getDescription();

    public abstract String getLogo();

    public abstract Boolean getPickup();

    public abstract Boolean getDelivery();

    public abstract RatingSummary2 getRatings();

    @SerializedName("delivery_fee")
    public abstract Fee getDeliveryFee();

    @SerializedName("delivery_minimum")
    public abstract Fee getDeliveryMinimum();

    @SerializedName("menu_items")
    public abstract List<MenuItem3> getMenuItems();

    public abstract List<String> getCuisines();

    @SerializedName("phone_only")
    public abstract Boolean getPhoneOnly();

    /**
     * The listed phone number and the routing number share the Phone type, which holds a country
     * code and a number.
     */
    @SerializedName("phone_number")
    public abstract Phone getPhone();

    @SerializedName("routing_number")
    public abstract Phone getRoutingNumber();

    @SerializedName("coupons_available")
    public abstract Boolean getCouponsAvailable();

    @SerializedName("track_your_grub")
    public abstract Boolean getTrackYourGrub();

    public abstract Address2 getAddress();

    @SerializedName("new_restaurant")
    public abstract Boolean getNewRestaurant();

    @SerializedName("time_zone")
    public abstract String getTimeZone();

    @SerializedName("price_rating")
    public abstract Double getPriceRating();

    /**
     * Distance is a String rather than a number, while price rating and delivery fee percent are
     * Doubles.
     */
    @SerializedName("distance_from_location")
    public abstract String getDistanceFromLocation();

    @SerializedName("delivery_time_estimate")
    public abstract Integer getDeliveryTimeEstimate();

    @SerializedName("pickup_time_estimate")
    public abstract Integer getPickupTimeEstimate();

    /**
     * These two Fee values, and the delivery fee and minimum above, all share the same shape of
     * cents plus display text.
     */
    @SerializedName("min_delivery_fee")
    public abstract Fee getMinDeliveryFee();

    @SerializedName("delivery_fee_without_discounts")
    public abstract Fee getDeliveryFeeWithoutDiscounts();

    @SerializedName("delivery_fee_percent")
    public abstract Double getDeliveryFeePercent();

    // region Gson TypeAdapter
    public static TypeAdapter<Restaurant> typeAdapter(Gson gson) {
        return new RestaurantBase.RestaurantTypeAdapter(gson);
    }
    //endregion
}
