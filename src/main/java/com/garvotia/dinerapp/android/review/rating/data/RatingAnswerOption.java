/*
 * The public contract for a rating answer option: read-only accessors for word count, rating
 * range, answer type and survey answer option, plus an abstract builder. newBuilder returns the
 * concrete builder. Its build throws IllegalStateException unless all five setters were called,
 * and its object setters reject null.
 */
package com.garvotia.dinerapp.android.review.rating.data;

import android.os.Parcelable;

import com.garvotia.dinerapp.android.review.base.data.SurveyAnswerOption;
import com.garvotia.dinerapp.android.review.rating.presentation.option.AnswerType;

public abstract class RatingAnswerOption implements Parcelable {

    public abstract int getMinWordCount();

    public abstract int getMinRating();

    public abstract int getMaxRating();

    public abstract AnswerType getAnswerType();

    public abstract SurveyAnswerOption getSurveyAnswerOption();

    public static Builder newBuilder() {
        return new $AutoValue_RatingAnswerOption.Builder();
    }

    public static abstract class Builder {
        public abstract Builder setMinWordCount(int minWordCount);
        public abstract Builder setMinRating(int minRating);
        public abstract Builder setMaxRating(int maxRating);
        public abstract Builder setAnswerType(AnswerType answerType);
        public abstract Builder setSurveyAnswerOption(SurveyAnswerOption surveyAnswerOption);
        public abstract RatingAnswerOption build();
    }

}
