/*
 * Parcels a single individual name as one string and has no getter for it.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import android.os.Parcel;
import android.os.Parcelable;

public class V2IndividualInfoDTO implements Parcelable {

    protected String individual_name;

    /**
     * Private, so instances come only from CREATOR; reads the one string that writeToParcel
     * writes.
     */
    private V2IndividualInfoDTO(Parcel in) {
        individual_name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(individual_name);
    }

    public static final Creator<V2IndividualInfoDTO> CREATOR = new Creator<V2IndividualInfoDTO>() {
        @Override
        public V2IndividualInfoDTO createFromParcel(Parcel in) {
            return new V2IndividualInfoDTO(in);
        }

        @Override
        public V2IndividualInfoDTO[] newArray(int size) {
            return new V2IndividualInfoDTO[size];
        }
    };
}
