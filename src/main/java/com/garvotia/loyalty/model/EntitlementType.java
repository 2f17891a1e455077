/*
 * Entitlement kinds; their JSON names match the constant names exactly.
 */
package com.garvotia.loyalty.model;

import com.google.gson.annotations.SerializedName;

public enum EntitlementType {
    @SerializedName("REWARD")
    REWARD,
    @SerializedName("UNKNOWN")
    UNKNOWN
}
