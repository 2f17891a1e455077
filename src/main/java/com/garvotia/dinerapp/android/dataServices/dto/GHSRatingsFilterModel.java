/*
 * Describes a ratings filter choice as an AutoValue value type that is Parcelable and read and
 * written by Gson through the generated type adapter; instances come from builder() or
 * newBuilder().
 */
package com.garvotia.dinerapp.android.dataServices.dto;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class GHSRatingsFilterModel implements Parcelable {

    public static final String RATING = "rating";

    /**
     * Presets rating to 0 and userSelected to false, so a builder that sets neither of them can
     * still build.
     */
    public static Builder builder() { return new $$AutoValue_GHSRatingsFilterModel.Builder()
            .rating(0)
            .userSelected(false); }

    public static TypeAdapter<GHSRatingsFilterModel> typeAdapter(Gson gson) { return new $AutoValue_GHSRatingsFilterModel.GsonTypeAdapter(gson); }

    public abstract int rating();

    /**
     * Gson uses the JSON key user_selected for this property.
     */
    @SerializedName("user_selected")
    public abstract boolean userSelected();

    public abstract Builder newBuilder();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder rating(int rating);
        public abstract Builder userSelected(boolean userSelected);
        public abstract GHSRatingsFilterModel build();
    }

}
