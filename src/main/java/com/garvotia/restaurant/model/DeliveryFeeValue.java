/*
 * Forwards seven promotion values to PromotionData in order. amount and minimumCartTotal are both
 * Money, and percent is a BigDecimal, so swapping amount and minimumCartTotal still compiles.
 */
package com.garvotia.restaurant.model;

import java.math.BigDecimal;

final class DeliveryFeeValue extends PromotionData {
  DeliveryFeeValue(String id,
                   String description,
                   Money amount,
                   BigDecimal percent,
                   Money minimumCartTotal,
                   Integer sequence,
                   Boolean combinable) {
    super(id,
          description,
          amount,
          percent,
          minimumCartTotal,
          sequence,
          combinable);
  }
}
