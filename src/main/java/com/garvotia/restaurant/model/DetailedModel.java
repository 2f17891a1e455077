/*
 * Final subclass whose constructor passes nineteen arguments to MenuItemBase2 in the same order.
 * Six are Money and five are Boolean, so swapping two of the same type still compiles but stores
 * the value in the wrong field.
 */
package com.garvotia.restaurant.model;

import java.math.BigDecimal;
import java.util.List;

final class DetailedModel extends MenuItemBase2 {
  DetailedModel(String id, String name, String description, Money basePriceAmount, Money baseDeliveryAmount, Money baseCarryoutAmount, BigDecimal basePriceRaw, Boolean hasModifiers, Boolean hasChildItems, Integer maxCartItemQuantity, Money priceAmountsRaw, Money deliveryPriceAmountsRaw, Money carryoutPriceAmountsRaw, Boolean hidePrice, List<ChoiceCategory> choiceCategories, Boolean soldOut, Boolean hidden, MediaAsset assets, List<String> tags) {
    super(id, name, description, basePriceAmount, baseDeliveryAmount, baseCarryoutAmount, basePriceRaw, hasModifiers, hasChildItems, maxCartItemQuantity, priceAmountsRaw, deliveryPriceAmountsRaw, carryoutPriceAmountsRaw, hidePrice, choiceCategories, soldOut, hidden, assets, tags);
  }
}
