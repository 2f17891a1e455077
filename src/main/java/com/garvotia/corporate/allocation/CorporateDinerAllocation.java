/*
 * Public face of a diner allocation, made up of three abstract accessors, a static builder()
 * factory and a static typeAdapter(Gson) factory, both factories returning implementations from
 * this package.
 */
package com.garvotia.corporate.allocation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Allocation suggestion for a single diner of an order.
 */
public abstract class CorporateDinerAllocation {

    /**
     * Returns a new adapter on each call; the given Gson supplies the String and Float adapters it
     * uses.
     */
    public static TypeAdapter<CorporateDinerAllocation> typeAdapter(Gson gson) {
        return new GsonCorporateDinerAllocation.CorporateDinerAllocationTypeAdapter(gson);
    }

    @SerializedName("event_instance_id")
    public abstract String eventInstanceId();

    @SerializedName("event_id")
    public abstract String eventId();

    public abstract Float amount();

    public static CorporateDinerAllocationBuilder builder() {
        return new AutoValueCorporateDinerAllocation.AutoValueCorporateDinerAllocationBuilder();
    }

    /**
     * A setter that is never called leaves the matching accessor of the built value returning
     * null.
     */
    public abstract static class CorporateDinerAllocationBuilder {

        public abstract CorporateDinerAllocationBuilder setEventInstanceId(String id);

        public abstract CorporateDinerAllocationBuilder setEventId(String id);

        public abstract CorporateDinerAllocationBuilder setAmount(Float amount);

        public abstract CorporateDinerAllocation build();
    }
}
