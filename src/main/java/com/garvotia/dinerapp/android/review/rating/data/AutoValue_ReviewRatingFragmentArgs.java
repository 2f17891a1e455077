/*
 * Parcels fragment arguments as an int page number followed by the survey parcelable. CREATOR
 * reads them back in exactly that order and passes them to the constructor. A null survey read
 * from the parcel is therefore rejected there with a NullPointerException.
 */
package com.garvotia.dinerapp.android.review.rating.data;

import android.os.Parcel;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewSurveyDataModel;

final class AutoValue_ReviewRatingFragmentArgs extends $AutoValue_ReviewRatingFragmentArgs {

  AutoValue_ReviewRatingFragmentArgs(
      int pageNumber,
      GHSIOrderReviewSurveyDataModel reviewSurvey) {
    super(pageNumber, reviewSurvey);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(getPageNumber());
    dest.writeParcelable(getReviewSurvey(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<AutoValue_ReviewRatingFragmentArgs> CREATOR
      = new Creator<AutoValue_ReviewRatingFragmentArgs>() {
    @Override
    public AutoValue_ReviewRatingFragmentArgs createFromParcel(Parcel in) {
      // The read order must mirror writeToParcel: the int first, then the parcelable.
      return new AutoValue_ReviewRatingFragmentArgs(
          in.readInt(),
          in.<GHSIOrderReviewSurveyDataModel>readParcelable(ReviewRatingFragmentArgs.class.getClassLoader()));
    }

    @Override
    public AutoValue_ReviewRatingFragmentArgs[] newArray(int size) {
      return new AutoValue_ReviewRatingFragmentArgs[size];
    }
  };

}
