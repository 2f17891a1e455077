/*
 * Immutable claim value of four optional strings, udId, claimType, claimId and value, with a
 * builder whose build never fails because no field is required. equals and hashCode work through
 * the Claim getters, so claims from other Claim implementations compare by content.
 */
package com.garvotia.auth.response;

import com.google.gson.annotations.SerializedName;

abstract class ClaimResponseModel extends Claim {

    /**
     * Starts with every field null; setters overwrite and return the builder, and build passes the
     * current values straight to ClaimImpl, so an untouched builder yields a claim with four
     * nulls.
     */
    static final class ClaimResponseModelBuilder extends Claim.ClaimBuilder {

        private String udId;
        private String claimType;
        private String claimId;
        private String value;

        @Override
        public ClaimBuilder setUdId(String udId) {
            this.udId = udId;
            return this;
        }

        @Override
        public ClaimBuilder setClaimType(String claimType) {
            this.claimType = claimType;
            return this;
        }

        @Override
        public ClaimBuilder setClaimId(String claimId) {
            this.claimId = claimId;
            return this;
        }

        @Override
        public ClaimBuilder setValue(String value) {
            this.value = value;
            return this;
        }

        @Override
        public Claim build() {
            return new ClaimImpl(udId, claimType, claimId, value);
        }
    }

    private final String udId;
    private final String claimType;
    private final String claimId;
    private final String value;

    ClaimResponseModel(
            String udId,
            String claimType,
            String claimId,
            String value
    ) {
        this.udId = udId;
        this.claimType = claimType;
        this.claimId = claimId;
        this.value = value;
    }

    @Override
    @SerializedName("ud_id")
    public String getUdId() {
        return udId;
    }

    @Override
    @SerializedName("claim_type")
    public String getClaimType() {
        return claimType;
    }

    @Override
    @SerializedName("claim_id")
    public String getClaimId() {
        return claimId;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        // Prints udId under the label dinerId and value under the label claim.
        return "ClaimResponseModel{dinerId=" + udId + ", type=" + claimType + ", id=" + claimId + ", claim=" + value + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Each of the four fields is compared null-safely against the other Claim's getters, and a
        // null matches only a null.
        if (o instanceof Claim) {
            Claim that = (Claim) o;
            return (udId == null ? that.getUdId() == null : udId.equals(that.getUdId()))
                    && (claimType == null ? that.getClaimType() == null : claimType.equals(that.getClaimType()))
                    && (claimId == null ? that.getClaimId() == null : claimId.equals(that.getClaimId()))
                    && (value == null ? that.getValue() == null : value.equals(that.getValue()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and then XORs in each field's hash, in declaration order, with 0
        // for null, which keeps equal claims at equal hashes; the int arithmetic wraps on
        // overflow.
        int h = 1;
        h *= 1000003;
        h ^= (udId == null) ? 0 : udId.hashCode();
        h *= 1000003;
        h ^= (claimType == null) ? 0 : claimType.hashCode();
        h *= 1000003;
        h ^= (claimId == null) ? 0 : claimId.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        return h;
    }

}
