/*
 * Final concrete rating filter model that adds Parcelable: rating goes as an int and userSelected
 * as int 1 or 0, and CREATOR reads them back in that order.
 */
package com.garvotia.dinerapp.android.dataServices.dto;

import android.os.Parcel;

final class AutoValue_GHSRatingsFilterModel extends $AutoValue_GHSRatingsFilterModel {

  AutoValue_GHSRatingsFilterModel(int rating, boolean userSelected) {
    super(rating, userSelected);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(rating());
    dest.writeInt(userSelected() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<AutoValue_GHSRatingsFilterModel> CREATOR
      = new Creator<AutoValue_GHSRatingsFilterModel>() {
    @Override
    public AutoValue_GHSRatingsFilterModel createFromParcel(Parcel in) {
      // Java evaluates arguments left to right, so the first readInt is rating and the second,
      // compared with 1, is userSelected.
      return new AutoValue_GHSRatingsFilterModel(in.readInt(), in.readInt() == 1);
    }

    @Override
    public AutoValue_GHSRatingsFilterModel[] newArray(int size) {
      return new AutoValue_GHSRatingsFilterModel[size];
    }
  };

}
