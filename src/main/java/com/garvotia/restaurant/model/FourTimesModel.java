/*
 * Final subclass passing four DateTime values and an OrderTier list, in order, to
 * DeliveryTimesValue. Swapping the DateTime positions would still compile.
 */
package com.garvotia.restaurant.model;

import java.util.List;

import org.joda.time.DateTime;

final class FourTimesModel extends DeliveryTimesValue {
  FourTimesModel(DateTime nextOrderSendTime, DateTime startTime, DateTime receiptTime, DateTime earliestOrderSendTime, List<OrderTier> times) {
    super(nextOrderSendTime, startTime, receiptTime, earliestOrderSendTime, times);
  }
}
