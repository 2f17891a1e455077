/*
 * Single string preference value stored under the JSON key preference_value, with a factory for
 * boolean values and a Gson adapter supplied by PreferenceValue.
 */
package com.garvotia.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Preference2 {

    public static TypeAdapter<Preference2> typeAdapter(Gson gson) {
        return new PreferenceValue.PreferenceTypeAdapter(gson);
    }

    /**
     * Stores the boolean as text: ofBoolean(true) holds "true", and ofBoolean(false) holds
     * "false".
     */
    public static Preference2 ofBoolean(boolean value) {
        return new AutoValue_SetPreferenceRequest(String.valueOf(value));
    }

    @SerializedName("preference_value")
    public abstract String preferenceValue();
}
