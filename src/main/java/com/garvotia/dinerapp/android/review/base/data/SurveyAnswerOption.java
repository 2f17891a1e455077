/*
 * Public Parcelable type for one survey answer option, built through builder() because there is no
 * create method. Each builder() call returns a new Builder. build() throws IllegalStateException
 * unless both setQuestionId and setSkipOption were called. Getters other than getQuestionId and
 * isSkipOption may return null.
 */
package com.garvotia.dinerapp.android.review.base.data;

import android.os.Parcelable;

public abstract class SurveyAnswerOption implements Parcelable {

    public abstract Integer getNextNodeNumber();

    public abstract String getQuestionId();

    public abstract String getAnswerId();

    public abstract String getValue();

    public abstract String getDisplayText();

    public abstract boolean isSkipOption();

    public static Builder builder() {
        return new $AutoValue_SurveyAnswerOption.Builder();
    }

    public abstract static class Builder {

        public abstract Builder setNextNodeNumber(Integer nextNodeNumber);

        public abstract Builder setQuestionId(String questionId);

        public abstract Builder setAnswerId(String answerId);

        public abstract Builder setValue(String value);

        public abstract Builder setDisplayText(String displayText);

        public abstract Builder setSkipOption(boolean isSkipOption);

        public abstract SurveyAnswerOption build();
    }
}
