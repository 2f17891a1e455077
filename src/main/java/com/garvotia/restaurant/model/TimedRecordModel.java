/*
 * Final subclass passing a Long and two DateTime values, named as given, unchanged to
 * BaseMenuItemWindow.
 */
package com.garvotia.restaurant.model;

import org.joda.time.DateTime;

final class TimedRecordModel extends BaseMenuItemWindow {
  TimedRecordModel(Long minimumPartySize, DateTime minimumOrderAmount, DateTime deliverySubtotalForCalculationsInCents) {
    super(minimumPartySize, minimumOrderAmount, deliverySubtotalForCalculationsInCents);
  }
}
