/*
 * Holds three optional integer amounts (promo code total, gift card total, balance after
 * deductions) and moves them across Android parcels. The constructor and writeToParcel must read
 * and write the fields in the same order, because a Parcel is a flat sequence with no field names.
 * CREATOR is how the platform rebuilds an instance from that sequence.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import android.os.Parcel;
import android.os.Parcelable;

public class V2AdditionalPaymentInformationDTO implements Parcelable {

    protected Integer promo_code_total;
    protected Integer gift_card_total;
    protected Integer balance_after_deductions;

    /**
     * Private, so outside code gets instances through CREATOR. readValue keeps a null Integer as
     * null, which readInt could not do.
     */
    private V2AdditionalPaymentInformationDTO(Parcel in) {
        this.promo_code_total = (Integer) in.readValue(Integer.class.getClassLoader());
        this.gift_card_total = (Integer) in.readValue(Integer.class.getClassLoader());
        this.balance_after_deductions = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.promo_code_total);
        dest.writeValue(this.gift_card_total);
        dest.writeValue(this.balance_after_deductions);
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<V2AdditionalPaymentInformationDTO> CREATOR = new Parcelable.Creator<V2AdditionalPaymentInformationDTO>() {
        @Override
        public V2AdditionalPaymentInformationDTO createFromParcel(Parcel source) {
            return new V2AdditionalPaymentInformationDTO(source);
        }

        @Override
        public V2AdditionalPaymentInformationDTO[] newArray(int size) {
            return new V2AdditionalPaymentInformationDTO[size];
        }
    };
}
