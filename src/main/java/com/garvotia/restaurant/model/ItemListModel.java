/*
 * Final subclass passing two strings, a MenuItem list and another string, in order, to
 * BaseMenuSection.
 */
package com.garvotia.restaurant.model;

import java.util.List;

final class ItemListModel extends BaseMenuSection {
  ItemListModel(String restaurantId, String sectionOrderId, List<MenuItem> choices, String sectionId) {
    super(restaurantId, sectionOrderId, choices, sectionId);
  }
}
