/*
 * Holds a checkout step and six fulfillment sections as immutable fields behind the
 * FulfillmentInfo getters, each getter returning the field of the same name. None of the seven
 * values is checked for null, so any section may be absent. equals accepts any FulfillmentInfo,
 * compares fields pairwise through the other side's getters and defers to each section's own
 * equals. hashCode mixes the same fields in declaration order.
 */
package com.garvotia.checkout.model2;

import com.google.gson.annotations.SerializedName;
import com.garvotia.checkout.model.CheckoutStep;

abstract class FulfillmentInfoResponse extends FulfillmentInfo {

    /**
     * The step type is stored as is, and nothing in this class ties it to which sections are
     * filled.
     */
    private final CheckoutStep type;
    private final Address deliveryInfo;
    private final PickupInfo pickupInfo;
    private final IncompleteDelivery incompleteDelivery;
    private final IncompletePickup incompletePickup;
    private final GeoInfo geoInfo;
    private final IndividualInfo individualInfo;

    /**
     * All seven arguments are kept by reference, so the equality, hashing and printing of this
     * object follow whatever the section objects report.
     */
    FulfillmentInfoResponse(CheckoutStep type, Address deliveryInfo,
                            PickupInfo pickupInfo,
                            IncompleteDelivery incompleteDelivery,
                            IncompletePickup incompletePickup,
                            GeoInfo geoInfo,
                            IndividualInfo individualInfo) {
        this.type = type;
        this.deliveryInfo = deliveryInfo;
        this.pickupInfo = pickupInfo;
        this.incompleteDelivery = incompleteDelivery;
        this.incompletePickup = incompletePickup;
        this.geoInfo = geoInfo;
        this.individualInfo = individualInfo;
    }

    @Override
    public CheckoutStep getType() {
        return type;
    }

    @SerializedName("delivery_info")
    @Override
    public Address getDeliveryInfo() {
        return deliveryInfo;
    }

    @SerializedName("pickup_info")
    @Override
    public PickupInfo getPickupInfo() {
        return pickupInfo;
    }

    @SerializedName("incomplete_delivery")
    @Override
    public IncompleteDelivery getIncompleteDelivery() {
        return incompleteDelivery;
    }

    @SerializedName("incomplete_pickup")
    @Override
    public IncompletePickup getIncompletePickup() {
        return incompletePickup;
    }

    @SerializedName("geo_info")
    @Override
    public GeoInfo getGeoInfo() {
        return geoInfo;
    }

    @SerializedName("individual_info")
    @Override
    public IndividualInfo getIndividualInfo() {
        return individualInfo;
    }

    @Override
    public String toString() {
        // Nested sections are printed through their own toString, so a delivery section that is a
        // DeliveryInfoResponse appears inline as DeliveryInfoResponseModel{...}.
        return "FulfillmentInfoResponseModel{"
                + "type=" + type + ", "
                + "deliveryInfo=" + deliveryInfo + ", "
                + "pickupInfo=" + pickupInfo + ", "
                + "incompleteDelivery=" + incompleteDelivery + ", "
                + "incompletePickup=" + incompletePickup + ", "
                + "geoInfo=" + geoInfo + ", "
                + "individualInfo=" + individualInfo
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FulfillmentInfo) {
            FulfillmentInfo that = (FulfillmentInfo) o;
            // Nested sections are compared with their own equals. For example, when deliveryInfo
            // is a DeliveryInfoResponse, two of them are matched field by field through the
            // Address accessors rather than by identity.
            return ((this.type == null) ? (that.getType() == null) : this.type.equals(that.getType()))
                    && ((this.deliveryInfo == null) ? (that.getDeliveryInfo() == null) : this.deliveryInfo.equals(that.getDeliveryInfo()))
                    && ((this.pickupInfo == null) ? (that.getPickupInfo() == null) : this.pickupInfo.equals(that.getPickupInfo()))
                    && ((this.incompleteDelivery == null) ? (that.getIncompleteDelivery() == null) : this.incompleteDelivery.equals(that.getIncompleteDelivery()))
                    && ((this.incompletePickup == null) ? (that.getIncompletePickup() == null) : this.incompletePickup.equals(that.getIncompletePickup()))
                    && ((this.geoInfo == null) ? (that.getGeoInfo() == null) : this.geoInfo.equals(that.getGeoInfo()))
                    && ((this.individualInfo == null) ? (that.getIndividualInfo() == null) : this.individualInfo.equals(that.getIndividualInfo()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each section's contribution comes from that section's hashCode, with null contributing
        // 0. Two equal instances therefore hash alike only while their sections hash consistently
        // with their own equals.
        int h = 1;
        h *= 1000003;
        h ^= (type == null) ? 0 : this.type.hashCode();
        h *= 1000003;
        h ^= (deliveryInfo == null) ? 0 : this.deliveryInfo.hashCode();
        h *= 1000003;
        h ^= (pickupInfo == null) ? 0 : this.pickupInfo.hashCode();
        h *= 1000003;
        h ^= (incompleteDelivery == null) ? 0 : this.incompleteDelivery.hashCode();
        h *= 1000003;
        h ^= (incompletePickup == null) ? 0 : this.incompletePickup.hashCode();
        h *= 1000003;
        h ^= (geoInfo == null) ? 0 : this.geoInfo.hashCode();
        h *= 1000003;
        h ^= (individualInfo == null) ? 0 : this.individualInfo.hashCode();
        return h;
    }
}
