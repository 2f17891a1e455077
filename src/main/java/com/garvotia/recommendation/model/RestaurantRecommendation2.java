/*
 * Describes one recommended restaurant: its id and name, scores and ratings, time estimates, fees,
 * cuisines, address, images, location ids and an item-specific reason. The getters are abstract.
 * Those marked with SerializedName take their JSON keys from the nested Fields constants.
 * typeAdapter returns AbstractRestaurant.RestaurantTypeAdapter for converting the type to and from
 * JSON.
 */
package com.garvotia.recommendation.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garvotia.restaurant.model.MediaAsset;
import com.garvotia.search.json.Fee;

import java.util.List;
import java.util.Map;

/**
 * Represents a vendor.
 */
public abstract class RestaurantRecommendation2 {

    @SerializedName(Fields.RESTAURANT_ID)
    public abstract String getRestaurantId();
    /**
     * getRestaurantName, getLogo, and later getRating, getCuisines and getAddress carry no
     * SerializedName, so Fields defines no key for them.
     */
    public abstract String getRestaurantName();
    public abstract String getLogo();
    @SerializedName(Fields.RESTAURANT_CDN_URL)
    public abstract String getRestaurantCdnUrl();
    @SerializedName(Fields.RESTAURANT_SCORE)
    public abstract Double getRestaurantScore();
    @SerializedName(Fields.PRICE_RATING)
    public abstract Integer getPriceRating();
    @SerializedName(Fields.DELIVERY_TIME_ESTIMATE)
    public abstract Integer getDeliveryTimeEstimate();
    @SerializedName(Fields.PICKUP_TIME_ESTIMATE)
    public abstract Integer getPickupTimeEstimate();
    public abstract Double getRating();
    @SerializedName(Fields.BAYESIAN_RATING10_POINT)
    public abstract Double getBayesianRating10Point();
    @SerializedName(Fields.RATING_COUNT)
    public abstract Integer getRatingCount();
    public abstract List<String> getCuisines();
    @SerializedName(Fields.DELIVERY_MINIMUM)
    public abstract Fee getDeliveryMinimum();
    @SerializedName(Fields.DELIVERY_FEE)
    public abstract Fee getDeliveryFee();
    /**
     * Returns the nested RestaurantAddress type, which has its own typeAdapter factory.
     */
    public abstract RestaurantAddress getAddress();
    @SerializedName(Fields.MEDIA_IMAGE)
    public abstract MediaAsset getMediaImage();
    /**
     * Extra images come as a map from a string key to a MediaAsset.
     */
    @SerializedName(Fields.ADDITIONAL_MEDIA_IMAGES)
    public abstract Map<String, MediaAsset> getAdditionalMediaImages();
    /**
     * Location ids are declared as a list of Double values, not strings or integers.
     */
    @SerializedName(Fields.VENDOR_LOCATION_ID_LIST)
    public abstract List<Double> getVendorLocationIdList();
    @SerializedName(Fields.ITEM_SPECIFIC_REASON)
    public abstract String getItemSpecificReason();

    /**
     * Builds a new adapter bound to the given Gson on every call.
     */
    public static TypeAdapter<RestaurantRecommendation2> typeAdapter(Gson gson) {
        return new AbstractRestaurant.RestaurantTypeAdapter(gson);
    }

    /**
     * The constants are private to this nested class, so only code inside
     * RestaurantRecommendation2 can read them.
     */
    static class Fields {
        private static final String RESTAURANT_CDN_URL = "restaurant_cdn_url";
        private static final String RESTAURANT_SCORE = "restaurant_score";
        private static final String PRICE_RATING = "price_rating";
        private static final String DELIVERY_TIME_ESTIMATE = "delivery_time_estimate";
        private static final String PICKUP_TIME_ESTIMATE = "pickup_time_estimate";
        private static final String BAYESIAN_RATING10_POINT = "bayesian_rating10_point";
        private static final String RATING_COUNT = "rating_count";
        private static final String DELIVERY_MINIMUM = "delivery_minimum";
        private static final String DELIVERY_FEE = "delivery_fee";
        private static final String MEDIA_IMAGE = "media_image";
        private static final String ADDITIONAL_MEDIA_IMAGES = "additional_media_images";
        private static final String VENDOR_LOCATION_ID_LIST = "vendor_location_id_list";
        private static final String ITEM_SPECIFIC_REASON = "item_specific_reason";
        private static final String RESTAURANT_ID = "restaurant_id";
    }
}
