/*
 * Holds the message, request id and error key from a gift card error, readable through the
 * interface getters and parcelled as three strings. The Parcel constructor reads them in the order
 * writeToParcel writes them.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIGiftCardErrorMessage;

public class V2GiftCardErrorMessageDTO implements GHSIGiftCardErrorMessage{

    public static final Parcelable.Creator<V2GiftCardErrorMessageDTO> CREATOR = new Parcelable.Creator<V2GiftCardErrorMessageDTO>() {
        @Override
        public V2GiftCardErrorMessageDTO createFromParcel(Parcel in) {
            return new V2GiftCardErrorMessageDTO(in);
        }

        @Override
        public V2GiftCardErrorMessageDTO[] newArray(int size) {
            return new V2GiftCardErrorMessageDTO[size];
        }
    };

    private String message;
    private String request_id;
    private String error_key;

    /**
     * Private, so instances come only from CREATOR. Field order is message, request id, error key.
     */
    private V2GiftCardErrorMessageDTO(Parcel in) {
        message = in.readString();
        request_id = in.readString();
        error_key = in.readString();
    }

    @Override
    public String getErrorKey() {
        return error_key;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String getRequestId() {
        return request_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must write the same three fields in the order the constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeString(request_id);
        dest.writeString(error_key);
    }
}
