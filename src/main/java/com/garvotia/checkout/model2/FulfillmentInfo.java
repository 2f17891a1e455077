/*
 * Abstract fulfillment model that combines a checkout step type with delivery, pickup,
 * incomplete-delivery, incomplete-pickup, geo and individual sections, each getter tagged with its
 * snake_case JSON key. typeAdapter gives Gson a new
 * AutoValueFulfillmentRequest.FulfillmentTypeAdapter.
 */
package com.garvotia.checkout.model2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garvotia.checkout.model.CheckoutStep;

abstract public class FulfillmentInfo {

    public abstract CheckoutStep getType();

    @SerializedName("delivery_info")
    public abstract Address getDeliveryInfo();

    @SerializedName("pickup_info")
    public abstract PickupInfo getPickupInfo();

    @SerializedName("incomplete_delivery")
    public abstract IncompleteDelivery getIncompleteDelivery();

    @SerializedName("incomplete_pickup")
    public abstract IncompletePickup getIncompletePickup();

    @SerializedName("geo_info")
    public abstract GeoInfo getGeoInfo();

    @SerializedName("individual_info")
    public abstract IndividualInfo getIndividualInfo();

    public static TypeAdapter<FulfillmentInfo> typeAdapter(Gson gson) {
        return new AutoValueFulfillmentRequest.FulfillmentTypeAdapter(gson);
    }
}
