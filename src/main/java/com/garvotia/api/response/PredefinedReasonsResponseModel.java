/*
 * Pairs an internal and an external name as the concrete PredefinedReason, comparing and hashing
 * both nullable strings by value.
 */
package com.garvotia.api.response;

import com.google.gson.annotations.SerializedName;

abstract class PredefinedReasonsResponseModel extends PredefinedReason {

    PredefinedReasonsResponseModel(String internalName, String externalName) {
        this.internalName = internalName;
        this.externalName = externalName;
    }

    private final String internalName;
    private final String externalName;

    @SerializedName("internal_name")
    @Override 
    public String getInternalName() {
        return this.internalName;
    }

    @SerializedName("external_name")
    @Override 
    public String getExternalName() { 
        return this.externalName;
    }

    @Override
    public String toString() {
        return "PredefinedReasonsResponseModel{"
                + "internalName=" + this.internalName + ", "
                + "externalName=" + this.externalName
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any PredefinedReason through its two getters, so two reasons with the same names
        // are equal even when their classes differ.
        if (o instanceof PredefinedReason) {
            PredefinedReason that = (PredefinedReason) o;
            return ((this.internalName == null) ? (that.getInternalName() == null) : this.internalName.equals(that.getInternalName()))
                    && ((this.externalName == null) ? (that.getExternalName() == null) : this.externalName.equals(that.getExternalName()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same multiply-and-XOR fold as the other models: with both names null, the result is
        // -721379959 after int wraparound.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (this.internalName == null) ? 0 : this.internalName.hashCode();
        h$ *= 1000003;
        h$ ^= (this.externalName == null) ? 0 : this.externalName.hashCode();
        return h$;
    }

}
