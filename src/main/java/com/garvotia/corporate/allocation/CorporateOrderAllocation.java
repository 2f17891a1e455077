/*
 * Public face of an order allocation, made up of abstract accessors for the placing diner, the
 * total and a map of diner allocations, plus static factories for a builder and a Gson adapter.
 */
package com.garvotia.corporate.allocation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Allocation suggestions for an order and its diners.
 */
public abstract class CorporateOrderAllocation {

    /**
     * Returns a new adapter per call; the diners map inside goes through whatever adapter the
     * given Gson resolves for CorporateDinerAllocation.
     */
    public static TypeAdapter<CorporateOrderAllocation> typeAdapter(Gson gson) {
        return new GsonCorporateOrderAllocation.CorporateOrderAllocationTypeAdapter(gson);
    }

    @SerializedName("diner_placing_order")
    public abstract String dinerPlacingOrder();

    public abstract Float total();

    public abstract Map<String, CorporateDinerAllocation> diners();

    public static CorporateOrderAllocationBuilder builder() {
        return new AutoValueCorporateOrderAllocation.AutoValueCorporateOrderAllocationBuilder();
    }

    /**
     * Any value left unset stays null in the built allocation.
     */
    public abstract static class CorporateOrderAllocationBuilder {

        public abstract CorporateOrderAllocationBuilder setDinerPlacingOrder(String id);

        public abstract CorporateOrderAllocationBuilder setTotal(Float amount);

        public abstract CorporateOrderAllocationBuilder setDiners(Map<String, CorporateDinerAllocation> diners);

        public abstract CorporateOrderAllocation build();
    }
}
