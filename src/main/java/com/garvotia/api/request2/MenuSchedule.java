/*
 * Abstract schedule request holding a time zone, start and end times, an interval in minutes and
 * an order size. builder returns an AbstractTimePickerRequest builder, and typeAdapter returns the
 * JSON adapter from MenuScheduleBase.
 */
package com.garvotia.api.request2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

public abstract class MenuSchedule {

  /**
   * The hand-written adapter does not read these annotations but hard-codes the same snake_case
   * keys, so a renamed key must be changed in both places.
   */
  @SerializedName("time_zone")
  public abstract String getTimeZone();

  @SerializedName("start_date_time")
  public abstract DateTime getStartDateTime();

  @SerializedName("end_date_time")
  public abstract DateTime getEndDateTime();

  @SerializedName("interval_in_minutes")
  public abstract Integer getIntervalInMinutes();

  @SerializedName("order_size")
  public abstract Integer getOrderSize();

  /**
   * This builder type offers no setter for the start time or the interval.
   */
  public static MenuScheduleBuilder builder() {
    return new AbstractTimePickerRequest.TimePickerRequestBuilderImpl();
  }

  public static TypeAdapter<MenuSchedule> typeAdapter(Gson gson) {
    return new MenuScheduleBase.MenuScheduleTypeAdapter(gson);
  }

  public abstract static class MenuScheduleBuilder {

    public abstract MenuScheduleBuilder setTimeZone(String timeZone);

    public abstract MenuScheduleBuilder setOrderSize(Integer orderSize);

    public abstract MenuScheduleBuilder setEndDateTime(DateTime endDateTime);

    public abstract MenuSchedule build();

  }
}
