/*
 * Defines the entitlement model: four read-only properties, a builder from builder() that yields
 * instances through EntitlementValue.Builder, and a JSON adapter factory that reads and writes the
 * same four properties under snake_case keys.
 */
package com.garvotia.loyalty.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class Entitlement {

    /**
     * Used for Gson parsing
     */
    public static TypeAdapter<Entitlement> typeAdapter(Gson gson) {
        return new EntitlementJsonValue.EntitlementTypeAdapter(gson);
    }

    public static EntitlementBuilder builder() {
        return new EntitlementValue.Builder();
    }

    @SerializedName("entitlement_id")
    public abstract String getEntitlementId();

    @SerializedName("entitlement_type")
    public abstract EntitlementType getEntitlementType();

    public abstract List<Reward> getRewards();


    @SerializedName("tax_application")
    public abstract TaxApplication getTaxApplication();


    /**
     * Setters return the builder so calls can be chained, and build() produces the Entitlement.
     */
    public abstract static class EntitlementBuilder {
        public abstract EntitlementBuilder setEntitlementId(String id);

        public abstract EntitlementBuilder setEntitlementType(EntitlementType type);

        public abstract EntitlementBuilder setRewards(List<Reward> rewards);

        public abstract EntitlementBuilder setTaxApplication(TaxApplication taxApplication);

        public abstract Entitlement build();
    }
}
