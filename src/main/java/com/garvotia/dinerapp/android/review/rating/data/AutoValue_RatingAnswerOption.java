/*
 * Makes rating answer options Parcelable by writing the five properties in a fixed order and
 * reading them back in that same order in CREATOR. The two sides must stay in step: reordering one
 * without the other would assign values to the wrong fields.
 */
package com.garvotia.dinerapp.android.review.rating.data;

import android.os.Parcel;

import com.garvotia.dinerapp.android.review.base.data.SurveyAnswerOption;
import com.garvotia.dinerapp.android.review.rating.presentation.option.AnswerType;

final class AutoValue_RatingAnswerOption extends $AutoValue_RatingAnswerOption {

  AutoValue_RatingAnswerOption(
      int minWordCount,
      int minRating,
      int maxRating,
      AnswerType answerType,
      SurveyAnswerOption surveyAnswerOption) {
    super(minWordCount, minRating, maxRating, answerType, surveyAnswerOption);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(getMinWordCount());
    dest.writeInt(getMinRating());
    dest.writeInt(getMaxRating());
    // The enum is stored by constant name. Restoring it with valueOf throws
    // IllegalArgumentException if the name no longer matches any constant, so renaming an
    // AnswerType breaks existing parcels.
    dest.writeString(getAnswerType().name());
    dest.writeParcelable(getSurveyAnswerOption(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<AutoValue_RatingAnswerOption> CREATOR
      = new Creator<AutoValue_RatingAnswerOption>() {
    @Override
    public AutoValue_RatingAnswerOption createFromParcel(Parcel in) {
      return new AutoValue_RatingAnswerOption(
          in.readInt(),
          in.readInt(),
          in.readInt(),
          AnswerType.valueOf(in.readString()),
          in.readParcelable(RatingAnswerOption.class.getClassLoader()));
    }

    @Override
    public AutoValue_RatingAnswerOption[] newArray(int size) {
      return new AutoValue_RatingAnswerOption[size];
    }
  };

}
