/*
 * Immutable time-slot query holding a time zone, a start and end date-time, an interval in minutes
 * and an order size, all optional, plus a builder for it. The getters carry Gson SerializedName
 * annotations with snake_case names such as time_zone. equals accepts any MenuSchedule and
 * compares all five values null-safely, and hashCode mixes them in the same order. The builder has
 * no required properties, so build never throws, and an untouched builder yields a schedule whose
 * values are all null.
 */
package com.garvotia.api.request2;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

abstract class AbstractTimePickerRequest extends MenuSchedule {

  private final String timeZone;
  private final DateTime startDateTime;
  private final DateTime endDateTime;
  private final Integer intervalInMinutes;
  private final Integer orderSize;

  /**
   * No validation is done: nulls, a start after the end, or a zero or negative interval are all
   * stored as given.
   */
  AbstractTimePickerRequest(
      String timeZone,
      DateTime startDateTime,
      DateTime endDateTime,
      Integer intervalInMinutes,
      Integer orderSize) {
    this.timeZone = timeZone;
    this.startDateTime = startDateTime;
    this.endDateTime = endDateTime;
    this.intervalInMinutes = intervalInMinutes;
    this.orderSize = orderSize;
  }

  @Override
  @SerializedName("time_zone")
  public String getTimeZone() {
    return timeZone;
  }

  @Override
  @SerializedName("start_date_time")
  public DateTime getStartDateTime() {
    return startDateTime;
  }

  @Override
  @SerializedName("end_date_time")
  public DateTime getEndDateTime() {
    return endDateTime;
  }

  @Override
  @SerializedName("interval_in_minutes")
  public Integer getIntervalInMinutes() {
    return intervalInMinutes;
  }

  @Override
  @SerializedName("order_size")
  public Integer getOrderSize() {
    return orderSize;
  }

  @Override
  public String toString() {
    // Fields appear in declaration order under the GetTimePickerRequest label.
    return "GetTimePickerRequest{"
        + "timeZone=" + timeZone + ", "
        + "startDateTime=" + startDateTime + ", "
        + "endDateTime=" + endDateTime + ", "
        + "intervalInMinutes=" + intervalInMinutes + ", "
        + "orderSize=" + orderSize
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MenuSchedule) {
      MenuSchedule that = (MenuSchedule) o;
      // Every field can be null, so each comparison uses the form in which null equals only null;
      // two all-null schedules are equal.
      return (this.timeZone == null ? that.getTimeZone() == null : this.timeZone.equals(that.getTimeZone()))
          && (this.startDateTime == null ? that.getStartDateTime() == null : this.startDateTime.equals(that.getStartDateTime()))
          && (this.endDateTime == null ? that.getEndDateTime() == null : this.endDateTime.equals(that.getEndDateTime()))
          && (this.intervalInMinutes == null ? that.getIntervalInMinutes() == null : this.intervalInMinutes.equals(that.getIntervalInMinutes()))
          && (this.orderSize == null ? that.getOrderSize() == null : this.orderSize.equals(that.getOrderSize()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For an all-null schedule each XOR adds 0, so the result is 1000003 raised to the fifth
    // power, wrapped by int overflow.
    int h = 1;
    h *= 1000003;
    h ^= (timeZone == null) ? 0 : timeZone.hashCode();
    h *= 1000003;
    h ^= (startDateTime == null) ? 0 : startDateTime.hashCode();
    h *= 1000003;
    h ^= (endDateTime == null) ? 0 : endDateTime.hashCode();
    h *= 1000003;
    h ^= (intervalInMinutes == null) ? 0 : intervalInMinutes.hashCode();
    h *= 1000003;
    h ^= (orderSize == null) ? 0 : orderSize.hashCode();
    return h;
  }

  static final class TimePickerRequestBuilderImpl extends MenuScheduleBuilder {
    private String timeZone;
    private DateTime startDateTime;
    private DateTime endDateTime;
    private Integer intervalInMinutes;
    private Integer orderSize;

    TimePickerRequestBuilderImpl() {
    }

    /**
     * Accepts null; the zone string is stored without being parsed.
     */
    @Override
    public MenuScheduleBuilder setTimeZone(String timeZone) {
      this.timeZone = timeZone;
      return this;
    }

    // Stores the end date-time; the start date-time has no setter here.
    @Override
    public MenuScheduleBuilder setEndDateTime(DateTime endDateTime) {
      this.endDateTime = endDateTime;
      return this;
    }

    // Stores the order size; the interval has no setter here.
    @Override
    public MenuScheduleBuilder setOrderSize(Integer orderSize) {
      this.orderSize = orderSize;
      return this;
    }

    @Override
    public MenuSchedule build() {
      // startDateTime and intervalInMinutes always reach the new schedule as null, since nothing
      // in this builder assigns them.
      return new MenuScheduleImpl(
          this.timeZone,
          this.startDateTime,
          this.endDateTime,
          this.intervalInMinutes,
          this.orderSize);
    }
  }

}
