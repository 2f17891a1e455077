/*
 * Extends the cart DTO with an order number and adds it to the parcel after all of the parent's
 * fields.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import android.os.Parcel;
import android.os.Parcelable;

public class V2CheckoutDTO extends V2CartDTO {
    private String order_number;

    protected V2CheckoutDTO(final Parcel in) {
        // The parent reads its fields first because writeToParcel also calls super before writing
        // order_number. Swapping either order would misalign every value read from the parcel.
        super(in);
        order_number = in.readString();
    }

    @Override
    public String getOrderNumber() {
        return order_number;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(order_number);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<V2CheckoutDTO> CREATOR = new Parcelable.Creator<V2CheckoutDTO>() {
        @Override
        public V2CheckoutDTO createFromParcel(Parcel in) {
            return new V2CheckoutDTO(in);
        }

        @Override
        public V2CheckoutDTO[] newArray(int size) {
            return new V2CheckoutDTO[size];
        }
    };
}
