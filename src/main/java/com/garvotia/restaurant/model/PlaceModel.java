/*
 * Final subclass passing two strings, two Integers and two more strings, in order, to
 * PriceRuleBase.
 */
package com.garvotia.restaurant.model;

final class PlaceModel extends PriceRuleBase {
  PlaceModel(String restaurantId, String orderDate, Integer orderTimeStart, Integer orderTimeEnd, String vendorName, String platformId) {
    super(restaurantId, orderDate, orderTimeStart, orderTimeEnd, vendorName, platformId);
  }
}
