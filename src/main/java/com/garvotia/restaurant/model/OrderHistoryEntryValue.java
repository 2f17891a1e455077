/*
 * Forwards six order-request values to AbstractOrderRequest: three Strings, a Joda DateTime,
 * another String and a MenuSchedule from the com.garvotia.api.request2 package. Reordering any of
 * the String positions compiles silently.
 */
package com.garvotia.restaurant.model;

import org.joda.time.DateTime;

import com.garvotia.api.request2.MenuSchedule;

final class OrderHistoryEntryValue extends AbstractOrderRequest {
  OrderHistoryEntryValue(String timePickerDiscoveryId,
                         String locationMode,
                         String orderType,
                         DateTime selectedEarliestOrderSendTime,
                         String timePickerIdentifier,
                         MenuSchedule previousMenuSchedule) {
    super(timePickerDiscoveryId,
          locationMode,
          orderType,
          selectedEarliestOrderSendTime,
          timePickerIdentifier,
          previousMenuSchedule);
  }
}
