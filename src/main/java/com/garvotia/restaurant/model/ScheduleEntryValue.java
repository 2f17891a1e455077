/*
 * Forwards a rating, notes, a diner name and a Joda DateTime review time to AbstractReview.
 */
package com.garvotia.restaurant.model;

import org.joda.time.DateTime;

final class ScheduleEntryValue extends AbstractReview {
  ScheduleEntryValue(Integer rating,
                     String notes,
                     String dinerName,
                     DateTime reviewTime) {
    super(rating,
          notes,
          dinerName,
          reviewTime);
  }
}
