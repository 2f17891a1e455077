/*
 * Catering details made up of an attendee estimate, a headcount, an alternate contact name and
 * phone, and two Boolean flags; its factory returns the adapter nested in CateringInfoBase.
 */
package com.garvotia.order.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class CateringInfo {

    @SerializedName("estimated_attendees")
    public abstract Integer getEstimatedAttendees();

    public abstract Integer getHeadcount();

    @SerializedName("alternate_name")
    public abstract String getAlternateName();

    @SerializedName("alternate_phone")
    public abstract String getAlternatePhone();

    /**
     * These are boxed Boolean values, so a caller must check for null before unboxing.
     */
    @SerializedName("green_indicated")
    public abstract Boolean getGreenIndicated();

    @SerializedName("setup_food")
    public abstract Boolean getSetupFood();

    public static TypeAdapter<CateringInfo> typeAdapter(Gson gson) {
        return new CateringInfoBase.CateringInfoTypeAdapter(gson);
    }
}
