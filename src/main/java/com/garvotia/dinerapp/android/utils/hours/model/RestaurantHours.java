/*
 * Value type for one hours row: a day label plus primary and secondary range text. create returns
 * the immutable RestaurantHoursValue, which rejects null fields.
 */
package com.garvotia.dinerapp.android.utils.hours.model;

public abstract class RestaurantHours {

    public abstract String dayLabel();
    public abstract String primaryHourlyRanges();
    public abstract String secondaryHourlyRanges();

    public static RestaurantHours create(String dayLabel, String primaryHourlyRanges, String secondaryHourlyRanges) {
        return new RestaurantHoursValue(dayLabel, primaryHourlyRanges, secondaryHourlyRanges);
    }

}
