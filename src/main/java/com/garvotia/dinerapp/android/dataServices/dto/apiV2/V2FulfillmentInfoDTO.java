/*
 * Holds how an order is fulfilled and moves it through a Parcel: the type text, two delivery infos
 * and the pickup info, in that order on both sides. getOrderType turns the type text into a
 * FulfillmentType.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.dto.GHSPickupInfoDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;

/**
 * How an order is fulfilled: its type and the delivery or pickup details.
 */
public class V2FulfillmentInfoDTO implements Parcelable {
    protected String type;
    protected V2DeliveryInfoDTO delivery_info;
    /**
     * This field has the same type as delivery_info and is parcelled right after it, so the two
     * are told apart only by their order in the parcel.
     */
    protected V2DeliveryInfoDTO incomplete_delivery;
    protected GHSPickupInfoDataModel pickup_info;

    protected V2FulfillmentInfoDTO(Parcel in) {
        type = in.readString();
        delivery_info = in.readParcelable(V2DeliveryInfoDTO.class.getClassLoader());
        incomplete_delivery = in.readParcelable(V2DeliveryInfoDTO.class.getClassLoader());
        // Pickup info goes through Java serialization rather than Parcelable, so its type must
        // stay Serializable and the cast must match what writeSerializable stored.
        pickup_info = (GHSPickupInfoDataModel) in.readSerializable();
    }

    /** DELIVERY or PICKUP as sent; anything else, or none, is DELIVERY_OR_PICKUP. */
    public FulfillmentType getOrderType() {
        if (type != null) {
            for (FulfillmentType fulfillmentType : FulfillmentType.values()) {
                // Compares the text with toString(), not name(), and ignores case, so a match
                // depends on the text each FulfillmentType prints.
                if (fulfillmentType.toString().equalsIgnoreCase(type)) {
                    return fulfillmentType;
                }
            }
        }
        return FulfillmentType.DELIVERY_OR_PICKUP;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeParcelable(delivery_info, flags);
        dest.writeParcelable(incomplete_delivery, flags);
        dest.writeSerializable(pickup_info);
    }

    public static final Parcelable.Creator<V2FulfillmentInfoDTO> CREATOR = new Parcelable.Creator<V2FulfillmentInfoDTO>() {
        @Override
        public V2FulfillmentInfoDTO createFromParcel(Parcel in) { return new V2FulfillmentInfoDTO(in); }

        @Override
        public V2FulfillmentInfoDTO[] newArray(int size) { return new V2FulfillmentInfoDTO[size]; }
    };
}
