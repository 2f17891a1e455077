/*
 * Presence flags run opposite to a boolean: 0 means a value follows, 1 means null and nothing
 * follows. nextNodeNumber and the three optional strings use these flags, questionId goes straight
 * through writeString, and isSkipOption is one int read back as true only when it is 1.
 */
package com.garvotia.dinerapp.android.review.base.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of SurveyAnswerOption. writeToParcel and createFromParcel list the fields in the
 * same order; each nullable field travels with a presence flag.
 */
final class AutoValue_SurveyAnswerOption extends $AutoValue_SurveyAnswerOption {

    AutoValue_SurveyAnswerOption(
            Integer nextNodeNumber,
            String questionId,
            String answerId,
            String value,
            String displayText,
            boolean isSkipOption) {
        super(nextNodeNumber, questionId, answerId, value, displayText, isSkipOption);
    }

    public static final Parcelable.Creator<AutoValue_SurveyAnswerOption> CREATOR
            = new Parcelable.Creator<AutoValue_SurveyAnswerOption>() {
        @Override
        public AutoValue_SurveyAnswerOption createFromParcel(Parcel in) {
            // Arguments are read in write order. Example: a nextNodeNumber of 3 is written as 0
            // then 3 and read back as 3; a null one is written as 1 and read as null with no
            // second int.
            return new AutoValue_SurveyAnswerOption(
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 1);
        }

        @Override
        public AutoValue_SurveyAnswerOption[] newArray(int size) {
            return new AutoValue_SurveyAnswerOption[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (getNextNodeNumber() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(getNextNodeNumber());
        }
        dest.writeString(getQuestionId());
        writeNullable(dest, getAnswerId());
        writeNullable(dest, getValue());
        writeNullable(dest, getDisplayText());
        dest.writeInt(isSkipOption() ? 1 : 0);
    }

    /**
     * The same 1 / 0 flag scheme as nextNodeNumber, so createFromParcel can read a flag before
     * each optional string.
     */
    private static void writeNullable(Parcel dest, String value) {
        if (value == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(value);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
