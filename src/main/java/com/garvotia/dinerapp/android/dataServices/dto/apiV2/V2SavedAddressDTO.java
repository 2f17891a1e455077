/*
 * Lets a saved address from the saved-address reply travel between Android components as this
 * subtype. All state and all parcel reading live in GHSAddressDataModel; this class only adds
 * constructors and a CREATOR that rebuilds a V2SavedAddressDTO from a Parcel.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.dto.GHSAddressDataModel;

/**
 * A saved address of the diner, as the saved-address API sends it.
 */
public class V2SavedAddressDTO extends GHSAddressDataModel {

    public V2SavedAddressDTO() {
    }

    /**
     * Leaves all reading to the superclass; this class declares no fields, so there is nothing
     * more to read.
     */
    protected V2SavedAddressDTO(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<V2SavedAddressDTO> CREATOR = new Parcelable.Creator<V2SavedAddressDTO>() {
        @Override
        public V2SavedAddressDTO createFromParcel(Parcel in) {
            return new V2SavedAddressDTO(in);
        }

        @Override
        public V2SavedAddressDTO[] newArray(int size) {
            return new V2SavedAddressDTO[size];
        }
    };
}
