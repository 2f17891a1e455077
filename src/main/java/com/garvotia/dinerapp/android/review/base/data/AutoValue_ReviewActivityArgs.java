/*
 * Adds Parcel support. writeToParcel writes the restaurant id, the past order and then the two
 * enum names as strings, and CREATOR reads them back in that same order, turning the names back
 * into constants with Enum.valueOf. The read and write sequences must stay in step, because
 * reordering either side assigns values to the wrong fields.
 */
package com.garvotia.dinerapp.android.review.base.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.dto.GHSCreateOrderReviewDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;

final class AutoValue_ReviewActivityArgs extends $AutoValue_ReviewActivityArgs {

  public static final Parcelable.Creator<AutoValue_ReviewActivityArgs> CREATOR = new Parcelable.Creator<AutoValue_ReviewActivityArgs>() {
    @Override
    public AutoValue_ReviewActivityArgs createFromParcel(Parcel in) {
      // Arguments are evaluated left to right, which matches the write order. Enum.valueOf throws
      // IllegalArgumentException if a written name no longer matches a constant, for example after
      // a constant is renamed.
      return new AutoValue_ReviewActivityArgs(
          in.readString(), 
          in.<GHSIPastOrderDataModel>readParcelable(ReviewActivityArgs.class.getClassLoader()),
          Enum.valueOf(GHSCreateOrderReviewDataModel.GHSInteractionType.class, in.readString()),
          Enum.valueOf(GHSCreateOrderReviewDataModel.GHSLocationType.class, in.readString()));
    }

    @Override
    public AutoValue_ReviewActivityArgs[] newArray(int size) {
      return new AutoValue_ReviewActivityArgs[size];
    }
  };

  AutoValue_ReviewActivityArgs(
      String restaurantId,
      GHSIPastOrderDataModel pastOrder,
      GHSCreateOrderReviewDataModel.GHSInteractionType interactionType,
      GHSCreateOrderReviewDataModel.GHSLocationType locationType) {
    super(
        restaurantId,
        pastOrder,
        interactionType,
        locationType);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getRestaurantId());
    dest.writeParcelable(getPastOrder(), flags);
    // Writes name() rather than the ordinal, so reordering enum constants keeps parcels readable,
    // but renaming a constant breaks them.
    dest.writeString(getInteractionType().name());
    dest.writeString(getLocationType().name());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
