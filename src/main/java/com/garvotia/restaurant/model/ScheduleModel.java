/*
 * Final subclass passing a string, two Integers and four DateTime values, in order, to
 * ThresholdRuleValue. Swapping same-typed positions still compiles.
 */
package com.garvotia.restaurant.model;

import org.joda.time.DateTime;

final class ScheduleModel extends ThresholdRuleValue {
  ScheduleModel(String vendorName, Integer cutoffOffset, Integer baseTicket, DateTime thresholdRuleStartTime, DateTime thresholdRuleEndTime, DateTime orderTimeStart, DateTime orderTimeEnd) {
    super(vendorName, cutoffOffset, baseTicket, thresholdRuleStartTime, thresholdRuleEndTime, orderTimeStart, orderTimeEnd);
  }
}
