/*
 * Adds Parcel support. writeToParcel writes the order id, an int flag for the order number
 * followed by the number only when it is present, and then the survey list. CREATOR reads these
 * back in the same sequence.
 */
package com.garvotia.dinerapp.android.review.base.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewSurveyDataModel;

import java.util.List;

final class AutoValue_ReviewSurveyFragmentArgs extends $AutoValue_ReviewSurveyFragmentArgs {

  public static final Parcelable.Creator<AutoValue_ReviewSurveyFragmentArgs> CREATOR = new Parcelable.Creator<AutoValue_ReviewSurveyFragmentArgs>() {
    @Override
    public AutoValue_ReviewSurveyFragmentArgs createFromParcel(Parcel in) {
      return new AutoValue_ReviewSurveyFragmentArgs(
          in.readString(), 
          in.readInt() == 0 ? in.readString() : null, 
          in.readArrayList(ReviewSurveyFragmentArgs.class.getClassLoader()));
    }

    @Override
    public AutoValue_ReviewSurveyFragmentArgs[] newArray(int size) {
      return new AutoValue_ReviewSurveyFragmentArgs[size];
    }
  };

  AutoValue_ReviewSurveyFragmentArgs(
      String orderId,
      String orderNumber,
      List<GHSIOrderReviewSurveyDataModel> reviewSurveyList) {
    super(
        orderId,
        orderNumber,
        reviewSurveyList);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getOrderId());
    // The int flag lets a null order number survive the round trip, since no string is written for
    // it.
    if (getOrderNumber() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getOrderNumber());
    }
    dest.writeList(getReviewSurveyList());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
