/*
 * Abstract model of one day's opening times: an Integer day of week and a list of time-range
 * strings. RestaurantDetailsValue and RestaurantSummaryValue each take four lists of these, for
 * general, delivery, pickup and catering hours.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class OpeningHours {

    /**
     * Gson reads and writes this type through AbstractDayTimes.DayTimesAdapter.
     */
    public static TypeAdapter<OpeningHours> createTypeAdapter(Gson gson) {
        return new AbstractDayTimes.DayTimesAdapter(gson);
    }

    @SerializedName("day_of_week")
    public abstract Integer getDayOfWeek();

    @SerializedName("time_ranges")
    public abstract List<String> getTimeRanges();
}
