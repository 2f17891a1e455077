/*
 * Forwards 37 summary values to RestaurantBase2: identity and contact fields, twelve Boolean
 * flags, location, a logo and a String-keyed MediaAsset map. It also passes nested time and
 * catering objects, delivery, pickup and tip Money, a ReviewSummary and four OpeningHours lists.
 */
package com.garvotia.restaurant.model;

import java.util.List;
import java.util.Map;

/**
 * Final, package-private subclass of RestaurantBase2. It only forwards its constructor
 * arguments and holds no state of its own.
 */
final class RestaurantSummaryValue extends RestaurantBase2 {
  /**
   * latitude is a Double and longitude a String, and cityId, packageStateTypeId, minimumTipPercent
   * and sequence are all Integer. With 37 positional parameters, swapping two of the same type
   * compiles and misassigns them. RestaurantValue types the same ideas differently (a Long city
   * id, a Double tip percent, a String latitude), so moving values between the two needs
   * conversion.
   */
  RestaurantSummaryValue(String restaurantId,
                         Boolean premium,
                         Boolean onlineOrderingAvailable,
                         Boolean pickupOffered,
                         Boolean phoneOrderingAvailable,
                         Boolean crossStreetRequired,
                         Boolean managedDelivery,
                         Boolean hasCoupons,
                         String name,
                         Address address,
                         Double latitude,
                         String longitude,
                         String description,
                         MediaAsset logo,
                         OrderSendTimes orderSendTimes,
                         DeliveryTimes deliveryTimes,
                         CateringAvailabilityResponse catering,
                         List<String> cuisines,
                         String phoneNumber,
                         Integer cityId,
                         Integer packageStateTypeId,
                         Money deliveryFee,
                         Money pickupFee,
                         Money minimumTip,
                         ReviewSummary reviewSummary,
                         Integer minimumTipPercent,
                         Integer sequence,
                         Boolean isDeliveryAllowed,
                         Boolean isOpen,
                         Boolean openDelivery,
                         Boolean openPickup,
                         Boolean availableForDelivery,
                         Map<String, MediaAsset> mediaImages,
                         List<OpeningHours> hours,
                         List<OpeningHours> deliveryHours,
                         List<OpeningHours> pickupHours,
                         List<OpeningHours> cateringHours) {
    // The order must match this constructor exactly. For example, deliveryFee is the 22nd argument
    // and pickupFee the 23rd, both Money, so reversing them would swap the delivery and pickup
    // fees with no compile error.
    super(restaurantId,
          premium,
          onlineOrderingAvailable,
          pickupOffered,
          phoneOrderingAvailable,
          crossStreetRequired,
          managedDelivery,
          hasCoupons,
          name,
          address,
          latitude,
          longitude,
          description,
          logo,
          orderSendTimes,
          deliveryTimes,
          catering,
          cuisines,
          phoneNumber,
          cityId,
          packageStateTypeId,
          deliveryFee,
          pickupFee,
          minimumTip,
          reviewSummary,
          minimumTipPercent,
          sequence,
          isDeliveryAllowed,
          isOpen,
          openDelivery,
          openPickup,
          availableForDelivery,
          mediaImages,
          hours,
          deliveryHours,
          pickupHours,
          cateringHours);
  }
}
