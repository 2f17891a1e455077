/*
 * Abstract model of a date window for one menu item, with start and end as Joda DateTime values
 * under UTC-named keys. The item id is a Long here, while MenuItem.getId and
 * ItemOrderMinimum.getMenuItemId return String.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

public abstract class ItemAvailabilityWindow  {

    public static TypeAdapter<ItemAvailabilityWindow> createTypeAdapter(Gson gson) {
        return new BaseMenuItemWindow.BaseMenuItemWindowTypeAdapter(gson);
    }

    @SerializedName("menu_item_id")
    public abstract Long getMenuItemId();

    @SerializedName("start_date_in_u_t_c")
    public abstract DateTime getStartDateInUtc();

    @SerializedName("end_date_in_u_t_c")
    public abstract DateTime getEndDateInUtc();
}
