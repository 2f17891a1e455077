/*
 * Holds the Braintree tokenization key and profile id and exposes them through
 * IBraintreeTokenizationKeyDataModel, so they can travel in a Parcel. Both values are written as
 * strings, key first and then profile id, and the private constructor reads them back in that same
 * order. Adding a field means changing both methods together.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.interfaces.IBraintreeTokenizationKeyDataModel;

public class V2BraintreeTokenizationKeyDTO implements IBraintreeTokenizationKeyDataModel, Parcelable {

    private String tokenization_key;
    private String profile_id;

    /**
     * Private, so outside code gets instances through CREATOR.
     */
    private V2BraintreeTokenizationKeyDTO(final Parcel in) {
        tokenization_key = in.readString();
        profile_id = in.readString();
    }

    @Override
    public String getBraintreeTokenizationKey() {
        return tokenization_key;
    }

    @Override
    public String getProfileId() {
        return profile_id;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(tokenization_key);
        dest.writeString(profile_id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<V2BraintreeTokenizationKeyDTO> CREATOR = new Creator<V2BraintreeTokenizationKeyDTO>() {
        @Override
        public V2BraintreeTokenizationKeyDTO createFromParcel(final Parcel source) {
            return new V2BraintreeTokenizationKeyDTO(source);
        }

        @Override
        public V2BraintreeTokenizationKeyDTO[] newArray(final int size) {
            return new V2BraintreeTokenizationKeyDTO[size];
        }
    };

}
