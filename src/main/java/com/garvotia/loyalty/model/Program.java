/*
 * Describes a program that holds campaign representations, entitlements and a title, built through
 * builder() or parsed by the adapter from typeAdapter().
 */
package com.garvotia.loyalty.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class Program {

    /**
     * Used for Gson parsing
     */
    public static TypeAdapter<Program> typeAdapter(Gson gson) {
        // Returns a new adapter on each call, bound to this Gson for nested list lookups.
        return new ProgramJsonValue.ProgramTypeAdapter(gson);
    }

    public static ProgramBuilder builder() {
        return new ProgramValue.Builder();
    }

    public abstract List<Representation> getCampaigns();

    public abstract List<Entitlement> getEntitlements();

    @SerializedName("program_title")
    public abstract String getProgramTitle();


    public abstract static class ProgramBuilder {
        /**
         * Campaigns are Representation values, stored under the JSON key campaigns.
         */
        public abstract ProgramBuilder setCampaigns(List<Representation> representation);

        public abstract ProgramBuilder setEntitlements(List<Entitlement> entitlements);

        public abstract ProgramBuilder setProgramTitle(String programTitle);

        public abstract Program build();
    }
}
