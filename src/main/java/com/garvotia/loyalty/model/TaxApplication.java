/*
 * Tax modes; PRE_TAX and POST_TAX map to themselves, and UNKNOWN to lowercase unknown.
 */
package com.garvotia.loyalty.model;

import com.google.gson.annotations.SerializedName;

public enum TaxApplication {
    @SerializedName("PRE_TAX")
    PRE_TAX,
    @SerializedName("POST_TAX")
    POST_TAX,
    @SerializedName("unknown")
    UNKNOWN
}
