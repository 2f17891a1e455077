/*
 * Loyalty kinds; JSON uses longer names, such as SPEND_BASED_LOYALTY for SPEND, and lowercase
 * unknown for UNKNOWN.
 */
package com.garvotia.loyalty.model;

import com.google.gson.annotations.SerializedName;

public enum RepresentationType {
    @SerializedName("VISIT_BASED_LOYALTY")
    VISIT,
    @SerializedName("ITEM_BASED_LOYALTY")
    ITEM,
    @SerializedName("SPEND_BASED_LOYALTY")
    SPEND,
    @SerializedName("unknown")
    UNKNOWN
}
