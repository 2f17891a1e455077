/*
 * Forwards 42 restaurant values to RestaurantBase3. These cover identity, address and contact
 * strings, fourteen Boolean flags, tip settings, cuisines, menu sections, coupons, a logo and
 * media map, two RatingSummary values and a ReviewSummary. Menu badges, promo codes and OrderFees
 * follow. Through menuSections it is the root of the chain down to MenuItem, ChoiceCategory and
 * ChoiceOption.
 */
package com.garvotia.restaurant.model;

import java.util.List;
import java.util.Map;

/**
 * Final subclass of RestaurantBase3 that only forwards its constructor arguments.
 */
final class RestaurantValue extends RestaurantBase3 {
  /**
   * Here cityId is Long, minimumTipPercent is Double, and latitude and longitude are both String.
   * A single cuisine String sits beside the cuisines list. Twelve parameters share the String
   * type, so reordering any two compiles silently.
   */
  RestaurantValue(String id,
                  String name,
                  Integer brandId,
                  String slug,
                  Address address,
                  Boolean crossStreetRequired,
                  Boolean isActive,
                  Boolean onlineOrderingAvailable,
                  Boolean pickupOffered,
                  Boolean phoneOrderingAvailable,
                  String phoneNumberForDelivery,
                  String cuisine,
                  String description,
                  Long cityId,
                  Boolean managedDelivery,
                  Double minimumTipPercent,
                  Money minimumTip,
                  String phoneNumber,
                  Boolean hasCoupons,
                  Boolean premium,
                  Boolean deliveryAllowed,
                  String latitude,
                  String longitude,
                  List<String> cuisines,
                  List<MenuSection> menuSections,
                  List<RestaurantCoupon> restaurantCoupons,
                  String timeZoneId,
                  MediaAsset logo,
                  RatingSummary ratingSummary,
                  String restaurantUrl,
                  String cdnImageUrl,
                  RatingSummary restaurantRatingSummary,
                  Boolean cateringAllowed,
                  ReviewSummary reviewSummary,
                  Map<String, MediaAsset> mediaImages,
                  List<MenuBadge> menuBadges,
                  List<PromoCode> promoCodes,
                  OrderFees orderFees,
                  Boolean pickupAllowed,
                  Boolean openNow,
                  Boolean openDelivery,
                  Boolean openPickup) {
    // Arguments go through in declaration order. ratingSummary is the 29th and
    // restaurantRatingSummary the 32nd, both RatingSummary, so mixing them up would swap the two
    // summaries without a compile error.
    super(id,
          name,
          brandId,
          slug,
          address,
          crossStreetRequired,
          isActive,
          onlineOrderingAvailable,
          pickupOffered,
          phoneOrderingAvailable,
          phoneNumberForDelivery,
          cuisine,
          description,
          cityId,
          managedDelivery,
          minimumTipPercent,
          minimumTip,
          phoneNumber,
          hasCoupons,
          premium,
          deliveryAllowed,
          latitude,
          longitude,
          cuisines,
          menuSections,
          restaurantCoupons,
          timeZoneId,
          logo,
          ratingSummary,
          restaurantUrl,
          cdnImageUrl,
          restaurantRatingSummary,
          cateringAllowed,
          reviewSummary,
          mediaImages,
          menuBadges,
          promoCodes,
          orderFees,
          pickupAllowed,
          openNow,
          openDelivery,
          openPickup);
  }
}
