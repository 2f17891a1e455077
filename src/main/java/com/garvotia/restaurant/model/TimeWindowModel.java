/*
 * Final subclass passing DateTime, Boolean, DateTime, Boolean and an OrderTier list, in that
 * order, to BaseOrderSendTimes.
 */
package com.garvotia.restaurant.model;

import java.util.List;

import org.joda.time.DateTime;

final class TimeWindowModel extends BaseOrderSendTimes {
  TimeWindowModel(DateTime nextOrderSendTime, Boolean degradationWarning, DateTime availableUntil, Boolean degradationOneHourWarning, List<OrderTier> orderTiers) {
    super(nextOrderSendTime, degradationWarning, availableUntil, degradationOneHourWarning, orderTiers);
  }
}
