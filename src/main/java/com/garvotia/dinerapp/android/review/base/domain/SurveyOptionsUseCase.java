/*
 * Turns one survey question into a map from answer buttons to answer options for the view.
 * Params.from takes the first question of a survey model along with the survey's type, skip flag
 * and skip node number. execute defers buildOptions until subscription. buildOptions returns an
 * empty map unless the survey is single-choice and has both a question id and answer options. In
 * that case buildOptionMap adds an optional skip entry and pairs the converted options with
 * buttons by position.
 */
package com.garvotia.dinerapp.android.review.base.domain;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewSurveyDataModel;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.review.base.data.SurveyAnswerOption;
import com.garvotia.dinerapp.android.review.base.presentation.ReviewSurveyAnswerButton;
import com.garvotia.dinerapp.android.utils.ResourceProvider;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Converts a question / params Model to a set of options usable by presentation view
 */
public class SurveyOptionsUseCase implements ParamSingleUseCase<SurveyOptionsUseCase.Params, Map<ReviewSurveyAnswerButton, SurveyAnswerOption>> {

    private final ResourceProvider stringProvider;

    SurveyOptionsUseCase(ResourceProvider stringProvider) {
        this.stringProvider = stringProvider;
    }

    @Override
    public Single<Map<ReviewSurveyAnswerButton, SurveyAnswerOption>> execute(Params params) {
        // Nothing is built until something subscribes, and an exception thrown while building
        // reaches the subscriber as an error.
        return Single.fromCallable((Callable<Map<ReviewSurveyAnswerButton, SurveyAnswerOption>>) () -> executeBlocking(params));
    }

    private Map executeBlocking(Params params) throws Exception {
        return buildOptions(params);
    }

    private Map<ReviewSurveyAnswerButton, SurveyAnswerOption> buildOptions(Params params) {

        GHSIOrderReviewSurveyDataModel.GHSSurveyType type = params.surveyType();
        String questionId = params.question().getQuestionId();
        ArrayList<GHSIOrderReviewSurveyDataModel.GHSIAnswerOptionDataModel> answerOptions = params.question().getAnswerOptions();

        // Any other type, or a null id or options list, yields Collections.emptyMap(), which
        // rejects puts, while the other branch returns a mutable HashMap.
        if (type == GHSIOrderReviewSurveyDataModel.GHSSurveyType.SINGLE
                && questionId != null
                && answerOptions != null) {
            return buildOptionMap(params, questionId, answerOptions);
        }

        return Collections.emptyMap();
    }

    private Map<ReviewSurveyAnswerButton, SurveyAnswerOption> buildOptionMap(Params params, String questionId, List<GHSIOrderReviewSurveyDataModel.GHSIAnswerOptionDataModel> options) {

        Map<ReviewSurveyAnswerButton, SurveyAnswerOption> questionBitMap = new HashMap<>();

        // skip option added to the map first
        if (params.skippable()) {
            // The loop below never writes the skip key, because its switch stores only ONE, TWO
            // and THREE, so this entry survives.
            SurveyAnswerOption skipOption = createSkipOption(questionId, params.skipNextNodeNumber());
            questionBitMap.put(ReviewSurveyAnswerButton.REVIEW_SURVEY_ANSWER_BUTTON_SKIP, skipOption);
        }

        ReviewSurveyAnswerButton[] responseButtons = ReviewSurveyAnswerButton.values();

        List<SurveyAnswerOption> mappedOptions = mapOptions(questionId, options);

        // Option i is paired with the button constant at ordinal i. The bound length - 2 keeps the
        // last constant out of reach, and options beyond the reachable buttons are dropped; for
        // example, with four constants and five options, only indices 0 to 2 are tried.
        for (int i = 0; i < mappedOptions.size() && i <= responseButtons.length - 2; ++i) {

            // Only the constants ONE, TWO and THREE store their option; an index that lands on any
            // other constant drops that option.
            switch (responseButtons[i]) {

                case REVIEW_SURVEY_ANSWER_BUTTON_ONE:
                    questionBitMap.put(ReviewSurveyAnswerButton.REVIEW_SURVEY_ANSWER_BUTTON_ONE, mappedOptions.get(i));
                    break;
                case REVIEW_SURVEY_ANSWER_BUTTON_TWO:
                    questionBitMap.put(ReviewSurveyAnswerButton.REVIEW_SURVEY_ANSWER_BUTTON_TWO, mappedOptions.get(i));
                    break;
                case REVIEW_SURVEY_ANSWER_BUTTON_THREE:
                    questionBitMap.put(ReviewSurveyAnswerButton.REVIEW_SURVEY_ANSWER_BUTTON_THREE, mappedOptions.get(i));
                    break;
                default:
                    break;
            }
        }

        return questionBitMap;
    }

    /**
     * Keeps the order of the source list, and that order decides which button each option lands
     * on.
     */
    private List<SurveyAnswerOption> mapOptions(String questionId, List<GHSIOrderReviewSurveyDataModel.GHSIAnswerOptionDataModel> options) {

        List<SurveyAnswerOption> mapped = new ArrayList<>();

        for (GHSIOrderReviewSurveyDataModel.GHSIAnswerOptionDataModel option : options) {
            mapped.add(toOption(questionId, option));
        }

        return mapped;
    }

    private SurveyAnswerOption toOption(String questionId, GHSIOrderReviewSurveyDataModel.GHSIAnswerOptionDataModel option) {

        // Copies the next node number, answer id, value and display text from the source option,
        // and marks the result as a real answer rather than a skip.
        return SurveyAnswerOption.builder()
                .setNextNodeNumber(option.getNextNodeNumber())
                .setQuestionId(questionId)
                .setSkipOption(false)
                .setAnswerId(option.getAnswerId())
                .setValue(option.getValue())
                .setDisplayText(option.getDisplayText())
                .build();
    }

    private SurveyAnswerOption createSkipOption(String questionId, Integer nextNodeNumber) {

        // The skip option has no answer id or value. Its next node number comes from the params
        // and may be null, and its text comes from a string resource.
        return SurveyAnswerOption.builder()
                .setNextNodeNumber(nextNodeNumber)
                .setQuestionId(questionId)
                .setSkipOption(true)
                .setAnswerId(null)
                .setValue(null)
                .setDisplayText(stringProvider.getString(R.string.ratings_reviews_skip_question))
                .build();
    }

    public abstract static class Params {

        public static Params from(GHSIOrderReviewSurveyDataModel question) {
            // Reads only the first entry of getQuestions(), so an empty list makes get(0) throw
            // IndexOutOfBoundsException.
            return create(question.getType(), question.getQuestions().get(0), question.getSkipNextNodeNumber(), question.isSkippable());
        }

        public static Params create(GHSIOrderReviewSurveyDataModel.GHSSurveyType surveyType, GHSIOrderReviewSurveyDataModel.GHSIQuestionDataModel question, Integer skipNextNodeNumber, boolean skippable) {
            return new SurveyQuestionParams(surveyType, question, skipNextNodeNumber, skippable);
        }

        abstract GHSIOrderReviewSurveyDataModel.GHSSurveyType surveyType();

        abstract GHSIOrderReviewSurveyDataModel.GHSIQuestionDataModel question();

        abstract Integer skipNextNodeNumber();

        abstract boolean skippable();
    }
}
