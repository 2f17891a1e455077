/*
 * Describes one restaurant's profile as abstract accessors: images, ratings and reviews, promo
 * codes and coupons, order and tipping settings, identity and address, ordering channels, menu
 * categories and tags. Gson handling goes to the adapter nested in RestaurantBase3, and each call
 * to typeAdapter creates a new one. Nearly every accessor returns a boxed type or a collection,
 * and those admit null.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public abstract class Restaurant {

    public static TypeAdapter<Restaurant> typeAdapter(final Gson gson) {
        return new RestaurantBase3.RestaurantAdapter(gson);
    }

    @SerializedName("restaurant_cdn_image_url")
    public abstract String restaurantCdnImageUrl();

    @SerializedName("media_image")
    public abstract MediaAsset mediaImage();

    public abstract RatingSummary rating();

    @SerializedName("price_rating")
    public abstract String priceRating();

    public abstract String ratingDescription();

    @SerializedName("rating_bayesian_half_point")
    public abstract RatingSummary ratingBayesianHalfPoint();

    @SerializedName("too_few")
    public abstract Boolean tooFew();

    @SerializedName("faceted_rating_data")
    public abstract ReviewSummary facetedRatingData();

    /**
     * Holds media keyed by String, kept alongside the single mediaImage.
     */
    @SerializedName("additional_media_images")
    public abstract Map<String, MediaAsset> additionalMediaImages();

    @SerializedName("badge_list")
    public abstract List<MenuBadge> badgeList();

    @SerializedName("available_promo_codes")
    public abstract List<PromoCode> availablePromoCodes();

    @SerializedName("order_type_settings")
    public abstract OrderFees orderTypeSettings();

    /**
     * These flags are Boolean wrappers. A test such as if (restaurant.cashTipAllowed()) throws
     * NullPointerException when the value is null, whereas Boolean.TRUE.equals(...) treats null as
     * false.
     */
    @SerializedName("suppress_diner_phone_contact")
    public abstract Boolean suppressDinerPhoneContact();

    @SerializedName("cash_tip_allowed")
    public abstract Boolean cashTipAllowed();

    @SerializedName("pickup_tips_disabled")
    public abstract Boolean pickupTipsDisabled();

    @SerializedName("special_instructions_disabled")
    public abstract Boolean specialInstructionsDisabled();

    public abstract String id();

    @SerializedName("brand_id")
    public abstract String brandId();

    @SerializedName("package_state_type_id")
    public abstract Integer packageStateTypeId();

    public abstract String slug();

    public abstract Address address();

    @SerializedName("cross_street_required")
    public abstract Boolean crossStreetRequired();

    public abstract Boolean isActive();

    @SerializedName("online_ordering_available")
    public abstract Boolean onlineOrderingAvailable();

    @SerializedName("pickup_offered")
    public abstract Boolean pickupOffered();

    @SerializedName("phone_ordering_available")
    public abstract Boolean phoneOrderingAvailable();

    @SerializedName("phone_number_for_delivery")
    public abstract String phoneNumberForDelivery();

    public abstract String cuisine();

    /**
     * The longitude is held as a String, so callers must parse it before any numeric use.
     */
    public abstract String longitude();

    @SerializedName("city_id")
    public abstract Long cityId();

    @SerializedName("managed_delivery")
    public abstract Boolean managedDelivery();

    /**
     * The minimum tip comes in two forms: a Double percent here and a Money amount in minimumTip.
     */
    @SerializedName("minimum_tip_percent")
    public abstract Double minimumTipPercent();

    @SerializedName("minimum_tip")
    public abstract Money minimumTip();

    public abstract String phoneNumber();

    @SerializedName("has_coupons")
    public abstract Boolean hasCoupons();

    @SerializedName("is_new")
    public abstract Boolean isNew();

    @SerializedName("is_olo")
    public abstract Boolean isOlo();

    public abstract String thumbnailUrl();

    @SerializedName("routing_number")
    public abstract String routingNumber();

    public abstract List<String> tags();

    /**
     * The accessor name menuCategories differs from its key menu_category_list, so a search by
     * JSON key must go through the annotation.
     */
    @SerializedName("menu_category_list")
    public abstract List<MenuSection> menuCategories();

    @SerializedName("restaurant_coupons")
    public abstract List<RestaurantCoupon> restaurantCoupons();
}
