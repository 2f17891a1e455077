/*
 * Describes a group order: a Brand under address, a test flag, the Joda time it is for, a group
 * id, Affiliate attributes and the diner ids. New values start from builder, existing ones can be
 * reopened with toBuilder, and Gson obtains its adapter from ExperimentAssignment.Adapter.
 */
package com.garvotia.api.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garvotia.brand.Brand;
import com.garvotia.checkout.model2.Affiliate;

import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

public abstract class GroupOrderDetails {
    public abstract Brand address();
    @SerializedName("test")
    public abstract Boolean test();
    @SerializedName("when_for")
    public abstract DateTime whenFor();
    @SerializedName("group_id")
    public abstract String groupId();
    public abstract Affiliate attributes();
    public abstract List<String> dinerIds();

    public abstract GroupOrderDetailsBuilder toBuilder();

    /**
     * Only brand, time and diner ids can be set through this builder type; the test flag, group id
     * and attributes have no setter here.
     */
    public static abstract class GroupOrderDetailsBuilder {
        public abstract GroupOrderDetailsBuilder setBrand(Brand brand);
        public abstract GroupOrderDetailsBuilder setWhenFor(DateTime whenFor);
        public abstract GroupOrderDetailsBuilder setDinerIds(List<String> dinerIds);

        public abstract GroupOrderDetails build();
    }

    public static TypeAdapter<GroupOrderDetails> typeAdapter(Gson gson) {
        return new ExperimentAssignment.Adapter(gson);
    }

    /**
     * Starts from the CreateCartRequest builder with diner ids preset to an empty list, which
     * setDinerIds can replace.
     */
    public static GroupOrderDetailsBuilder builder() {
        return new CreateCartRequest.CreateCartRequestBuilder()
                .setDinerIds(Collections.emptyList());
    }
}
