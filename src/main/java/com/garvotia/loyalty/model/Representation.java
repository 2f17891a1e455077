/*
 * Models a campaign representation with an id, a title, a representation type and progress data
 * held as a RewardProgress. Instances come from builder() or from the adapter returned by
 * typeAdapter().
 */
package com.garvotia.loyalty.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Representation {

    /**
     * Used for Gson parsing
     */
    public static TypeAdapter<Representation> typeAdapter(Gson gson) {
        // The adapter is AbstractCard.CardTypeAdapter, created anew on each call with the given
        // Gson.
        return new AbstractCard.CardTypeAdapter(gson);
    }

    public static RepresentationBuilder builder() {
        return new RepresentationValue.Builder();
    }

    public abstract String getId();

    public abstract String getTitle();

    @SerializedName("representation_type")
    public abstract RepresentationType getRepresentationType();

    /**
     * Progress data has the same RewardProgress type for every representation type.
     */
    @SerializedName("representation_data")
    public abstract RewardProgress getRepresentationData();

    public abstract static class RepresentationBuilder {
        public abstract RepresentationBuilder setId(String id);

        public abstract RepresentationBuilder setTitle(String title);

        public abstract RepresentationBuilder setRepresentationType(RepresentationType type);

        public abstract RepresentationBuilder setRepresentationData(RewardProgress representationData);

        public abstract Representation build();
    }
}
