/*
 * Holds the four string values of a courier as a CourierInfo with value-based equality. The values
 * are set once by the constructor and exposed through getters that carry JSON key names. equals
 * accepts any CourierInfo and compares through its getters, while hashCode combines the same four
 * fields in the same order.
 */
package com.garvotia.json.adapters;

import com.google.gson.annotations.SerializedName;

/**
 * Abstract json model for {@link CourierInfo}.
 */
abstract class CourierResponseModel extends CourierInfo {
    /**
     * The fields are final and set only by the constructor; any of them may be null.
     */
    private final String courierId;
    private final String name;
    private final String photoUrl;
    private final String vehicleType;

    /**
     * Creates a new {@link CourierResponseModel} from the given values.
     */
    CourierResponseModel(String courierId, String name, String photoUrl, String vehicleType) {
        this.courierId = courierId;
        this.name = name;
        this.photoUrl = photoUrl;
        this.vehicleType = vehicleType;
    }

    /**
     * The annotation gives courier_id as the JSON key for this value.
     */
    @Override
    @SerializedName("courier_id")
    public String getCourierId() {
        return courierId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    @SerializedName("photo_url")
    public String getPhotoUrl() {
        return photoUrl;
    }

    @Override
    @SerializedName("vehicle_type")
    public String getVehicleType() {
        return vehicleType;
    }

    @Override
    public String toString() {
        return "CourierResponseModel{courierId=" + courierId + ", name=" + name + ", photoUrl=" + photoUrl
                + ", vehicleType=" + vehicleType + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Comparing against the CourierInfo type rather than this class lets this object equal
        // another implementation with the same four values; a null field matches only null.
        if (o instanceof CourierInfo) {
            CourierInfo that = (CourierInfo) o;
            return (courierId == null ? that.getCourierId() == null : courierId.equals(that.getCourierId()))
                    && (name == null ? that.getName() == null : name.equals(that.getName()))
                    && (photoUrl == null ? that.getPhotoUrl() == null : photoUrl.equals(that.getPhotoUrl()))
                    && (vehicleType == null ? that.getVehicleType() == null
                            : vehicleType.equals(that.getVehicleType()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, and for each field in turn multiplies by 1000003 then XORs in the field's
        // hash, or 0 for null, with int overflow wrapping silently; e.g. with only courierId set,
        // h = (1000003 ^ courierId.hashCode()) * 1000003 * 1000003 * 1000003, truncated to int.
        int h = 1;
        h *= 1000003;
        h ^= courierId == null ? 0 : courierId.hashCode();
        h *= 1000003;
        h ^= name == null ? 0 : name.hashCode();
        h *= 1000003;
        h ^= photoUrl == null ? 0 : photoUrl.hashCode();
        h *= 1000003;
        h ^= vehicleType == null ? 0 : vehicleType.hashCode();
        return h;
    }
}
