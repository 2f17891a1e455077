/*
 * Final subclass passing thirteen arguments, in order, to MenuItemBase. Three adjacent Money
 * values and three adjacent Money maps mean a misordered call still compiles.
 */
package com.garvotia.restaurant.model;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

final class MenuModel extends MenuItemBase {
  MenuModel(String id, String basePrice, Money baseAmount, Money baseDeliveryAmount, Money baseCarryoutAmount, BigDecimal basePriceRaw, List<ChoiceCategory> choiceCategories, Map<String, Money> priceAmounts, Map<String, Money>  deliveryPriceAmounts, Map<String, Money>  carryoutPriceAmounts, Boolean hidePrice, MediaAsset imgUrl, Integer maxCartItemQuantity) {
    super(id, basePrice, baseAmount, baseDeliveryAmount, baseCarryoutAmount, basePriceRaw, choiceCategories, priceAmounts, deliveryPriceAmounts, carryoutPriceAmounts, hidePrice, imgUrl, maxCartItemQuantity);
  }
}
