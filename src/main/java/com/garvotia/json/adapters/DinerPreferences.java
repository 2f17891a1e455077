/*
 * Abstract diner preferences: green indicator, email unsubscribe and charity opt-in flags, plus
 * flat and percent tip integers, each mapped to a snake_case JSON key. typeAdapter returns
 * AbstractTipPreferences.TipPreferencesTypeAdapter built with the supplied Gson.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class DinerPreferences {
    @SerializedName("green_indicator")
    public abstract Boolean getGreenIndicator();

    @SerializedName("email_unsubscribe")
    public abstract Boolean getEmailUnsubscribe();

    @SerializedName("charity_opt_in")
    public abstract Boolean getCharityOptIn();

    @SerializedName("flat_tip")
    public abstract Integer getFlatTip();

    @SerializedName("percent_tip")
    public abstract Integer getPercentTip();

    public static TypeAdapter<DinerPreferences> typeAdapter(Gson gson) {
        return new AbstractTipPreferences.TipPreferencesTypeAdapter(gson);
    }
}
