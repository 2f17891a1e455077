/*
 * Package-private final subclass that declares no fields and forwards restaurant detail values to
 * RestaurantBase. These are fees and the order minimum as Money, the fee percentage and sales tax
 * as BigDecimal, open and payment flags, time estimates and four OpeningHours lists. It also
 * passes nested OrderSendTimes, CateringAvailabilityResponse and DeliveryTimes objects.
 */
package com.garvotia.restaurant.model;

import java.math.BigDecimal;
import java.util.List;

final class RestaurantDetailsValue extends RestaurantBase{
  /**
   * Takes 36 arguments, fourteen of them Boolean and six Integer, which must line up with
   * RestaurantBase's parameters by position. Adding or reordering one means changing both lists
   * together, because two swapped values of the same type still compile.
   */
  RestaurantDetailsValue(String restaurantId,
                         Money deliveryFee,
                         Money deliveryFeeWithoutDiscounts,
                         Money deliveryFeeEstimate,
                         BigDecimal deliveryFeeAsPercentage,
                         Boolean deliveryFeeTaxable,
                         Money orderMinimum,
                         BigDecimal salesTax,
                         Boolean deliveryOfferedToDinerLocation,
                         Boolean isOpenNow,
                         Boolean openDelivery,
                         Boolean openPickup,
                         Boolean availableForDelivery,
                         Integer deliveryEstimate,
                         Integer pickupEstimate,
                         Boolean cashAccepted,
                         Boolean creditCardAccepted,
                         Boolean paypalAccepted,
                         String timeZoneId,
                         Integer cutoffMinutes,
                         Boolean isCutoffForPickup,
                         Integer preparationMinutes,
                         Integer bufferMinutes,
                         Integer maxOrderSize,
                         Boolean premium,
                         Boolean isActive,
                         List<OpeningHours> hours,
                         List<OpeningHours> deliveryHours,
                         List<OpeningHours> pickupHours,
                         List<OpeningHours> cateringHours,
                         Boolean cateringAvailable,
                         Boolean isDeliveryAllowed,
                         Money minimumTip,
                         OrderSendTimes orderSendTimes,
                         CateringAvailabilityResponse catering,
                         DeliveryTimes deliveryTimes){
    // Passes every argument in declaration order. For example, deliveryFeeTaxable stays sixth and
    // the Boolean cateringAvailable stays thirty-first. The catering response object goes
    // separately as the thirty-fifth argument.
    super(restaurantId,
          deliveryFee,
          deliveryFeeWithoutDiscounts,
          deliveryFeeEstimate,
          deliveryFeeAsPercentage,
          deliveryFeeTaxable,
          orderMinimum,
          salesTax,
          deliveryOfferedToDinerLocation,
          isOpenNow,
          openDelivery,
          openPickup,
          availableForDelivery,
          deliveryEstimate,
          pickupEstimate,
          cashAccepted,
          creditCardAccepted,
          paypalAccepted,
          timeZoneId,
          cutoffMinutes,
          isCutoffForPickup,
          preparationMinutes,
          bufferMinutes,
          maxOrderSize,
          premium,
          isActive,
          hours,
          deliveryHours,
          pickupHours,
          cateringHours,
          cateringAvailable,
          isDeliveryAllowed,
          minimumTip,
          orderSendTimes,
          catering,
          deliveryTimes);
  }
}
