/*
 * Abstract model of one named menu's weekly hours, with one raw string per day from Sunday through
 * Saturday.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class MenuHours {

    /**
     * Gson reads and writes this type through MenuHoursBase.MenuHoursTypeAdapter.
     */
    public static TypeAdapter<MenuHours> createTypeAdapter(Gson gson) {
        return new MenuHoursBase.MenuHoursTypeAdapter(gson);
    }

    @SerializedName("menu_name")
    public abstract String getMenuName();

    /**
     * Each day's hours stay as plain text, and nothing here parses them. OpeningHours, by
     * contrast, keys days by an Integer.
     */
    @SerializedName("sunday_hours")
    public abstract String getSundayHours();

    @SerializedName("monday_hours")
    public abstract String getMondayHours();

    @SerializedName("tuesday_hours")
    public abstract String getTuesdayHours();

    @SerializedName("wednesday_hours")
    public abstract String getWednesdayHours();

    @SerializedName("thursday_hours")
    public abstract String getThursdayHours();

    @SerializedName("friday_hours")
    public abstract String getFridayHours();

    @SerializedName("saturday_hours")
    public abstract String getSaturdayHours();

}
