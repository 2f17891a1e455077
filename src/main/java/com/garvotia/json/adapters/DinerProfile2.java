/*
 * Abstract view of a diner profile: an id, two first-time flags and a last order time as a Long,
 * each under an explicit snake_case JSON key, with typeAdapter supplying its Gson adapter.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class DinerProfile2 {
    @SerializedName("ud_id")
    public abstract String udId();

    @SerializedName("first_time_user")
    public abstract Boolean firstTimeUser();

    @SerializedName("first_time_mobile")
    public abstract Boolean firstTimeMobile();

    @SerializedName("last_order_time")
    public abstract Long lastOrderTime();

    public static TypeAdapter<DinerProfile2> typeAdapter(Gson gson) {
        return new AbstractUserInfo.UserInfoTypeAdapter(gson);
    }
}
