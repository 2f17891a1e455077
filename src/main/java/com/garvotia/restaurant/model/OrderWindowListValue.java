/*
 * Forwards the list of RestaurantAvailabilitySummary entries to AvailabilitySummariesData.
 */
package com.garvotia.restaurant.model;

import java.util.List;

final class OrderWindowListValue extends AvailabilitySummariesData {

  OrderWindowListValue(List<RestaurantAvailabilitySummary> availabilitySummaries) {
    super(availabilitySummaries);
  }
}
