/*
 * Final concrete type the adapter instantiates, passing its five schedule values unchanged to
 * MenuScheduleBase.
 */
package com.garvotia.api.request2;

import org.joda.time.DateTime;

final class MenuScheduleImpl extends MenuScheduleBase {

  MenuScheduleImpl(String timeZone, DateTime startDateTime, DateTime endDateTime,
                   Integer intervalInMinutes, Integer orderSize) {
    super(timeZone, startDateTime, endDateTime, intervalInMinutes, orderSize);
  }
}
