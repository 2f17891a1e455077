/*
 * Adds Android Parcel support to the value class so it can travel inside an Intent: writeToParcel
 * writes the three fields, and CREATOR reads them back in the same order to rebuild an equal
 * instance.
 */
package com.garvotia.dinerapp.android.order.restaurant.chains.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.ChainLocationDomainModel;

import java.util.List;

final class AutoValue_ChainLocationsExtras extends $AutoValue_ChainLocationsExtras {

    AutoValue_ChainLocationsExtras(String restaurantId, String restaurantName, List<ChainLocationDomainModel> chainLocations) {
        super(restaurantId, restaurantName, chainLocations);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in createFromParcel; reordering only one
        // side swaps field values on restore.
        dest.writeString(restaurantId());
        dest.writeString(restaurantName());
        dest.writeList(chainLocations());
    }

    public static final Parcelable.Creator<AutoValue_ChainLocationsExtras> CREATOR
            = new Parcelable.Creator<AutoValue_ChainLocationsExtras>() {
        @Override
        public AutoValue_ChainLocationsExtras createFromParcel(Parcel in) {
            return new AutoValue_ChainLocationsExtras(
                    in.readString(),
                    in.readString(),
                    in.readArrayList(ChainLocationsExtras.class.getClassLoader()));
        }

        @Override
        public AutoValue_ChainLocationsExtras[] newArray(int size) {
            return new AutoValue_ChainLocationsExtras[size];
        }
    };
}
