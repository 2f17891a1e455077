/*
 * Final subclass passing an Integer and a string list unchanged to AbstractDayTimes.
 */
package com.garvotia.restaurant.model;

import java.util.List;

final class IntegerListModel extends AbstractDayTimes {
  IntegerListModel(Integer value, List<String> times) {
    super(value, times);
  }
}
