/*
 * Makes the args Parcelable so they can travel in a Bundle. writeToParcel writes the page number
 * as an int and then the survey as a Parcelable, and CREATOR reads them back in that same order.
 * Changing the order on one side without the other breaks restoring.
 */
package com.garvotia.dinerapp.android.review.question.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewSurveyDataModel;

final class AutoValue_ReviewQuestionFragmentArgs extends $AutoValue_ReviewQuestionFragmentArgs {

    AutoValue_ReviewQuestionFragmentArgs(
            int pageNumber,
            GHSIOrderReviewSurveyDataModel reviewSurvey) {
        super(pageNumber, reviewSurvey);
    }

    public static final Parcelable.Creator<AutoValue_ReviewQuestionFragmentArgs> CREATOR
            = new Parcelable.Creator<AutoValue_ReviewQuestionFragmentArgs>() {
        @Override
        public AutoValue_ReviewQuestionFragmentArgs createFromParcel(Parcel in) {
            return new AutoValue_ReviewQuestionFragmentArgs(
                    in.readInt(),
                    (GHSIOrderReviewSurveyDataModel) in.readParcelable(ReviewQuestionFragmentArgs.class.getClassLoader()));
        }

        @Override
        public AutoValue_ReviewQuestionFragmentArgs[] newArray(int size) {
            return new AutoValue_ReviewQuestionFragmentArgs[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getPageNumber());
        dest.writeParcelable(getReviewSurvey(), flags);
    }
}
