/*
 * Describes one payment type the server allows, as a raw type string and a detail URL, and carries
 * it between components as a Parcelable. The raw string is kept as received. getType maps it to
 * the PaymentTypes enum on every call, and getDetailUri parses the URL on every call. The parcel
 * constructor reads type and then detail_url, matching the order writeToParcel writes them.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAllowedPaymentType;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;

public class V2AllowedPaymentTypeDTO implements GHSIAllowedPaymentType {
    private String type;
    private String detail_url;

    private V2AllowedPaymentTypeDTO(final Parcel in) {
        type = in.readString();
        detail_url = in.readString();
    }

    @Override
    public String getRawType() {
        return type;
    }

    @Override
    public GHSICartPaymentDataModel.PaymentTypes getType() {
        // The mapping runs on every call through PaymentTypes.fromString. getRawType keeps the
        // original text for callers that need it unmapped.
        return GHSICartPaymentDataModel.PaymentTypes.fromString(type);
    }

    @Override
    public Uri getDetailUri() {
        return Uri.parse(detail_url);
    }

    @Override
    public void writeToParcel(final Parcel out, final int i) {
        out.writeString(type);
        out.writeString(detail_url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<V2AllowedPaymentTypeDTO> CREATOR = new Parcelable.Creator<V2AllowedPaymentTypeDTO>() {
        @Override
        public V2AllowedPaymentTypeDTO createFromParcel(final Parcel in) {
            return new V2AllowedPaymentTypeDTO(in);
        }

        @Override
        public V2AllowedPaymentTypeDTO[] newArray(final int size) {
            return new V2AllowedPaymentTypeDTO[size];
        }
    };


}
