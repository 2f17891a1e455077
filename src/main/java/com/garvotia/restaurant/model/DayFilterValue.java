/*
 * Forwards a start hour, a minute list and a flag to HourIntervalModel. The int and boolean are
 * primitives and cannot be null.
 */
package com.garvotia.restaurant.model;

import java.util.List;

final class DayFilterValue extends HourIntervalModel {
  DayFilterValue(int startHour,
                 List<Integer> singleMinuteIntervals,
                 boolean promisesRemainAvailable) {
    super(startHour,
          singleMinuteIntervals,
          promisesRemainAvailable);
  }
}
