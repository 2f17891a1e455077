/*
 * Immutable holder of destination, type and device type, any of which may be null, with toString,
 * equals and hashCode over all three fields.
 */
package com.garvotia.cart;

import com.google.gson.annotations.SerializedName;

abstract class NotificationTypePreferenceValue extends NotificationTypePreference {
    private final String destination;
    private final String type;
    private final String deviceType;

    /**
     * No field is checked for null here, unlike the channels map in NotificationPreferencesValue,
     * so the reader may pass nulls for any missing field.
     */
    NotificationTypePreferenceValue(String destination, String type, String deviceType) {
        this.destination = destination;
        this.type = type;
        this.deviceType = deviceType;
    }

    @Override
    public String destination() {
        return destination;
    }

    @Override
    public String type() {
        return type;
    }

    @Override
    @SerializedName("device_type")
    public String deviceType() {
        return deviceType;
    }

    @Override
    public String toString() {
        return "NotificationTypePreference{destination=" + destination + ", type=" + type + ", deviceType=" + deviceType + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any NotificationTypePreference and compares through its accessors; each pair
        // matches when both are null or both are equal strings.
        if (o instanceof NotificationTypePreference) {
            NotificationTypePreference that = (NotificationTypePreference) o;
            return (destination == null ? that.destination() == null : destination.equals(that.destination()))
                    && (type == null ? that.type() == null : type.equals(that.type()))
                    && (deviceType == null ? that.deviceType() == null : deviceType.equals(that.deviceType()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the three hashes in order, XORing each in and multiplying by 1000003 between
        // steps, with null counting as 0, so values that equals treats as equal hash the same; the
        // int products wrap on overflow.
        int hash = ((destination == null ? 0 : destination.hashCode()) ^ 0xf4243) * 1000003;
        hash = (hash ^ (type == null ? 0 : type.hashCode())) * 1000003;
        return hash ^ (deviceType != null ? deviceType.hashCode() : 0);
    }
}
