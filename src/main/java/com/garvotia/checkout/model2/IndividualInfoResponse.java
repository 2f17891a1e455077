/*
 * Holds one nullable individual name behind getIndividualName, with toString, equals and hashCode
 * over it.
 */
package com.garvotia.checkout.model2;

import com.google.gson.annotations.SerializedName;

abstract class IndividualInfoResponse extends IndividualInfo {

    private final String individualName;

    IndividualInfoResponse(String individualName) {
        this.individualName = individualName;
    }

    @SerializedName("individual_name")
    @Override
    public String getIndividualName() {
        return individualName;
    }

    @Override
    public String toString() {
        return "IndividualInfoResponseModel{"
                + "individualName=" + individualName
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof IndividualInfo) {
            IndividualInfo that = (IndividualInfo) o;
            // Any IndividualInfo with an equal name matches, and the comparison uses
            // case-sensitive String.equals.
            return (this.individualName == null) ? (that.getIndividualName() == null) : this.individualName.equals(that.getIndividualName());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is 1000003 XOR the name's hash, or exactly 1000003 when the name is null.
        int h = 1;
        h *= 1000003;
        h ^= (individualName == null) ? 0 : this.individualName.hashCode();
        return h;
    }
}
