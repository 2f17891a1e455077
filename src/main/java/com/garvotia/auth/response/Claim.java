/*
 * Declares a claim record of four string values, with the JSON key each getter maps to, plus
 * factories for a fresh builder and for a Gson adapter bound to the caller's Gson instance.
 */
package com.garvotia.auth.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * The builder and the adapter come from different classes, ClaimResponseModel and ClaimModel.
 */
public abstract class Claim {

    /**
     * Each call returns a new builder object, so callers never share builder state.
     */
    public static ClaimBuilder builder() {
        return new ClaimResponseModel.ClaimResponseModelBuilder();
    }

    public static TypeAdapter<Claim> typeAdapter(Gson gson) {
        return new ClaimModel.ClaimTypeAdapter(gson);
    }

    @SerializedName("ud_id")
    public abstract String getUdId();

    @SerializedName("claim_type")
    public abstract String getClaimType();

    @SerializedName("claim_id")
    public abstract String getClaimId();

    public abstract String getValue();

    public abstract static class ClaimBuilder {

        public abstract ClaimBuilder setUdId(String udId);

        public abstract Claim build();

        public abstract ClaimBuilder setClaimType(String claimType);

        public abstract ClaimBuilder setClaimId(String claimId);

        public abstract ClaimBuilder setValue(String value);
    }
}
