/*
 * Immutable value implementation of DeliveryCourier that keeps the six courier properties in final
 * fields, sets them in one package-private constructor and returns them from the getters. equals
 * and hashCode are written by hand over the same six properties in the same order, so two
 * instances built from equal arguments compare equal and hash alike. equals accepts any
 * DeliveryCourier and reads the other object through its getters.
 */
package com.garvotia.json.adapters;

import com.google.gson.annotations.SerializedName;

abstract class DeliveryCourierResponseModel extends
    DeliveryCourier {

    private final String courierId;

    private final String name;

    private final Vehicle vehicle;

    private final String phone;

    private final String photoUrl;

    private final Geolocation geo;

    /**
     * Stores each argument by reference as given, with no null checks, so any field may be null.
     */
    DeliveryCourierResponseModel(String courierId, String name, Vehicle vehicle, String phone, String photoUrl, Geolocation geo) {
        this.courierId = courierId;
        this.name = name;
        this.vehicle = vehicle;
        this.phone = phone;
        this.photoUrl = photoUrl;
        this.geo = geo;
    }

    @Override
    public String getCourierId() {
        return courierId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Vehicle getVehicle() {
        return vehicle;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @SerializedName("photo_url")
    @Override
    public String getPhotoUrl() {
        return photoUrl;
    }

    @Override
    public Geolocation getGeo() {
        return geo;
    }

    /**
     * Labels courierId as id. Null fields print as the text null through string concatenation.
     */
    @Override
    public String toString() {
        return "DeliveryCourierResponseModel{" +
            "id=" + courierId + ", " +
            "name=" + name + ", " +
            "vehicle=" + vehicle + ", " +
            "phone=" + phone + ", " +
            "photoUrl=" + photoUrl + ", " +
            "geo=" + geo +
            "}";
    }

    @Override
    public boolean equals(Object objectToCompare) {

        boolean isEqual = true;

        // The identity check returns at once when both references point to the same object,
        // skipping the field comparisons.
        if (objectToCompare == this) {
            return true;
        }

        // Compares against the abstract type rather than this class, so any DeliveryCourier
        // implementation with matching getter values counts as equal. A null argument fails
        // instanceof and produces false.
        if (objectToCompare instanceof DeliveryCourier) {
            final DeliveryCourier that = (DeliveryCourier) objectToCompare;
            // Each comparison is null-safe: a null field matches only a null getter value, and
            // otherwise the field's equals decides. The && chain stops evaluating at the first
            // mismatch.
            isEqual = (courierId == null ? that.getCourierId() == null : courierId.equals(that.getCourierId()));
            isEqual = isEqual && (name == null ? that.getName() == null : name.equals(that.getName()));
            isEqual = isEqual && (vehicle == null ? that.getVehicle() == null : vehicle.equals(that.getVehicle()));
            isEqual = isEqual && (phone == null ? that.getPhone() == null : phone.equals(that.getPhone()));
            isEqual = isEqual && (photoUrl == null ? that.getPhotoUrl() == null : photoUrl.equals(that.getPhotoUrl()));
            isEqual = isEqual && (geo == null ? that.getGeo() == null : geo.equals(that.getGeo()));
        } else {
            isEqual = false;
        }

        return isEqual;
    }

    @Override
    public int hashCode() {
        // Combines the fields in the order equals checks them: multiply by 1000003, then XOR in
        // the field's hash, using 0 for null. Example: with courierId null, the first round gives
        // 1 * 1000003 ^ 0 = 1000003. Overflow in later rounds wraps silently in int arithmetic.
        int hashcode = 1;
        hashcode = hashcode * 1000003;
        hashcode = hashcode ^ (courierId == null ? 0 : courierId.hashCode());
        hashcode = hashcode * 1000003;
        hashcode = hashcode ^ (name == null ? 0 : name.hashCode());
        hashcode = hashcode * 1000003;
        hashcode = hashcode ^ (vehicle == null ? 0 : vehicle.hashCode());
        hashcode = hashcode * 1000003;
        hashcode = hashcode ^ (phone == null ? 0 : phone.hashCode());
        hashcode = hashcode * 1000003;
        hashcode = hashcode ^ (photoUrl == null ? 0 : photoUrl.hashCode());
        hashcode = hashcode * 1000003;
        hashcode = hashcode ^ (geo == null ? 0 : geo.hashCode());
        return hashcode;
    }
}
