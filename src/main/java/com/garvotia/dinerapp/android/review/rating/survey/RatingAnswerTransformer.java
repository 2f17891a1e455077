/*
 * Builds the answer options for the rating screen from the survey questions. For FREE_TEXT and for
 * RANGE separately, execute takes the first question with a non-blank id. It turns that question
 * into a RatingAnswerOption seeded with the restored WRITEUP or RATING answer, or with a fresh
 * answer built from the question if none was restored. The two results are zipped into a list of
 * zero to two entries, feedback first and rating second. Missing validation values become 0.
 */
package com.garvotia.dinerapp.android.review.rating.survey;

import static com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewSurveyDataModel.GHSAnswerType.FREE_TEXT;
import static com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewSurveyDataModel.GHSAnswerType.RANGE;
import static com.garvotia.dinerapp.android.review.rating.presentation.option.AnswerType.RATING;
import static com.garvotia.dinerapp.android.review.rating.presentation.option.AnswerType.WRITEUP;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewSurveyDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewSurveyDataModel.GHSAnswerType;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewSurveyDataModel.GHSIAnswerValidationDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewSurveyDataModel.GHSIQuestionDataModel;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.review.base.data.SurveyAnswerOption;
import com.garvotia.dinerapp.android.review.rating.data.RatingAnswerOption;
import com.garvotia.dinerapp.android.review.rating.presentation.option.AnswerType;
import com.garvotia.dinerapp.android.utils.StringUtils;
import polanski.option.Option;
import polanski.option.OptionUnsafe;

import io.reactivex.functions.Predicate;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RatingAnswerTransformer implements ParamSingleUseCase<RatingAnswerTransformer.Params, List<RatingAnswerOption>> {

    RatingAnswerTransformer() {
        // package-private constructor
    }

    @Override
    public Single<List<RatingAnswerOption>> execute(Params params) {
        // The restored map is keyed by the screen's AnswerType: RATING pairs with RANGE questions
        // and WRITEUP with FREE_TEXT ones. A missing key yields null, which createAnswerOption
        // replaces with a new answer.
        SurveyAnswerOption ratingAnswerOption = params.getRestoredAnswers().get(RATING);
        SurveyAnswerOption takeoutAnswerOption = params.getRestoredAnswers().get(WRITEUP);

        Single<Option<RatingAnswerOption>> feedbackAnswers = buildAnswers(params.getQuestions(), FREE_TEXT, takeoutAnswerOption);
        Single<Option<RatingAnswerOption>> ratingAnswers = buildAnswers(params.getQuestions(), RANGE, ratingAnswerOption);

        // zip waits for both Singles, so the list is built once both lookups have finished.
        return Single.zip(feedbackAnswers, ratingAnswers, (feedbackAnswer, ratingAnswer) -> combineAnswers(feedbackAnswer, ratingAnswer));
    }

    private static List combineAnswers(
            Option<RatingAnswerOption> feedbackAnswers,
            Option<RatingAnswerOption> ratingAnswers
    ) throws Exception {
        List<RatingAnswerOption> transformedAnswers = new ArrayList<>();

        // Each side adds one element only when its value passes isSome(), so the list can be empty.
        if (feedbackAnswers.isSome()) {
            transformedAnswers.add(OptionUnsafe.getUnsafe(feedbackAnswers));
        }

        if (ratingAnswers.isSome()) {
            transformedAnswers.add(OptionUnsafe.getUnsafe(ratingAnswers));
        }
        return transformedAnswers;
    }

    private Single<Option<RatingAnswerOption>> buildAnswers(
            List<GHSIOrderReviewSurveyDataModel.GHSIQuestionDataModel> questions,
            GHSIOrderReviewSurveyDataModel.GHSAnswerType type,
            SurveyAnswerOption defaultOption
    ) {
        // Only the first matching question per type is used. For example, with [RANGE blank id,
        // RANGE "q2", FREE_TEXT "q3"], the rating comes from q2 and the feedback from q3. If
        // nothing matches, first emits Option.none().
        return Observable.fromIterable(questions)
                .filter((Predicate<GHSIQuestionDataModel>) question -> matchesAnswerType(type, question))
                .filter((Predicate<GHSIQuestionDataModel>) question -> hasQuestionId(question))
                .map((GHSIQuestionDataModel question) -> toAnswerOption(defaultOption, question))
                .first(Option.none());
    }

    private static boolean matchesAnswerType(
            GHSAnswerType expectedType,
            GHSIQuestionDataModel question
    ) throws Exception {
        // Answer types are enum constants, so comparing them by reference is enough.
        return question.getAnswerType() == expectedType;
    }

    private static boolean hasQuestionId(GHSIQuestionDataModel question) throws Exception {
        // Questions whose id fails StringUtils.isNotBlank are dropped, so they never produce an
        // answer option.
        return StringUtils.isNotBlank(question.getQuestionId());
    }

    private Option<RatingAnswerOption> toAnswerOption(
            SurveyAnswerOption restoredAnswerOption,
            GHSIQuestionDataModel question
    ) throws Exception {
        return createAnswerOption(question, restoredAnswerOption);
    }

    private Option<RatingAnswerOption> createAnswerOption(
            GHSIQuestionDataModel question,
            SurveyAnswerOption restoredAnswerOption
    ) {
        GHSIAnswerValidationDataModel answerValidation = question.getAnswerValidations();

        // With no restored answer, a new one is built from the question's id and text. Only
        // free-text answers are marked skippable: FREE_TEXT sets skip to true and RANGE sets it to
        // false.
        if (restoredAnswerOption == null) {
            boolean isFreeText = FREE_TEXT == question.getAnswerType();
            restoredAnswerOption = SurveyAnswerOption.builder()
                    .setQuestionId(question.getQuestionId())
                    .setDisplayText(question.getDisplayText())
                    .setSkipOption(isFreeText)
                    .build();
        }

        // Types other than FREE_TEXT and RANGE get Option.none(), the same value buildAnswers falls back
        // to.
        switch (question.getAnswerType()) {
            case FREE_TEXT:
                return Option.ofObj(createTextAnswerOption(answerValidation, restoredAnswerOption));
            case RANGE:
                return Option.ofObj(createRangeAnswerOption(answerValidation, restoredAnswerOption));
            default:
                return Option.none();
        }
    }

    private RatingAnswerOption createTextAnswerOption(
            GHSIAnswerValidationDataModel answerValidation,
            SurveyAnswerOption restoredAnswerOption
    ) {
        // A null validation object or a null minimum word count both give 0.
        final int minimumWords = answerValidation != null && answerValidation.getMinWordCount() != null
                ? answerValidation.getMinWordCount()
                : 0;
        // Text answers carry rating bounds of 0..0, since only the word count applies to them.
        return RatingAnswerOption.newBuilder()
                .setMinWordCount(minimumWords)
                .setMaxRating(0)
                .setMinRating(0)
                .setSurveyAnswerOption(restoredAnswerOption)
                .setAnswerType(WRITEUP)
                .build();
    }

    private RatingAnswerOption createRangeAnswerOption(
            GHSIAnswerValidationDataModel answerValidation,
            SurveyAnswerOption restoredAnswerOption
    ) {
        // Example: a validation with min 1 and max 5 gives minRating 1 and maxRating 5. A null
        // validation gives 0 and 0.
        final int minRange = answerValidation != null && answerValidation.getMinRangeValue() != null
                ? answerValidation.getMinRangeValue()
                : 0;
        final int maxRange = answerValidation != null && answerValidation.getMaxRangeValue() != null
                ? answerValidation.getMaxRangeValue()
                : 0;
        return RatingAnswerOption.newBuilder()
                .setMaxRating(maxRange)
                .setMinRating(minRange)
                .setMinWordCount(0)
                .setSurveyAnswerOption(restoredAnswerOption)
                .setAnswerType(RATING)
                .build();
    }

    /**
     * Input for execute; the create method returns the AutoValueRatingParams implementation.
     */
    public static abstract class Params {
        public abstract List<GHSIOrderReviewSurveyDataModel.GHSIQuestionDataModel> getQuestions();

        public abstract Map<AnswerType, SurveyAnswerOption> getRestoredAnswers();

        public Params() {
        }

        public static Params create(
                List<GHSIOrderReviewSurveyDataModel.GHSIQuestionDataModel> questions,
                Map<AnswerType, SurveyAnswerOption> restoredAnswers
        ) {
            // The constructor throws NullPointerException if either argument is null.
            return new AutoValueRatingParams(questions, restoredAnswers);
        }
    }
}
